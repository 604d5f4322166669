package com.solletor.circus.fakecall.fakechat.livechat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.solletor.circus.fakecall.fakechat.livechat.R

/**
 * The chat history, one row per index of the parallel lists. A row whose sender is "yes" is the
 * user's own and shows on the sender side; any other is a reply and shows on the receiver side.
 */
class ChatAdapterDigital(
    private val context: Context,
    private val messages: List<String>,
    private val senders: List<String>,
    private val times: List<String>,
    statuses: List<String>,
    types: List<String>,
    imagePaths: List<String>
) : BaseAdapter() {

    override fun getCount(): Int {
        return messages.size
    }

    override fun getItem(position: Int): Any {
        return messages[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.chitchat_item, parent, false)
        val sent = senders[position] == "yes"
        view.findViewById<View>(R.id.senderLayout).visibility = if (sent) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.receiverLayout).visibility = if (sent) View.GONE else View.VISIBLE
        view.findViewById<TextView>(if (sent) R.id.send else R.id.receive).text = messages[position]
        view.findViewById<TextView>(if (sent) R.id.sendtime else R.id.receivetime).text = times[position]
        return view
    }
}
