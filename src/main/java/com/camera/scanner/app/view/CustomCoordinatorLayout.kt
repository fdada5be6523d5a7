/*
 * Refuses to start nested scrolling when the horizontal axis is requested and otherwise defers to
 * CoordinatorLayout.
 */
package com.camera.scanner.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * desc : 禁用横向滚动
 */
class CustomCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CoordinatorLayout(context, attrs, defStyleAttr) {

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // 只允许纵向滚动，禁用横向滚动
        return if ((axes and ViewCompat.SCROLL_AXIS_HORIZONTAL) != 0) {
            // Also refused when both axes are flagged, so any horizontal bit blocks the whole
            // nested scroll.
            false
        } else {
            super.onStartNestedScroll(child, target, axes)
        }
    }
}
