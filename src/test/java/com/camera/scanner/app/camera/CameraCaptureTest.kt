/*
 * Exercises capture in CameraActivity. Before each test, setup grants camera and image
 * permissions, writes a light grey 300×400 JPEG to the cache and points the scanner.camera.picture
 * system property at it. The shutter path is expected to use that picture, and the property is
 * cleared after each test. The tests shoot, then check the photo strip, the count badge and the
 * JPEG files written under the external Pictures folder. They also check the intent that hands the
 * page list to FilterPreviewActivity, including the two-sided ID card flow and the limit per side.
 */
package com.camera.scanner.app.camera

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.camera.scanner.app.R
import com.camera.scanner.app.camera.activity.CameraActivity
import com.camera.scanner.app.camera.func.filter.FilterPreviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraCaptureTest {

    @Before
    fun givePicture() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val picture = File(app.cacheDir, "page.jpg")
        // eraseColor fills the bitmap; left unfilled it would be transparent, and JPEG has no
        // alpha channel.
        Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFEEEEEE.toInt()) }
            .compress(Bitmap.CompressFormat.JPEG, 90, picture.outputStream())
        System.setProperty("scanner.camera.picture", picture.path)
    }

    @After
    fun clearPicture() {
        // Clearing the property keeps it from leaking into other tests run in the same JVM.
        System.clearProperty("scanner.camera.picture")
    }

    private fun start(intent: Intent? = null): CameraActivity {
        val activity = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        // Idling the main looper lets work posted during setup finish before the test taps
        // anything.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun shoot(activity: CameraActivity) {
        activity.findViewById<android.view.View>(R.id.shutter).performClick()
        // Idling after each shot lets the saved page reach the strip before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun twoShotsGiveTwoPagesAndTheStripOpensTheFilterScreen() {
        val activity = start()
        shoot(activity)
        shoot(activity)

        val strip = activity.findViewById<RecyclerView>(R.id.last_photo_recyclerview)
        assertEquals(2, strip.adapter!!.itemCount)
        assertEquals("2", activity.findViewById<TextView>(R.id.cardNum).text.toString())
        val pictures = File(Environment.getExternalStorageDirectory(), "Pictures/DorroRa").listFiles()!!
        assertEquals(2, pictures.count { it.name.endsWith(".jpg") })

        // A RecyclerView has no child views until it is measured and laid out, so this forces a
        // 200×200 layout before the first child is clicked.
        strip.measure(200, 200)
        strip.layout(0, 0, 200, 200)
        strip.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FilterPreviewActivity::class.java.name, next.component!!.className)
        // Both pages go into the extra, even though only the first strip item was tapped.
        assertEquals(2, next.getStringArrayListExtra("EXTRA_FILTER_URI_LIST")!!.size)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun idCardFrontAndBackTakesTwoShotsThenGoesOn() {
        // In ID-card mode with idCardMode 2, the first shot must not leave the page; it only
        // switches the tip to the back side.
        val activity = start(Intent().putExtra("cameraMode", CameraActivity.ID_CARD_MODE_INDEX).putExtra("idCardMode", 2))
        shoot(activity)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.tips_b_side), activity.findViewById<TextView>(R.id.idCardTip).text)

        shoot(activity)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FilterPreviewActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getStringArrayListExtra("EXTRA_FILTER_URI_LIST")!!.size)
    }

    @Test
    fun switchingSideDiscardsThePhotosFromTheStripAndTheLimit() {
        val activity = start(Intent().putExtra("cameraMode", CameraActivity.ID_CARD_MODE_INDEX).putExtra("idCardMode", 2))
        // The limit is one photo, yet a second shot after the side switch is still taken.
        activity.setMaxCount(1)
        shoot(activity)
        activity.findViewById<android.view.View>(R.id.btnTwoSide).performClick()
        shoot(activity)

        // The strip holds only the shot taken after the switch, while both JPEGs stay on disk.
        // Switching drops earlier photos from the strip and from the count checked against the
        // limit, not from storage.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.last_photo_recyclerview).adapter!!.itemCount)
        val pictures = File(Environment.getExternalStorageDirectory(), "Pictures/DorroRa").listFiles()!!
        assertEquals(2, pictures.count { it.name.endsWith(".jpg") })
    }
}
