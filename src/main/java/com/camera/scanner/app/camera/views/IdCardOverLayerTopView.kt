/*
 * Darkens everything outside the centre rect and frames that rect in white. With no rect set it
 * draws nothing, so the preview shows through unmasked.
 */
package com.camera.scanner.app.camera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/** ID-card mask: darkens all but the centre rect and frames it. Draws nothing without a rect. */
class IdCardOverLayerTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maskPaint = Paint().apply { color = Color.argb(150, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        // 2 dp stroke centred on the rect's edges, so half of it lies over the mask.
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private var centerRect: Rect? = null

    /**
     * Null removes both mask and frame on the next draw.
     */
    fun setCenterRect(rect: Rect?) {
        centerRect = rect
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = centerRect ?: return
        val w = width.toFloat()
        // Top and bottom bands span the full width; the left and right bands cover only between
        // rect.top and rect.bottom, so no area is darkened twice. With a rect of 100,200,500,400
        // in a 600-wide view, the side bands are x 0..100 and 500..600.
        canvas.drawRect(0f, 0f, w, rect.top.toFloat(), maskPaint)
        canvas.drawRect(0f, rect.bottom.toFloat(), w, height.toFloat(), maskPaint)
        canvas.drawRect(0f, rect.top.toFloat(), rect.left.toFloat(), rect.bottom.toFloat(), maskPaint)
        canvas.drawRect(rect.right.toFloat(), rect.top.toFloat(), w, rect.bottom.toFloat(), maskPaint)
        canvas.drawRect(rect, framePaint)
    }
}
