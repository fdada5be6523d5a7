/*
 * Shows a list of CardItem bitmaps in a RecyclerView. setDatas swaps in a new list and redraws
 * every row, onCreateViewHolder inflates layout_camera_card and hands the current click listener
 * to each new holder, and onBindViewHolder loads the item's bitmap into ivCard with Glide. The
 * listener is captured when a holder is created, so setOnItemClickListener must be called before
 * rows are first laid out. Holders created earlier keep the old listener or none.
 */
package com.camera.scanner.app.camera.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.camera.scanner.app.R
import unnamed.CardClickListener
import unnamed.CardItem

/**
 * Grid of card images; each row shows its item's bitmap, loaded through Glide.
 */
class CardAdapter(val context: Context) : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {
    var mClickListener: CardClickListener? = null
    private var datas: ArrayList<CardItem> = arrayListOf()

    /**
     * Clicks report no position, so the listener cannot tell which card was tapped.
     */
    class CardViewHolder(view: View, clickListener: CardClickListener?) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView?

        init {
            imageView = view.findViewById(R.id.ivCard)

            view.setOnClickListener {
                clickListener?.onItemClick()
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun setDatas(dataList: ArrayList<CardItem>) {
        // Keeps the caller's list object itself, so later changes to it appear only after another
        // notify call.
        this.datas = dataList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: CardClickListener) {
        mClickListener = listener
    }


    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        Glide.with(holder.itemView.context)
                .load(datas[position].bitmap)
                .into(holder.imageView!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_camera_card, parent, false), mClickListener)
    }
}
