package com.camera.scanner.app.filter

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import java.io.File
import java.util.Collections
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A page (200x150 unless given) with a soft grey-blue gradient (low contrast, so every filter changes it). */
fun testPage(name: String, width: Int = 200, height: Int = 150): String {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // Red runs 90..139 and green 110..147 on a 200x150 page, with blue fixed at 140. Pixel (0, 0)
    // is the darkest, (90, 110, 140), and (100, 75) gives SOURCE_PIXEL.
    for (x in 0 until width) for (y in 0 until height) bitmap.setPixel(x, y, Color.rgb(90 + x / 4, 110 + y / 4, 140))
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
    // PNG is lossless, so the pixels read back exactly as set.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return "file://${file.absolutePath}"
}

/** Runs the main looper while background work (IO dispatcher, app executor, network) finishes. */
fun waitFor(what: String, condition: () -> Boolean) {
    // 300 tries 20 ms apart allow about 6 s, plus idle time, before failing.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) {
            // Idles once more so work posted by the last finished step runs before the caller
            // asserts.
            shadowOf(Looper.getMainLooper()).idle()
            return
        }
        Thread.sleep(20)
    }
    // Checks one final time so a timeout fails with the name of what was awaited.
    assertTrue("timed out waiting for $what", condition())
}

/** What reached the uncaught-exception handler while [block] ran; on a device each of these ends the app. */
fun crashesDuring(block: () -> Unit): List<Throwable> {
    // Synchronized because background threads may add to it.
    val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
    val before = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
    try {
        block()
    } finally {
        // Restored even if [block] throws, so later tests keep the previous handler.
        Thread.setDefaultUncaughtExceptionHandler(before)
    }
    return crashes
}

/** The pixel testPage has at (100, 75). */
val SOURCE_PIXEL = Color.rgb(115, 128, 140)
