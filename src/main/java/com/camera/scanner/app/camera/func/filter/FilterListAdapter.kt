/*
 * Shows filter thumbnails in a RecyclerView and keeps a single selection as a flag on the
 * FilterItem objects it holds. A click or either toggle method clears every item's flag, sets one,
 * and then rebinds all rows. onBindViewHolder restyles each card from that flag. A click updates
 * the selection first and then reports the adapter position and item to the listener set with
 * setOnItemClickListener.
 */
package com.camera.scanner.app.camera.func.filter

import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.camera.scanner.app.R
import unnamed.FilterItem
import com.bumptech.glide.signature.ObjectKey

class FilterListAdapter : RecyclerView.Adapter<FilterListAdapter.VH>() {
    /**
     * Holds the same FilterItem references passed to setData, so selection changes made here are
     * seen on the caller's objects too.
     */
    private val dataList = ArrayList<FilterItem>()

    private var listener: ((Int, FilterItem) -> Unit)? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns the first flagged item, or null when none is flagged or the list is empty. The
     * toggle methods leave one flag set, but items arriving through setData may already carry
     * several.
     */
    fun getSelected(): FilterItem? {
        val selected = ArrayList<FilterItem>()
        for (item in dataList) {
            if (item.selected) {
                selected.add(item)
            }
        }
        return if (selected.isNotEmpty()) {
            selected[0]
        } else null
    }

    fun setData(list: List<FilterItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int, FilterItem) -> Unit) {
        this.listener = listener
    }

    /**
     * Sets the flag on the given object even if it is not in the list; rebinding every row clears
     * the old highlight and draws the new one.
     */
    fun toggleSelected(filterItem: FilterItem) {
        for(item in dataList) {
            item.selected = false
        }
        filterItem.selected = true
        notifyDataSetChanged()
    }

    fun toggleSelectedByIndex(index: Int) {
        for(item in dataList) {
            item.selected = false
        }

        // Clamps the index into range: with 5 items, -2 becomes 0 and 9 becomes 4. The list must
        // be non-empty, because an empty list yields -1 here.
        var safeIndex = index
        if (index < 0) {
            safeIndex = 0
        } else if(index > dataList.size-1) {
            safeIndex = dataList.size-1
        }
        dataList[safeIndex].selected = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = getData(position)
        if (data != null) {
            Glide.with(holder.cardView.context).load(if(data.path.startsWith("content://") || data.path.startsWith("file://")) data.path else Uri.parse("file://${data.path}")).signature(
                ObjectKey(data.version.toString())).into(holder.imageView)
            holder.textView.text = data.name
            // Selected and unselected rows differ only in card colour and text weight; label
            // background and text colour are the same in both.
            if (data.selected) {
                holder.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(holder.cardView.context, R.color.color_main))
                holder.textView.setBackgroundColor(
                    ContextCompat.getColor(holder.cardView.context, R.color.color_black10))
                holder.textView.setTextColor(
                    ContextCompat.getColor(holder.cardView.context, R.color.color_white))
                holder.textView.typeface = Typeface.DEFAULT_BOLD
            } else {
                holder.textView.setBackgroundColor(
                    ContextCompat.getColor(holder.cardView.context, R.color.color_black10))
                holder.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(holder.cardView.context, R.color.color_white_secondary))
                holder.textView.setTextColor(
                    ContextCompat.getColor(holder.cardView.context, R.color.color_white))
                holder.textView.typeface = Typeface.DEFAULT
            }
        }

    }

    private fun getData(position: Int): FilterItem? {
        return if (position in dataList.indices) {
            dataList[position]
        } else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_image_filter_item, parent, false)
        val holder = VH(view)
        view.setOnClickListener {
            // The position is read at click time, so it reflects moves since binding. getData
            // returns null for -1, which drops clicks on rows that are being removed.
            val position = holder.absoluteAdapterPosition
            val data = getData(position)
            if (data != null) {
                toggleSelected(data)
                listener?.let { it -> it(position, data) }
            }
        }
        return holder
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout's root view must be a CardView for this cast to succeed.
         */
        var cardView: CardView = itemView as CardView
        var imageView: ImageView = itemView.findViewById(R.id.imageViewFilterItem)
        var textView: TextView = itemView.findViewById(R.id.textViewFilterItem)
    }
}
