/*
 * Shows a list of color ints as swatches in a RecyclerView and reports the tapped color to a
 * listener. The colors come either from the caller or from getDefaultColors, which resolves twelve
 * color resources against the given Context, and the list is fixed at construction.
 * onCreateViewHolder inflates one item layout per holder, and onBindViewHolder paints that
 * holder's view with the color at its position. Each holder's click handler looks up its current
 * position in the same list and passes that color to the listener. The listener must be set before
 * the first click.
 */
package com.camera.scanner.app.camera.func.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.camera.scanner.app.R

/**
 * Color Picker Adapter
 *
 */
class ColorPickerAdapter : RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {

    private var context: Context
    private var inflater: LayoutInflater
    private val colorPickerColors: List<Int>
    /**
     * Read on every item click and set only through setOnColorPickerClickListener, so that call
     * has to come before any swatch is tapped.
     */
    private lateinit var onColorPickerClickListener: OnColorPickerClickListener

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var colorPickerView: View = itemView.findViewById(R.id.color_picker_view)

        init {
            itemView.setOnClickListener {
                // adapterPosition is read at click time, not bind time, so the reported color
                // matches the row the holder shows now, even after it has been recycled.
                onColorPickerClickListener.onColorPicked(
                    colorPickerColors[adapterPosition]
                )
            }
        }
    }

    interface OnColorPickerClickListener {
        fun onColorPicked(colorCode: Int)
    }

    constructor(context: Context) {
        this.context = context
        inflater = LayoutInflater.from(context)
        // Without a caller list, the palette is resolved from resources through this context.
        colorPickerColors = getDefaultColors(this.context)
    }

    constructor(context: Context, colorPickerColors: List<Int>) {
        this.context = context
        inflater = LayoutInflater.from(context)
        // The caller's list is stored by reference, and this adapter has no notify calls.
        this.colorPickerColors = colorPickerColors
    }

    override fun getItemCount(): Int {
        return colorPickerColors.size
    }

    fun setOnColorPickerClickListener(onColorPickerClickListener: OnColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val colorPickerColor = colorPickerColors[position]
        // setBackgroundColor takes a resolved ARGB int, not a resource id, which is why
        // getDefaultColors resolves the ids first.
        holder.colorPickerView.setBackgroundColor(colorPickerColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item itself; parent only
        // supplies the layout params.
        val v: View = inflater.inflate(R.layout.color_picker_item_list, parent, false)
        return ViewHolder(v)
    }

    companion object {
        //Return Color Pallet
        fun getDefaultColors(context: Context): List<Int> {
            // Each resource id is turned into a color int here, and the order of these adds is the
            // swatch order shown in the list.
            val colorPickerColors: MutableList<Int> = ArrayList()
            colorPickerColors.add(ContextCompat.getColor(context, R.color.blue_color_picker))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.brown_color_picker))
            colorPickerColors.add(ContextCompat.getColor(context, R.color.green_color_picker))//green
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
