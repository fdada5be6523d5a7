/*
 * Lays out only the last three adapter items, each centred in the RecyclerView and stacked on the
 * same spot. Later positions are added last and so draw on top; each earlier card is pushed down
 * and shrunk by its distance from the newest.
 */
package com.camera.scanner.app.camera.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Stacks the last photos as cards, newest on top; each older card sits a step lower and smaller. */
class CameraCardLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every layout pass scraps all attached views and rebuilds the whole stack.
        detachAndScrapAttachedViews(recycler)
        // With 5 items this lays out positions 2, 3 and 4; with 2 items, positions 0 and 1.
        for (position in maxOf(0, itemCount - MAX_SHOWN) until itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val left = (width - w) / 2
            val top = (height - h) / 2
            layoutDecoratedWithMargins(view, left, top, left + w, top + h)
            // Position 2 of 5 gives depth 2: shifted down by 2h/12 = h/6 and scaled to 0.9; the
            // newest card has depth 0 and no offset.
            val depth = itemCount - 1 - position
            view.translationY = depth * h / 12f
            view.scaleX = 1f - depth * 0.05f
            view.scaleY = 1f - depth * 0.05f
        }
    }

    companion object {
        private const val MAX_SHOWN = 3
    }
}
