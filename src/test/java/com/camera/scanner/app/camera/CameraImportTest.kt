/*
 * Tests the two import paths of CameraActivity: images through the picture selector library, and
 * documents through an ACTION_GET_CONTENT picker. Setup grants permissions, creates the utility
 * library's file provider, writes a JPEG to the cache and starts the camera. pickDocument taps the
 * document button, checks the outgoing intent and feeds a result straight back with receiveResult.
 * An imported image should lead to FilterPreviewActivity with its file URI. A converted document
 * should lead to PreviewActivity with a folder of page files. A cancelled pick should start no new
 * screen.
 */
package com.camera.scanner.app.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.UtilsFileProvider
import com.camera.scanner.app.R
import com.camera.scanner.app.camera.activity.CameraActivity
import com.camera.scanner.app.camera.func.filter.FilterPreviewActivity
import com.camera.scanner.app.camera.func.preview.PreviewActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraImportTest {
    private lateinit var activity: CameraActivity
    private lateinit var picture: File

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // the manifest's provider that gives Utils.getApp its app on a device (Robolectric starts none)
        Robolectric.buildContentProvider(UtilsFileProvider::class.java).create()
        picture = File(app.cacheDir, "scan.jpg")
        Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture.outputStream())
        activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pickDocument(resultCode: Int, data: Intent?) {
        activity.findViewById<View>(R.id.btn_importDoc).performClick()
        // nextStartedActivity removes the intent from the queue, so the picker intent is taken
        // once here and reused as the request.
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // The result is delivered as if the picker had returned, without any picker screen being
        // started.
        shadowOf(activity).receiveResult(picker, resultCode, data)
    }

    @Test
    fun importedImageReachesTheFilterScreen() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores taps in its first 600 ms
        activity.findViewById<View>(R.id.btn_importImage).performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)

        // Passes one chosen file to the result listener the camera page registered with the
        // selector, the same call the selector makes after a pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = picture.path }))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FilterPreviewActivity::class.java.name, next.component!!.className)
        // The extra must hold exactly one entry, the file URI string of the picture.
        assertEquals(listOf(Uri.fromFile(picture).toString()), next.getStringArrayListExtra("EXTRA_FILTER_URI_LIST"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun importedDocumentIsConvertedAndOpensThePreview() {
        pickDocument(Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Conversion finishes asynchronously, so this loop idles the looper and checks up to 100
        // times, 50 ms apart (about five seconds), for the next started activity.
        var next: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
            if (next != null) break
            Thread.sleep(50)
        }
        assertEquals(PreviewActivity::class.java.name, next!!.component!!.className)
        // The file extra names a folder, which must hold exactly one non-empty page.
        val pages = File(next.getStringExtra("file")!!).listFiles()!!
        assertEquals(1, pages.size)
        assertTrue(pages[0].length() > 0)
    }

    @Test
    fun documentPickerAsksForFilesAPdfProviderOffers() {
        activity.findViewById<View>(R.id.btn_importDoc).performClick()
        val picker = shadowOf(activity).nextStartedActivity
        // This filter matches what a PDF provider would declare: GET_CONTENT, application/pdf and
        // the openable category.
        val pdfProvider = IntentFilter(Intent.ACTION_GET_CONTENT, "application/pdf").apply { addCategory(Intent.CATEGORY_OPENABLE) }
        // match returns a negative value when nothing matches, so a non-negative result means the
        // picker's action, type and categories would reach such a provider.
        assertTrue(pdfProvider.match(activity.contentResolver, picker, false, "CameraImportTest") >= 0)
    }

    @Test
    fun cancelledPickLeavesTheCameraAsItWas() {
        // A cancel with no data must not start anything or close the camera.
        pickDocument(Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.shutter).visibility)
    }
}
