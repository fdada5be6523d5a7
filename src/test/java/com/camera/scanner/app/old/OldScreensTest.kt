/*
 * Exercises several older screens under Robolectric with native graphics: the about page's
 * agreement link, the matting layout, the member purchase flow against the backend server, the
 * camera shutter writing a JPEG, page switching in the preview, the preview's add-page entry, and
 * saving a stroke in the editor. twoPages writes a folder of two solid-colour JPEGs that the
 * preview and editor tests open. idleUntil pumps the main looper while background work completes,
 * and gives up quietly when time runs out.
 */
package com.camera.scanner.app.old

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.camera.scanner.app.AboutActivity
import com.camera.scanner.app.CameraApiActivity
import com.camera.scanner.app.MattingActivity
import com.camera.scanner.app.MemberV2Activity
import com.camera.scanner.app.R
import com.camera.scanner.app.WebViewActivity
import com.camera.scanner.app.base.Constants
import com.camera.scanner.app.dialog.CheckPrivacyDialog
import com.camera.scanner.app.dialog.PayDetailDialog
import com.camera.scanner.app.camera.func.edit.EditItemFragment
import com.camera.scanner.app.edit.EditActivity
import com.camera.scanner.app.fragment.home.EntrySelectFragment
import ja.burhanrashid52.photoeditor.PhotoEditorView
import org.robolectric.annotation.GraphicsMode
import com.camera.scanner.app.preview.PreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient
import unnamed.SortRuleStore
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Up to 100 polls of 50 ms. It returns without failing on timeout, so the next assertion
     * reports the problem.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** A folder of two page JPEGs, as the older document chain is started with. */
    private fun twoPages(): File {
        val dir = File(app.filesDir, "doc").apply { mkdirs() }
        // A solid red page and a solid blue page, each 120×160.
        listOf(0xFFFF0000.toInt(), 0xFF0000FF.toInt()).forEachIndexed { i, color ->
            val bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            File(dir, "page$i.jpg").outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        return dir
    }

    @Test
    fun aboutOpensTheAgreementPage() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The binding is set once setup has run.
        activity.viewBinding!!.tvPrivate.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        // The agreement link opens the web page with the privacy URL and the title 用户协议.
        assertEquals(Constants.PRIVATE_URL, next.getStringExtra("url"))
        assertEquals("用户协议", next.getStringExtra("title"))
    }

    @Test
    fun mattingShowsItsLayout() {
        val activity = Robolectric.buildActivity(MattingActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The first child of the content frame is the layout's root.
        assertTrue(content.getChildAt(0) is ConstraintLayout)
    }

    @Test
    fun rootMemberPageGoesThroughPrivacyToPlanOneAndStaysUnpaid() {
        val backend = BackendServer().start()
        System.setProperty("scanner.api.base", backend.baseUrl())
        try {
            // A uuid and access token issued by this server are stored, so the member requests are
            // accepted.
            val device = ApiClient.getInstance().apiService.getDeviceId().blockingFirst().data
            SortRuleStore.put("key_uuid", device.uuid)
            SortRuleStore.put("key_token", device.jwtToken.accessToken)
            val activity = Robolectric.buildActivity(MemberV2Activity::class.java).setup().get()
            // Charging with the privacy box unchecked opens CheckPrivacyDialog first.
            activity.viewBinding!!.tvCharge.performClick()
            val privacy = activity.supportFragmentManager.fragments.filterIsInstance<CheckPrivacyDialog>().single()
            // Tapping tvCancel leaves the page's checkbox checked and opens the pay details.
            privacy.requireView().findViewById<View>(R.id.tvCancel).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.viewBinding!!.checkbox.isChecked)
            val detail = activity.supportFragmentManager.fragments.filterIsInstance<PayDetailDialog>().single()
            // The pay details are for plan 1.
            assertEquals(1, detail.goodsId)
            detail.requireView().findViewById<View>(R.id.checkbox).performClick()
            // The dialog's own checkbox is ticked before charging.
            detail.requireView().findViewById<View>(R.id.tv_charge).performClick()
            idleUntil { ShadowToast.getLatestToast() != null }
            val toast = ShadowToast.getTextOfLatestToast()
            // Either of the two texts is accepted, and in neither case does the user become VIP.
            assertTrue(toast, toast.contains("失败") || toast.contains("支付宝"))
            assertFalse(SortRuleStore.isVip())
        } finally {
            System.clearProperty("scanner.api.base")
            backend.stop()
        }
    }

    @Test
    fun cameraApiShutterWritesAJpeg() {
        // Both permissions are granted up front, so the screen skips its permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(CameraApiActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Searches the view tree depth-first for the TextView that reads 拍照.
        fun findShutter(v: View): View? = if (v is TextView && v.text == "拍照") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findShutter(g.getChildAt(it)) } }
        findShutter(activity.findViewById(R.id.container))!!.performClick()
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        // The toast is shown after the photo is written, so its arrival means the file can be
        // checked.
        idleUntil { ShadowToast.getLatestToast() != null }
        val jpeg = dir.listFiles()!!.single { it.name.startsWith("IMG_") && it.name.endsWith(".jpg") }
        val head = jpeg.readBytes()
        // Every JPEG starts with the bytes FF D8.
        assertEquals(0xFF.toByte(), head[0])
        assertEquals(0xD8.toByte(), head[1])
    }

    @Test
    fun oldPreviewPagesThrough() {
        val dir = twoPages()
        // The folder path is passed as the file extra.
        val intent = Intent(app, PreviewActivity::class.java).putExtra("file", dir.absolutePath)
        val controller = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val indicator = activity.findViewById<TextView>(R.id.indicator)
        // The indicator shows the current page, counted from 1, over the total.
        assertEquals("1/2", indicator.text.toString())
        activity.findViewById<View>(R.id.btnRight).performClick()
        assertEquals("2/2", indicator.text.toString())
        activity.findViewById<View>(R.id.btnLeft).performClick()
        assertEquals("1/2", indicator.text.toString())
        controller.recreate() // as on rotation: the fragment manager re-creates the page fragment
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation the indicator still reads 1/2.
        assertEquals("1/2", controller.get().findViewById<TextView>(R.id.indicator).text.toString())
    }

    @Test
    fun oldPreviewStartedToAddAPageOpensTheEntries() {
        val intent = Intent(app, PreviewActivity::class.java).putExtra("file", twoPages().absolutePath)
            .putExtra("addPage", true)
        val activity = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is EntrySelectFragment })
    }

    @Test
    fun oldEditorSavesAStroke() {
        val dir = twoPages()
        // The original bytes of each page are kept for comparison.
        val before = dir.listFiles()!!.associateWith { it.readBytes().toList() }
        val intent = Intent(app, EditActivity::class.java)
            .putExtra("filePath", dir.absolutePath).putExtra("editMode", "mark_up")
        val activity: FragmentActivity = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()
        // The editor is looked up again on each call, because the fragment and its view appear
        // only after loading.
        val editor = { activity.supportFragmentManager.fragments.filterIsInstance<EditItemFragment>().firstOrNull()?.view as? PhotoEditorView }
        // The editor must be laid out and show its page before a touch can draw on it.
        idleUntil { (editor()?.width ?: 0) > 0 && editor()!!.source.drawable != null }
        val h = editor()!!.height.toFloat()
        // A drag from (10, 20% of the height) to (80, 70%), sent as down, move and up.
        val down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10f, h * 0.2f, 0)
        val move = android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 80f, h * 0.7f, 0)
        val up = android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 80f, h * 0.7f, 0)
        listOf(down, move, up).forEach { editor()!!.dispatchTouchEvent(it) }
        activity.findViewById<View>(R.id.ivSave).performClick()
        idleUntil { activity.isFinishing }
        // At least one page file was rewritten by the save.
        assertTrue(before.any { (f, bytes) -> f.readBytes().toList() != bytes })
    }
}
