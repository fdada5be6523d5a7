/*
 * Shows FilterItem entries as cards, each with a thumbnail loaded by Glide and a name, styled by
 * each item's own selected flag. A tap clears the flag on every item, sets it on the tapped one,
 * redraws all rows and then calls the listener with the position and item. setData replaces the
 * rows. Selection is kept in the FilterItem objects themselves, so the adapter changes the
 * caller's items in place.
 */
package com.camera.scanner.app.camera.filter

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

class FilterListAdapter: RecyclerView.Adapter<FilterListAdapter.VH>() {

    /**
     * Called only after a tap has changed the selection; while it is null, taps still change the
     * selection.
     */
    private var listener: ((Int,FilterItem) -> Unit)? = null

    private val dataList = mutableListOf<FilterItem>()

    /**
     * Out-of-range indexes give null, including NO_POSITION (-1) from a tap on a holder that is no
     * longer bound.
     */
    private fun getData(index: Int): FilterItem? {
        return if (index in 0..<dataList.size) dataList[index] else null
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getSelected():FilterItem?{
        // Returns the first selected item in list order, or null when none is selected. This
        // covers lists that setData brought in with several flags set.
        return dataList.filter{
            it.selected
        }.let{
            if (it.isNotEmpty()){
                it[0]
            }else {
                null
            }
        }
    }

    /**
     * The element references are copied into dataList, so later changes to the caller's list do
     * not show here. Changes to the items themselves do show.
     */
    fun setData(list:List<FilterItem>){
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener:(Int,FilterItem)->Unit){
        this.listener = listener
    }

    /**
     * The item need not be in dataList. If it is not, every row is drawn unselected.
     */
    fun toggleSelected(filterItem: FilterItem){
        for (item in dataList){
            item.selected = false
        }
        filterItem.selected = true
        notifyDataSetChanged()
    }

    fun toggleSelectedByIndex(index:Int){
        for (item in dataList){
            item.selected = false
        }
        // Clamps into range: with 5 items, -2 becomes 0 and 9 becomes 4. On an empty list the
        // clamp gives -1, and the indexing below throws.
        var filterIndex = index
        if (filterIndex < 0){
            filterIndex = 0
        }else if (filterIndex > dataList.size -1){
            filterIndex = dataList.size - 1
        }
        dataList[filterIndex].selected = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val temp = getData(position)
        temp?.let {
            Glide.with(holder.cardView.context)
                .load(
                    if (it.path.startsWith("content://") || it.path.startsWith("file://")){
                        it.path
                    }else{
                        Uri.parse("file://${it.path}")
                    }
                )
                .into(holder.imageView)
            holder.textView.text = it.name
            // Both branches set every styled property, so a recycled card never keeps the previous
            // item's look. Only the card color and boldness differ.
            if (it.selected) {
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(holder.cardView.context,R.color.color_main))
                holder.textView.setBackgroundColor(ContextCompat.getColor(holder.cardView.context,R.color.translate))
                holder.textView.setTextColor(ContextCompat.getColor(holder.cardView.context,R.color.white))
                holder.textView.typeface = Typeface.DEFAULT_BOLD
            }else{
                holder.textView.setBackgroundColor(ContextCompat.getColor(holder.cardView.context,R.color.translate))
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(holder.cardView.context,R.color.color_white_secondary))
                holder.textView.setTextColor(ContextCompat.getColor(holder.cardView.context,R.color.white))
                holder.textView.typeface = Typeface.DEFAULT
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_image_filter_item, parent, false)
        val holder = VH(view)
        view.setOnClickListener {
            // The position is read at tap time rather than at bind time, so it follows item moves.
            // An invalid position makes getData return null, and the tap is ignored.
            val position = holder.absoluteAdapterPosition
            getData(position)?.let {
                toggleSelected(it)
                listener?.invoke(position,it)
            }
        }
        return holder
    }

    class VH(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The root of the item layout must be a CardView, or this cast throws.
         */
        var cardView: CardView = itemView as CardView
        var imageView: ImageView = itemView.findViewById(R.id.imageViewFilterItem)
        var textView: TextView = itemView.findViewById(R.id.textViewFilterItem)
    }
}
