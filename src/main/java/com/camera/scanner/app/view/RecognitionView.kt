/*
 * Shows an image loaded by Glide and moves ivAnimation down 180px and back in an endless loop.
 * bindData loads the picture and builds two 800ms translations whose end listeners start each
 * other. release cancels both animations and hides the view.
 */
package com.camera.scanner.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.camera.scanner.app.databinding.WidgetRecognitionBinding

class RecognitionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Each listener looks up the other animation in these fields when it ends, so nulling them in
     * release stops the loop.
     */
    private var mStartAnimation: TranslateAnimation? = null
    private var mBackAnimation: TranslateAnimation? = null
    private var binding: WidgetRecognitionBinding? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = WidgetRecognitionBinding.inflate(LayoutInflater.from(context), this, true)

    }

    private fun startAnimation() {
        // ABSOLUTE values are pixels: 0 to 180 on Y, with no horizontal movement.
        mStartAnimation =
            TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 180f
            ).apply {
                duration = 800
            }
        // Keeps the view at the end offset between animations, so the next one starts from the
        // same place without a visible jump.
        mStartAnimation?.fillAfter = true
        mStartAnimation?.repeatCount = 0
        mBackAnimation =
            TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 180f,
                Animation.ABSOLUTE, 0f
            ).apply {
                duration = 800
            }
        mBackAnimation?.fillAfter = true
        mBackAnimation?.repeatCount = 0

        mStartAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding?.ivAnimation?.let {
                    mBackAnimation?.let { it1 -> it.startAnimation(it1) }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        mBackAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding?.ivAnimation?.let {
                    mStartAnimation?.let { it1 -> it.startAnimation(it1) }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })

        // Starting the first animation is enough; the listeners keep it running, so one cycle
        // takes 1600ms.
        mStartAnimation?.let { binding?.ivAnimation?.startAnimation(it) }


    }

    /**
     * Each call creates new animation objects and replaces the fields; earlier listeners then
     * chain into the new pair.
     */
    fun bindData(path: String?) {
        binding?.aivPic?.let {
            Glide.with(this@RecognitionView).load(path).into(it)
        }
        startAnimation()
    }

    fun release() {
        mStartAnimation?.cancel()
        mStartAnimation = null
        mBackAnimation?.cancel()
        mBackAnimation = null
        visibility = GONE
    }
}
