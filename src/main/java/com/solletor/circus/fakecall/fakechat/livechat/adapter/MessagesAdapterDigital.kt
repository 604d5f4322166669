/*
 * A RecyclerView adapter over a fixed list of strings. onCreateViewHolder inflates one msg_item
 * row per holder, and onBindViewHolder writes the message at that index into tv_message_txt and
 * sets a click handler on the whole row.
 */
package com.solletor.circus.fakecall.fakechat.livechat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solletor.circus.fakecall.fakechat.livechat.R
import com.solletor.circus.fakecall.fakechat.livechat.listeners.OnChatItemClickListner

/**
 * The canned messages the user can send; a tap hands its position to the listener.
 */
class MessagesAdapterDigital(
    private val context: Context,
    private val messages: List<String>,
    private val listener: OnChatItemClickListner
) : RecyclerView.Adapter<MessagesAdapterDigital.MessageViewHolder>() {

    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The TextView is looked up once per holder, so rebinding a recycled row needs no further
         * findViewById.
         */
        val message: TextView = itemView.findViewById(R.id.tv_message_txt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.msg_item, parent, false))
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.message.text = messages[position]
        // adapterPosition is read when the tap happens, not when the row was bound, so the
        // listener gets the row's current place; it is NO_POSITION (-1) when the row has left the
        // adapter, and that value is passed on as it is.
        holder.itemView.setOnClickListener { listener.onMsgClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int {
        return messages.size
    }
}
