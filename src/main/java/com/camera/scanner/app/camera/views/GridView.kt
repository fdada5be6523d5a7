/*
 * Draws a rule-of-thirds grid of two vertical and two horizontal lines over the whole view, or
 * only within the centre rect when one is set.
 */
package com.camera.scanner.app.camera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/** Rule-of-thirds grid over the whole view, or only inside the centre rect when one is set. */
class GridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(160, 255, 255, 255)
        // Line width is 1 dp, scaled by screen density.
        strokeWidth = resources.displayMetrics.density
    }
    private var centerRect: Rect? = null

    /**
     * Passing null goes back to the whole view.
     */
    fun setCenterRect(rect: Rect?) {
        centerRect = rect
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val area = centerRect ?: Rect(0, 0, width, height)
        for (i in 1..2) {
            // For an area from 0 to 300 wide, i = 1 and 2 give x = 100 and 200; the lines span
            // only the area, not the full view.
            val x = area.left + area.width() * i / 3f
            val y = area.top + area.height() * i / 3f
            canvas.drawLine(x, area.top.toFloat(), x, area.bottom.toFloat(), paint)
            canvas.drawLine(area.left.toFloat(), y, area.right.toFloat(), y, paint)
        }
    }
}
