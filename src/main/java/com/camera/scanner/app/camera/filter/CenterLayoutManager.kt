/*
 * Makes smoothScrollToPosition scroll until the middle of the target item lines up with the middle
 * of the list, at a fixed pace. Each request builds a new CenterSmoothScroller, gives it the
 * target position and starts it. The scroller changes only the offset and speed calculations of
 * LinearSmoothScroller.
 */
package com.camera.scanner.app.camera.filter

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性RecyclerView LayoutManager，滑动时候item项目居中显示
 */
class CenterLayoutManager : LinearLayoutManager {

    constructor(context: Context?) : super(context)

    constructor(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView, state: RecyclerView.State,
        position: Int
    ) {
        // A new scroller is built per call, so a second request replaces the running one instead
        // of reusing its state.
        val smoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    class CenterSmoothScroller internal constructor(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Centers regardless of snapPreference. For example, view 100..300 has middle 200 and
            // box 0..1000 has middle 500, so the result is 300 and the view moves 300 px toward
            // the end.
            val viewMiddle = (viewEnd - viewStart) / 2 + viewStart
            val boxMiddle = (boxEnd - boxStart) / 2 + boxStart
            return boxMiddle - viewMiddle
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel: at 480 dpi this is about 0.208, so 1000 px take about 208 ms
            // on any screen density.
            return 100f / displayMetrics.densityDpi
        }
    }
}
