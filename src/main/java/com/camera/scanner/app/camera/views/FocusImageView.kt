/*
 * Focus ring moved by translation to the tapped point, showing the focusing image with an
 * animation, then the success or failure image. startFocus() and the two result methods all pass
 * through showFor(), which shares one main-thread Handler and one hide Runnable. Each call cancels
 * any pending hide and, when disappear is true, schedules a new one.
 */
package com.camera.scanner.app.camera.views

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.camera.scanner.app.R

/**
 * Focus ring shown where the preview was tapped: focusing, then success or failure. With disappear set it hides
 * itself a while after it is shown or after the result.
 */
class FocusImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * These three come from the view's styleable attributes, with the mipmap images as fallback.
     */
    private val focusingImg: Int
    private val successImg: Int
    private val errorImg: Int
    private val animation = AnimationUtils.loadAnimation(context, R.anim.focusview_show)
    private val handler = Handler(Looper.getMainLooper())
    private val hide = Runnable { visibility = View.GONE }
    /**
     * When false, showFor() only cancels a pending hide, so the ring stays until hidden some other
     * way.
     */
    private var disappear = true

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FocusImageView)
        focusingImg = a.getResourceId(R.styleable.FocusImageView_focus_focusing, R.mipmap.focus_focusing)
        successImg = a.getResourceId(R.styleable.FocusImageView_focus_success, R.mipmap.focus_focused)
        errorImg = a.getResourceId(R.styleable.FocusImageView_focus_error, R.mipmap.focus_failed)
        a.recycle()
        visibility = View.GONE
    }

    fun setDisappear(disappear: Boolean) {
        this.disappear = disappear
    }

    /** Centres the ring on the point, given in the parent's coordinates. */
    fun startFocus(point: Point) {
        // The view's own centre is moved onto the point: a 100x100 view laid out at 0,0 and a tap
        // at 500,800 give translation 450,750. It needs the view laid out, since width and height
        // are 0 before.
        translationX = point.x - left - width / 2f
        translationY = point.y - top - height / 2f
        setImageResource(focusingImg)
        visibility = View.VISIBLE
        startAnimation(animation)
        // 3500 ms hides the ring even if no focus result ever arrives.
        showFor(3500)
    }

    fun onFocusSuccess() {
        setImageResource(successImg)
        showFor(1000)
    }

    fun onFocusFailed() {
        setImageResource(errorImg)
        showFor(1000)
    }

    private fun showFor(millis: Long) {
        // Removing first keeps one hide pending at most, so a result arriving after startFocus()
        // replaces the 3500 ms delay with 1000 ms.
        handler.removeCallbacks(hide)
        if (disappear) {
            handler.postDelayed(hide, millis)
        }
    }
}
