package com.camera.scanner.app.filter

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A 200x150 page with a soft grey-blue gradient (low contrast, so every filter changes it). */
fun testPage(name: String): String {
    val bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)
    for (x in 0 until 200) for (y in 0 until 150) bitmap.setPixel(x, y, Color.rgb(90 + x / 4, 110 + y / 4, 140))
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return "file://${file.absolutePath}"
}

/** Runs the main looper while background work (IO dispatcher, app executor, network) finishes. */
fun waitFor(what: String, condition: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            return
        }
        Thread.sleep(20)
    }
    assertTrue("timed out waiting for $what", condition())
}

/** The pixel testPage has at (100, 75). */
val SOURCE_PIXEL = Color.rgb(115, 128, 140)
