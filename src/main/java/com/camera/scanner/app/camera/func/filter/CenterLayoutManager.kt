/*
 * Makes smooth scrolls bring the target item to the middle of the RecyclerView instead of just
 * into view. Each smoothScrollToPosition call builds a new CenterSmoothScroller, sets its target
 * position and hands it to startSmoothScroll. The scroller then replaces the offset and speed
 * calculations for that one scroll.
 */
package com.camera.scanner.app.camera.func.filter

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller =
            CenterSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    // Scrolls so that the target view ends up centred in the parent.
    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Example: a view spanning 100..300 in a box spanning 0..1000 gives centres 200 and
            // 500, so this returns 300, the shift that lines the two centres up; snapPreference is
            // ignored.
            val viewCenter = viewStart + (viewEnd - viewStart) / 2
            val boxCenter = boxStart + (boxEnd - boxStart) / 2
            return boxCenter - viewCenter
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel, which scale with density: at 480 dpi this is about 0.21 ms
            // per pixel. The library default uses 25 rather than 100, so these scrolls run four
            // times slower.
            return 100f / displayMetrics.densityDpi
        }
    }
}
