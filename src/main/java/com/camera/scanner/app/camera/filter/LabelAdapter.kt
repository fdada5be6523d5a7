/*
 * Shows LabelItem names as text rows whose color and background follow each item's selected flag,
 * and reports taps to an OnLabelClickListener with the item and its index. A null list shows no
 * rows, and a null entry leaves its row as it was. Partial updates use notifyItemChanged with
 * UPDATE_STATE to redraw only the selection look, or UPDATE_NAME to redraw only the text; no
 * payload means a full bind.
 */
package com.camera.scanner.app.camera.filter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.camera.scanner.app.R
import com.camera.scanner.app.base.AppApplication
import unnamed.LabelItem

class LabelAdapter(private val list: List<LabelItem?>?,private val activity: Activity) :RecyclerView.Adapter<LabelAdapter.LabelHolder>() {

    private val inflater =
        activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * While this is null, taps on rows do nothing.
     */
    private var onLabelClickListener:OnLabelClickListener? = null


    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setOnLabelClickListener(listener: OnLabelClickListener?){
        this.onLabelClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHolder {
        val view = inflater.inflate(R.layout.layout_item_paper_type,parent,false)
        val holder = LabelHolder(view)
        return holder
    }



    override fun onBindViewHolder(holder: LabelHolder, position: Int) {
        // Uses the holder's absolute position rather than the position argument. This is the index
        // that is handed to the listener.
        val index = holder.absoluteAdapterPosition
        if (list != null && list[index] != null){
            val item = list[index]
            holder.textView.isSelected = item!!.selected
            holder.textView.text = item.name
            handleSelectText(item, holder)

            // The listener captures item and index at this full bind. Payload-only rebinds do not
            // replace it, so the reported index is the one from the last full bind.
            holder.textView.setOnClickListener {
                onLabelClickListener?.onLabelClick(item, index)
            }
        }
    }

    companion object{
        const val UPDATE_STATE = 101
        const val UPDATE_NAME = 102
    }



    override fun onBindViewHolder(
        holder: LabelHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked. A payload that is not an Int, or an Int other than
        // the two constants, leaves the row unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if (payloads[0] is Int) {
                when (payloads[0] as Int) {
                    UPDATE_STATE -> {
                        // Here the position argument is used, and list and entry are assumed
                        // non-null; a null throws.
                        holder.textView.isSelected = list!![position]!!.selected
                        handleSelectText(list[position]!!, holder)
                    }

                    UPDATE_NAME -> {
                        holder.textView.text = list!![position]!!.name
                    }

                }
            }
        }
    }

    /**
     * A selected row gets white text and the selection drawable as the whole row's background. An
     * unselected row gets the normal text color and no background. Resources come from the
     * application instance, not the activity.
     */
    private fun handleSelectText(item: LabelItem, holder: LabelHolder) {
        if (item.selected) {
            holder.textView.setTextColor(Color.WHITE)
            var drawable: Drawable? =
                ContextCompat.getDrawable(
                    AppApplication.getInstance(),
                    R.drawable.filter_item_select_bg
                )
            holder.itemView.background = drawable
        } else {
            holder.textView.setTextColor(
                ContextCompat.getColor(
                    AppApplication.getInstance(),
                    R.color.color_text_normal
                )
            )
            holder.itemView.background = null
        }
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter. The layout must contain a
     * TextView with id paperSizeHorName.
     */
    inner class LabelHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val textView: TextView = itemView.findViewById(R.id.paperSizeHorName)
    }

    interface OnLabelClickListener{
        fun onLabelClick(labelItem: LabelItem, position: Int)
    }
}
