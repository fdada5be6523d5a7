/*
 * Turns touches on the camera preview into single taps, double taps and pinch scale steps for one
 * CustomTouchListener. Every event goes first to the scale detector, and to the tap detector only
 * while no pinch is in progress, so lifting fingers after a pinch is not taken as a tap. onTouch()
 * consumes every event, and with no listener set the gestures are dropped.
 */
package com.camera.scanner.app.camera.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/** Turns touches on the camera preview into single taps (focus), double taps and pinches (zoom). */
class CameraXPreviewViewTouchListener(context: Context) : View.OnTouchListener {

    private var customTouchListener: CustomTouchListener? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // A confirmed single tap arrives only once the double-tap window has passed, so a double
        // tap does not also report a single tap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            customTouchListener?.onSingleTap(e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            customTouchListener?.onDoubleTap(e.x, e.y)
            return true
        }
    })

    private val scaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Returning true makes the detector start a new baseline, so each factor is relative
            // to the previous call, for example 1.05 per step while spreading the fingers.
            customTouchListener?.onScale(detector.scaleFactor)
            return true
        }
    })

    /**
     * Replaces any earlier listener; only one receives the gestures.
     */
    fun setCustomTouchListener(listener: CustomTouchListener) {
        customTouchListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleGestureDetector.onTouchEvent(event)
        if (!scaleGestureDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        return true
    }

    interface CustomTouchListener {
        fun onSingleTap(x: Float, y: Float)

        fun onScale(scaleFactor: Float)

        fun onDoubleTap(x: Float, y: Float)
    }
}
