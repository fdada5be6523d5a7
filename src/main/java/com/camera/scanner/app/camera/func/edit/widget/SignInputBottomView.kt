/*
 * Shows a smaller options panel for typed signatures: a color list and a size slider whose changes
 * go to a SignInputPropertiesListener. initView inflates the layout and wires the adapter's color
 * callback and this class's SeekBar listener. Both paths read mProperties when the event fires, so
 * changes made before a listener is set are lost.
 */
package com.camera.scanner.app.camera.func.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.camera.scanner.app.R
import com.camera.scanner.app.camera.func.edit.ColorPickerAdapter

class SignInputBottomView : FrameLayout, SeekBar.OnSeekBarChangeListener {

    private var mProperties: SignInputPropertiesListener? = null

    constructor(context: Context) : super(context)

    /**
     * Only this constructor, the one used for XML inflation, inflates and wires the children.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    private fun initView(context: Context) {
        LayoutInflater.from(context)
            .inflate(R.layout.view_sign_input_bottom, this, true)
        val colorPickerView: RecyclerView = findViewById(R.id.shape_colors)
        val sizeView = findViewById<SeekBar>(R.id.shape_size)
        sizeView.setOnSeekBarChangeListener(this)
        colorPickerView.setHasFixedSize(true)
        val adapter = ColorPickerAdapter(context)
        adapter.setOnColorPickerClickListener(object : ColorPickerAdapter.OnColorPickerClickListener {
            override fun onColorPicked(selectedColor: Int) {
                mProperties?.onColorChanged(selectedColor)
            }
        })
        colorPickerView.adapter = adapter
    }

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Progress is forwarded as-is, whether the user or code moved the slider; SignInputDialog
        // uses it directly as its size, so progress 30 becomes 30f.
        when (seekBar.id) {
            R.id.shape_size -> mProperties?.onSizeChanged(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }


    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

    fun setPropertiesChangeListener(propertiesListener: SignInputPropertiesListener?) {
        mProperties = propertiesListener
    }

    interface SignInputPropertiesListener {
        fun onSizeChanged(shapeSize: Int)
        fun onColorChanged(colorCode: Int)
    }
}
