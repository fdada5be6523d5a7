/*
 * Checks how CameraXPreviewViewTouchListener tells taps apart. Each callback appends a string to
 * calls, and touch events go straight to onTouch with no view dispatch. The main looper is then
 * advanced one second, so any delayed callback is delivered before the check. One tap must give
 * exactly one focus call at the point. Two taps 150 ms apart must give only the double-tap call.
 */
package com.camera.scanner.app.camera

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.camera.scanner.app.camera.views.CameraXPreviewViewTouchListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraXPreviewViewTouchListenerTest {
    private val calls = mutableListOf<String>()
    private val view = View(RuntimeEnvironment.getApplication())
    private val listener = CameraXPreviewViewTouchListener(view.context).apply {
        setCustomTouchListener(object : CameraXPreviewViewTouchListener.CustomTouchListener {
            override fun onSingleTap(x: Float, y: Float) { calls += "tap $x,$y" }
            override fun onScale(scaleFactor: Float) { calls += "scale" }
            override fun onDoubleTap(x: Float, y: Float) { calls += "double $x,$y" }
        })
    }

    /**
     * A down and an up at the same point, 50 ms apart. Both event times derive from start, so
     * tests can space taps exactly.
     */
    private fun tap(start: Long) {
        listener.onTouch(view, MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 120f, 80f, 0))
        listener.onTouch(view, MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_UP, 120f, 80f, 0))
    }

    @Test
    fun singleTapFocusesAtThePoint() {
        tap(SystemClock.uptimeMillis())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("tap 120.0,80.0"), calls)
    }

    @Test
    fun doubleTapZoomsWithoutFocusing() {
        val start = SystemClock.uptimeMillis()
        tap(start)
        // The second tap starts 150 ms after the first down, which is 100 ms after the first up.
        tap(start + 150)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("double 120.0,80.0"), calls)
    }
}
