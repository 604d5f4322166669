package com.solletor.circus.fakecall.fakechat.livechat.adapter

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.solletor.circus.fakecall.fakechat.livechat.R
import com.solletor.circus.fakecall.fakechat.livechat.database.DataLiveChat

/**
 * Reveals chat rows one after another, each delayed by its position.
 */
class CustomAdapter(private val mList: ArrayList<DataLiveChat>) : RecyclerView.Adapter<CustomAdapter.ChatViewHolder>() {

    private var currentIndex = 0

    private var currentPosition = 0
    private val handler = Handler(Looper.getMainLooper())
    private val startTime = SystemClock.uptimeMillis()
    /**
     * Milliseconds between successive rows.
     */
    private val delay: Int = 3000

    private var runnable: Runnable? = null



    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ChatViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.chatdesign, viewGroup, false)
        return ChatViewHolder(view)
    }

    /**
     * Row n is filled delay * n ms after the adapter was made, or at once if that time has passed.
     * For example, position 0 shows at once and position 2 after 6000 ms. Contents and visibility
     * are set only when the posted task runs, and a rebound holder drops its earlier task.
     */
    override fun onBindViewHolder(viewHolder: ChatViewHolder, position: Int) {
        handler.removeCallbacksAndMessages(viewHolder)
        handler.postAtTime({
            // mList is read when the task runs, so the list must still hold this position then.
            val ItemsViewModel = mList[position]
            viewHolder.picture.setImageResource(ItemsViewModel.image)
            viewHolder.name.text = ItemsViewModel.name
            viewHolder.message.text = ItemsViewModel.message

            // Set visibility to VISIBLE for this message
            viewHolder.picture.visibility = View.VISIBLE
            viewHolder.name.visibility = View.VISIBLE
            viewHolder.message.visibility = View.VISIBLE
            viewHolder.cardView.visibility=View.VISIBLE
        }, viewHolder, startTime + delay * position.toLong())
    }




    override fun getItemCount(): Int {
        return mList.size
    }

    class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var picture: ImageView = itemView.findViewById(R.id.picture)
        var name: TextView = itemView.findViewById(R.id.name)
        var message: TextView = itemView.findViewById(R.id.message)
        var cardView: CardView = itemView.findViewById(R.id.cardView)

    }
}
