/*
 * Shows a scrollable row of color swatches and reports which color the user tapped. The colors are
 * fixed when the adapter is built: either a list from the caller, or the twelve defaults that
 * getDefaultColors resolves through the Context. Binding paints each item's view with the color at
 * its position. A tap looks the color up again by the holder's adapter position and passes it to
 * the listener given to setOnColorPickerClickListener, which must be set before any item is
 * tapped.
 */
package com.camera.scanner.app.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.camera.scanner.app.R

import androidx.core.content.ContextCompat

class ColorPickerAdapter : RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {

    /**
     * Holds color ints as setBackgroundColor expects them, not resource ids; list index equals
     * adapter position.
     */
    private val colorPickerColors: List<Int>
    private var inflater: LayoutInflater

    /**
     * Reading this lateinit before setOnColorPickerClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onColorPickerClickListener: OnColorPickerClickListener

    constructor(context: Context) {
        this.colorPickerColors = getDefaultColors(context)
        inflater = LayoutInflater.from(context)
    }

    /**
     * The caller's list is used as given, so its size and order define the items.
     */
    constructor(context: Context, colorPickerColors: List<Int>) {
        this.colorPickerColors = colorPickerColors
        inflater = LayoutInflater.from(context)
    }


    fun setOnColorPickerClickListener(onColorPickerClickListener: OnColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.color_picker_item_list,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return colorPickerColors.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.colorPickerView.setBackgroundColor(colorPickerColors[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var colorPickerView: View

        /**
         * The click listener is installed once per holder at creation, so rebinding a recycled
         * holder adds no second listener.
         */
        init {
            colorPickerView = itemView.findViewById(R.id.color_picker_view)
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Reads adapterPosition at click time, so a recycled holder reports the color of the
            // item it currently shows.
            onColorPickerClickListener.onColorPicked(colorPickerColors[adapterPosition])
        }
    }

    interface OnColorPickerClickListener {
        fun onColorPicked(colorCode: Int)
    }

    companion object {
        /**
         * Builds a new list on each call; the add order is the display order, e.g. position 0 is
         * blue, 5 is black and 9 is white.
         */
        fun getDefaultColors(context: Context): List<Int> {
            val colorPickerColors: MutableList<Int> = ArrayList()
            colorPickerColors.add(ContextCompat.getColor(context, R.color.blue_color_picker))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.brown_color_picker))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.green_color_picker))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.orange_color_picker))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.red_orange_color_picker))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.black))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.red_color_picker))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.sky_blue_color_picker))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.violet_color_picker))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.white))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.yellow_color_picker))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.yellow_green_color_picker))
            return colorPickerColors
        }
    }
}
