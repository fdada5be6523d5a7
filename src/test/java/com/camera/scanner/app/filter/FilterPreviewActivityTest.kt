/*
 * Exercises FilterPreviewActivity on two generated pages, the second 160x120, against a local
 * BackendServer that serves the enhance key and filtered images. setUp fetches a key through
 * ApiClient, stores it in ApiConfig, opens the screen, and waits until both pages list four
 * filters and the first page shows an image. Tests then pick filters, rotate, delete, save or go
 * back through view clicks, and check pixels, saved files and database rows. Work done off the
 * main looper is awaited with waitFor, which polls for about six seconds at most.
 */
package com.camera.scanner.app.filter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.camera.scanner.app.R
import com.camera.scanner.app.base.AppApplication
import com.camera.scanner.app.camera.dto.Document
import com.camera.scanner.app.camera.func.filter.FilterPreviewActivity
import com.camera.scanner.app.camera.func.filter.FilterViewPagerFragment
import com.camera.scanner.app.camera.func.preview.PreviewActivity
import com.camera.scanner.app.data.RefreshTokenBody
import com.camera.scanner.app.dialog.NoticeConfirmDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import unnamed.ApiClient
import unnamed.ApiConfig

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterPreviewActivityTest {
    private lateinit var backend: BackendServer
    private lateinit var activity: FilterPreviewActivity

    @Before
    fun setUp() {
        // A fresh local server per test; its URL is put in the scanner.api.base property before
        // any API call, and tearDown clears it so no later test reaches a stopped server.
        backend = BackendServer().start()
        System.setProperty("scanner.api.base", backend.baseUrl())
        // the enhance key, as the home screen's token refresh stores it
        val key = ApiClient.getInstance().apiService.refreshToken(body = RefreshTokenBody("", 0)).blockingFirst().data
        ApiConfig.getInstance().appId = key.appId
        ApiConfig.getInstance().secretCode = key.secretCode
        // Two pages of different sizes let the save checks tell which source each output came
        // from.
        val pages = arrayListOf(Uri.parse(testPage("p1.png")), Uri.parse(testPage("p2.png", 160, 120)))
        val intent = FilterPreviewActivity.createIntent(RuntimeEnvironment.getApplication(), pages, "scan", false)
        activity = Robolectric.buildActivity(FilterPreviewActivity::class.java, intent).setup().get()
        // Waiting until both pages have four filter entries means later steps on the second page
        // do not race its setup.
        waitFor("both pages") { activity.fragments.all { (it as FilterViewPagerFragment).filterList.size == 4 } }
        waitFor("the first page enhanced") { shown(0) != null }
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("scanner.api.base")
    }

    private fun page(index: Int) = activity.fragments[index] as FilterViewPagerFragment

    /**
     * Null until the page's view exists and its preview holds a bitmap, which is how the waits
     * detect that an image was shown.
     */
    private fun shown(index: Int): Bitmap? =
        (page(index).view?.findViewById<ImageView>(R.id.imageViewPreview)?.drawable as? BitmapDrawable)?.bitmap

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Opens the filter bar, then lays the list out at 1080x300 so the row's view holder exists
     * before it is clicked.
     */
    private fun pickFilter(position: Int) {
        click(R.id.btn_filter)
        val list = activity.findViewById<RecyclerView>(R.id.image_filters)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Saving ends by finishing the activity, so isFinishing marks the end of the background save.
     */
    private fun save() {
        click(R.id.btn_save)
        waitFor("the save") { activity.isFinishing }
    }

    private fun saved(index: Int) = BitmapFactory.decodeFile(activity.tempFiles[index].path)

    private fun rows(): List<Document> {
        val app = AppApplication.getInstance()
        // The DAO query runs on the app's executor, and get() blocks the test until it returns the
        // rows saved under the folder name scan.
        return app.executor().submit<List<Document>> { app.database().docDao().getBySaveDirect("scan") }.get()
    }

    private fun open(page: Uri, dirName: String?): FilterPreviewActivity {
        val intent = FilterPreviewActivity.createIntent(RuntimeEnvironment.getApplication(), arrayListOf(page), dirName, false)
        return Robolectric.buildActivity(FilterPreviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun filterAndApplyToAllChangeThePages() {
        pickFilter(2) // 黑白
        waitFor("the filtered first page") { page(0).getSelectedItem().processed && shown(0) != null }
        // SOURCE_PIXEL is testPage's colour at (100, 75), rgb(90+25, 110+18, 140) = rgb(115, 128,
        // 140), so any change there shows the filter was applied.
        assertNotEquals(SOURCE_PIXEL, shown(0)!!.getPixel(100, 75))

        click(R.id.set_all)
        // set_all gives the chosen filter to the other page; moving to that page makes it process
        // and show the filter, recorded as type 3.
        click(R.id.btnRight)
        waitFor("the second page with the same filter") { page(1).getSelectedItem().processed && shown(1) != null }
        assertEquals(3, page(1).getSelectedItem().type)
        assertNotEquals(SOURCE_PIXEL, shown(1)!!.getPixel(100, 75))
    }

    @Test
    fun rotateAndDeleteAfterConfirm() {
        click(R.id.btn_rotate_left)
        assertEquals(-90f, page(0).view!!.findViewById<View>(R.id.imageViewPreview).rotation)

        click(R.id.btnDelete)
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<NoticeConfirmDialog>().single()
        // The page count stays at 2 while the confirmation is open; only its callback removes the
        // page and its copied uri.
        assertEquals(2, activity.pagerAdapter!!.itemCount)
        confirm.callback.invoke()
        waitFor("the page to go") { activity.pagerAdapter!!.itemCount == 1 }
        assertEquals(1, activity.mCopyUriPaths.size)
    }

    @Test
    fun applyToAllThenSaveWritesEachPageItsOwnFilteredImage() {
        pickFilter(2) // 黑白
        waitFor("the filtered first page") { page(0).getSelectedItem().processed }
        click(R.id.set_all)
        // Waits for the progress dialog shown by apply-to-all to close before saving.
        waitFor("apply to all") { !ShadowDialog.getLatestDialog().isShowing }
        save()
        // the second page (160x120) is saved from its own image, filtered: its darkest grey turns black
        assertEquals(160 to 120, saved(1).width to saved(1).height)
        assertTrue(Color.red(saved(1).getPixel(0, 0)) < 16)
    }

    @Test
    fun originalForAllThenSaveWritesTheUnfilteredPages() {
        click(R.id.btnRight) // the second page is enhanced as it is shown
        waitFor("the enhanced second page") { page(1).getSelectedItem().processed }
        click(R.id.btnLeft)
        pickFilter(0) // 原图
        waitFor("the original") { !ShadowDialog.getLatestDialog().isShowing }
        click(R.id.set_all)
        save()
        // testPage's corner is rgb(90, 110, 140), so a red of 90 within 4 allows small rounding
        // from encoding but rules out a filtered result.
        assertEquals(90.0, Color.red(saved(1).getPixel(0, 0)).toDouble(), 4.0)
    }

    @Test
    fun deletingTheFirstPageSavesTheSecondIntoItsOwnFile() {
        // Taken before the delete, since page indexes shift once page 0 is removed.
        val kept = File(page(1).savePath).name
        click(R.id.btnDelete)
        activity.supportFragmentManager.fragments.filterIsInstance<NoticeConfirmDialog>().single().callback.invoke()
        waitFor("the page to go") { activity.pagerAdapter!!.itemCount == 1 }
        save()
        // Only the surviving page's own file name is stored, so its row is not written under the
        // deleted page's name.
        assertEquals(listOf(kept), rows().map { it.fileName })
    }

    @Test
    fun saveWritesPagesAndRowsThenOpensPreview() {
        save()
        // A successful save starts PreviewActivity, leaves every temp file non-empty and adds one
        // database row per page.
        assertEquals(PreviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.tempFiles.all { it.length() > 0 })
        assertEquals(2, rows().size)
    }

    @Test
    fun noFolderNameClosesTheScreenWithoutACrash() {
        lateinit var other: FilterPreviewActivity
        // crashesDuring swaps the default uncaught-exception handler while the activity is built,
        // so a throwable reaching it from any thread is collected instead of ending the run.
        val crashes = crashesDuring { other = open(Uri.parse(testPage("p3.png")), null) }
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(other.isFinishing)
    }

    @Test
    fun contentUriPageGetsItsOriginalImage() {
        val uri = Uri.parse("content://media/external/images/media/7")
        val source = File(Uri.parse(testPage("p4.png")).path!!)
        // The shadow content resolver serves a generated PNG for this media uri, so the page
        // arrives as a content uri rather than a file path.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { source.inputStream() }
        val first = open(uri, "content").fragments[0] as FilterViewPagerFragment
        // Passes once the first filter entry's path, the page's original image, exists on disk.
        waitFor("the original image of the page") { first.filterList.isNotEmpty() && File(first.filterList[0].path).exists() }
    }

    @Test
    fun backAsksBeforeDiscarding() {
        // Back shows the confirmation without finishing; only invoking its callback closes the
        // screen.
        activity.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val ask = activity.supportFragmentManager.fragments.filterIsInstance<NoticeConfirmDialog>().single()
        assertEquals("确认放弃保存图片吗？", ask.content)
        assertFalse(activity.isFinishing)
        ask.callback.invoke()
        assertTrue(activity.isFinishing)
    }
}
