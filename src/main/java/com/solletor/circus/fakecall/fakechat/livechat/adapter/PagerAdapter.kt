/*
 * Feeds a RecyclerView-backed pager with one page per drawable resource id in images. Each page is
 * inflated from the pager layout and shows its image in the pg1 ImageView.
 */
package com.solletor.circus.fakecall.fakechat.livechat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solletor.circus.fakecall.fakechat.livechat.R

class PagerAdapter (val images:List<Int>):RecyclerView.Adapter<PagerAdapter.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image:ImageView = itemView.findViewById(R.id.pg1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val  view = LayoutInflater.from(parent.context).inflate(R.layout.pager,parent,false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // position indexes images directly, and getItemCount returns its size, which keeps
            // every bind in range.
            holder.image.setImageResource(images[position])
        }

        override fun getItemCount(): Int {
         return images.size
        }


}
