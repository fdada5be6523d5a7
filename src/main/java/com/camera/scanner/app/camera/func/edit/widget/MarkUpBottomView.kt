/*
 * Shows a drawing-options panel with a color list, opacity and size sliders, and optional undo and
 * redo buttons, and forwards each change to one MarkUpPropertiesListener. initView inflates and
 * wires everything once. Color picks come through ColorPickerAdapter's callback, slider moves
 * through this class's own SeekBar listener, and taps through click lambdas. Every path reads
 * mProperties when the event fires, so the listener can be set later, and events are dropped while
 * it is null.
 */
package com.camera.scanner.app.camera.func.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.camera.scanner.app.R
import com.camera.scanner.app.camera.func.edit.ColorPickerAdapter

class MarkUpBottomView : FrameLayout, SeekBar.OnSeekBarChangeListener {

    /**
     * Receiver of every forwarded change; null until setPropertiesChangeListener is called.
     */
    private var mProperties: MarkUpPropertiesListener? = null

    constructor(context: Context) : super(context)

    /**
     * Only this constructor, the one used for XML inflation, builds and wires the child views.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    private fun initView(context: Context) {
        LayoutInflater.from(context)
            .inflate(R.layout.view_mark_up_bottom, this, true)
        val colorPickerView: RecyclerView = findViewById(R.id.shapeColors)
        val opacityView = findViewById<SeekBar>(R.id.shapeOpacity)
        val sizeView = findViewById<SeekBar>(R.id.shapeSize)
        // Looked up as nullable so a layout without undo or redo buttons still works; their click
        // handlers are then just not set.
        val undoView = findViewById<ImageView?>(R.id.ivUndo)
        val redoView = findViewById<ImageView?>(R.id.id_image_redo)
        opacityView.setOnSeekBarChangeListener(this)
        sizeView.setOnSeekBarChangeListener(this)
        colorPickerView.setHasFixedSize(true)
        val adapter = ColorPickerAdapter(context)
        adapter.setOnColorPickerClickListener(object : ColorPickerAdapter.OnColorPickerClickListener {
            override fun onColorPicked(selectedColor: Int) {
                mProperties?.onColorChanged(selectedColor)
            }
        })
        colorPickerView.adapter = adapter
        undoView?.setOnClickListener { mProperties?.onUndoClicked() }
        redoView?.setOnClickListener { mProperties?.onRedoClicked() }
    }

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Both sliders share this listener, so the view id picks the callback; progress is passed
        // unscaled, including changes made in code, since fromUser is not checked.
        when (seekBar.id) {
            R.id.shapeOpacity -> mProperties?.onOpacityChanged(progress)
            R.id.shapeSize -> mProperties?.onSizeChanged(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }


    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

    fun setPropertiesChangeListener(propertiesListener: MarkUpPropertiesListener?) {
        mProperties = propertiesListener
    }

    interface MarkUpPropertiesListener {
        fun onSizeChanged(shapeSize: Int)
        fun onColorChanged(colorCode: Int)
        fun onUndoClicked()
        fun onOpacityChanged(opacity: Int)
        fun onRedoClicked()
    }
}
