/*
 * Shrinks ViewPager2 pages vertically as they move off-centre: the centred page is full height,
 * and neighbours scale linearly down to 0.8 at one page away.
 */
package com.camera.scanner.app.camera.func.filter

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    companion object {
        private const val MIN_SCALE_Y = 0.8f
    }

    override fun transformPage(view: View, position: Float) {
        if (position >= 1 || position <= -1) {
            view.scaleY = MIN_SCALE_Y
        } else if (position < 0) {
            // Example: at -0.5 the scale is 0.8 + 0.5 × 0.2 = 0.9; both branches give 1 at 0 and
            // 0.8 at ±1.
            val scaleY = MIN_SCALE_Y + (1 + position) * (1 - MIN_SCALE_Y)
            view.scaleY = scaleY // 设置 y轴缩放
        } else {
            val scaleY = MIN_SCALE_Y + (1 - position) * (1 - MIN_SCALE_Y)
            view.scaleY = scaleY
        }
    }
}
