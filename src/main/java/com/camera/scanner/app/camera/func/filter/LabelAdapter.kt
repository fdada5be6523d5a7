/*
 * Lists label names in a RecyclerView and styles each row from its LabelItem's selected flag. A
 * full bind sets the text, the selection state, the colours and a click handler that reports the
 * position and item to onLabelClickListener. The payload overload lets callers refresh only the
 * styling (UPDATE_STATE) or only the name (UPDATE_NAME) through notifyItemChanged with an Int
 * payload. The adapter only reads the list, and a null list or a null entry leaves rows unbound.
 */
package com.camera.scanner.app.camera.func.filter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.camera.scanner.app.R
import com.camera.scanner.app.base.AppApplication
import unnamed.LabelItem

class LabelAdapter(
    private val list: List<LabelItem?>?,
    activity: Activity,
) : RecyclerView.Adapter<LabelAdapter.LabelHolder>() {
    private var onLabelClickListener: OnLabelClickListener? = null
    fun setOnLabelClickListener(listener: OnLabelClickListener) {

    }

    private val activity = activity

    /**
     * Created once from the constructor's activity rather than from the parent passed to
     * onCreateViewHolder.
     */
    private val inflater: LayoutInflater =
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return list?.size?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHolder {
        val itemView: View = inflater.inflate(R.layout.layout_item_paper_type, parent, false)
        return LabelHolder(itemView)
    }

    override fun onBindViewHolder(holder: LabelHolder, position: Int) {
        // Replaces the parameter with the holder's current adapter position, which the click
        // lambda then captures.
        val position = holder.absoluteAdapterPosition
        if (list != null && list[position] != null) {
            val item: LabelItem = list[position]!!
            holder.textView.isSelected = item.selected
            holder.textView.text = item.name
            handleSelectText(item, holder)
            holder.textView.setOnClickListener {
                onLabelClickListener?.onLabelClick(position, item)
            }
        }
    }

    /**
     * Selected rows get white text on the filter_item_select_bg drawable, and unselected rows get
     * the normal text colour and no background. Both cases resolve resources through the
     * application instance.
     */
    private fun handleSelectText(
        item: LabelItem,
        holder: LabelHolder
    ) {
        if (item.selected) {
            holder.textView.setTextColor(Color.WHITE)
            val drawable = ContextCompat.getDrawable(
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

    override fun onBindViewHolder(
        holder: LabelHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. Only the first payload is read, and a non-Int
        // or unknown code leaves the row unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (payloads[0] is Int) {
            when (payloads[0] as Int) {
                UPDATE_STATE -> {
                    // Both payload branches need a non-null list and a non-null entry at this
                    // position.
                    holder.textView.isSelected = list!![position]!!.selected
                    handleSelectText(list[position]!!, holder)
                }
                UPDATE_NAME -> {
                    val view = holder.textView
                    view.text = list!![position]!!.name
                }
            }
        }
    }

    inner class LabelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById<TextView>(R.id.paperSizeHorName)
    }

    interface OnLabelClickListener {
        fun onLabelClick(position: Int, item: LabelItem)
    }

    companion object {
        /**
         * Payload codes that the three-argument onBindViewHolder recognises.
         */
        const val UPDATE_STATE = 101
        const val UPDATE_NAME = 102
    }
}
