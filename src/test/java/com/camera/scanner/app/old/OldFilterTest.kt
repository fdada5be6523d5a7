/*
 * Drives FilterPreviewActivity under Robolectric with native graphics, mostly against the backend
 * server: picking filters, paging, deleting pages, applying a filter to all pages, paper formats,
 * stale enhance keys and launches without pages or without a folder. The pages are generated JPEGs
 * whose blue level and black mark depend on the page index, so saved files can be matched to their
 * pages. Image loading and network answers arrive from background threads, so waitFor and settle
 * pump the main looper between checks. withBackend puts a valid enhance key into ApiConfig and
 * always restores the property and stops the server. Results are checked in the saved files and in
 * the Document rows of the app database.
 */
package com.camera.scanner.app.old

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.camera.scanner.app.R
import com.camera.scanner.app.base.AppApplication
import com.camera.scanner.app.camera.dto.Document
import com.camera.scanner.app.camera.filter.FilterPreviewActivity
import com.camera.scanner.app.camera.filter.FilterViewPagerFragment
import com.camera.scanner.app.data.RefreshTokenBody
import com.camera.scanner.app.dialog.NoticeConfirmDialog
import com.camera.scanner.app.preview.PreviewActivity
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiClient
import unnamed.ApiConfig

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldFilterTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Up to 300 polls of 20 ms, about 6 seconds; the final assertTrue fails with the condition's
     * last value.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** Lets the background work that is under way come back to the main thread. */
    private fun settle() = repeat(50) {
        // Has no exit condition; it runs a fixed 50 rounds, about a second, for checks that
        // something did not happen.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * Grey means the channels differ by at most 3, which leaves room for JPEG rounding.
     */
    private fun isGrey(c: Int) = maxOf(Color.red(c), Color.green(c), Color.blue(c)) - minOf(Color.red(c), Color.green(c), Color.blue(c)) <= 3

    /**
     * The black mark has a sum near 0, while the gradient never falls below 300 (page 2 at x 0, y
     * 0: 90 + 110 + 100), so the threshold of 150 separates them.
     */
    private fun isDark(c: Int) = Color.red(c) + Color.green(c) + Color.blue(c) < 150

    /** Page i carries a black mark at x 20i..20i+9 in its top rows, so each page can be told apart. */
    private fun pages(dir: File, count: Int, name: (Int) -> String = { "page$it.jpg" }) = (0 until count).map { i ->
        val bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)
        // Red rises from 90 to 139 across the page and green from 110 to 147 down it. Blue is 140
        // − 20i, for example 120 on page 1 and 100 on page 2, so blue alone tells the pages apart.
        for (x in 0 until 200) for (y in 0 until 150) bitmap.setPixel(x, y, Color.rgb(90 + x / 4, 110 + y / 4, 140 - i * 20))
        for (x in 20 * i until 20 * i + 10) for (y in 0 until 20) bitmap.setPixel(x, y, Color.BLACK)
        // The parent folder is created on each call. JPEG quality 95 keeps the colours close
        // enough for the checks.
        File(dir.apply { mkdirs() }, name(i)).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }

    /**
     * Null until the fragment exists, has its view, and shows a BitmapDrawable.
     */
    private fun shown(activity: FilterPreviewActivity, page: Int) =
        ((activity.fragments.getOrNull(page) as? FilterViewPagerFragment)?.view?.findViewById<ImageView>(R.id.imageViewPreview)?.drawable as? BitmapDrawable)?.bitmap

    /** Opens the screen in edit mode on [pages] of the folder [dirName]. */
    private fun open(pages: List<File>, dirName: String?) = Robolectric.buildActivity(FilterPreviewActivity::class.java,
        FilterPreviewActivity.newIntent(app, ArrayList(pages.map { Uri.fromFile(it) }), dirName, true)).setup().get()

    /** As [open], once every page shows its image. */
    private fun openShown(pages: List<File>, dirName: String) = open(pages, dirName).also { a ->
        waitFor { a.fragments.size == pages.size && pages.indices.all { shown(a, it) != null } }
    }

    /**
     * Measuring and laying out at 1080×300 makes the list bind its rows, so
     * findViewHolderForAdapterPosition returns them.
     */
    private fun laidOut(activity: FilterPreviewActivity, id: Int) = activity.findViewById<RecyclerView>(id).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 300)
    }

    private fun rows(dirName: String): List<Document> {
        val db = AppApplication.getInstance()
        // The query runs on the app's executor, and get() blocks the test until the rows are read.
        return db.executor().submit<List<Document>> { db.database().docDao().getBySaveDirect(dirName) }.get()
    }

    /**
     * True when no dialog was ever shown or the latest one has closed.
     */
    private fun noDialogShown() = ShadowDialog.getLatestDialog()?.isShowing != true

    private fun saveAndWait(activity: FilterPreviewActivity) {
        activity.findViewById<View>(R.id.btn_save).performClick()
        // Saving finishes the screen and starts PreviewActivity.
        waitFor { activity.isFinishing }
        assertEquals(PreviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Runs [block] with the backend stand-in up and a valid enhance key. */
    private fun withBackend(block: (BackendServer) -> Unit) {
        val backend = BackendServer().start()
        System.setProperty("scanner.api.base", backend.baseUrl())
        try {
            // The key is fetched from this server, so the enhance requests made by the screen are
            // accepted.
            val key = ApiClient.getInstance().apiService.refreshToken(body = RefreshTokenBody("", 0)).blockingFirst().data
            ApiConfig.getInstance().appId = key.appId
            ApiConfig.getInstance().secretCode = key.secretCode
            block(backend)
        } finally {
            System.clearProperty("scanner.api.base")
            backend.stop()
        }
    }

    @Test
    fun oldFilterScreenFiltersAPageAndSaves() = withBackend {
        val dir = File(app.filesDir, "doc")
        val pages = pages(dir, 2)
        // The original bytes are kept to prove that saving rewrote each page file.
        val before = pages.map { it.readBytes().toList() }
        val activity = openShown(pages, dir.name)
        val shown = { shown(activity, 0) }
        // Every filter of the list has its file, saved under the title the page gives its type.
        val page = activity.fragments[0] as FilterViewPagerFragment
        // The first entry is skipped. Every other filter's name must match the title its type maps
        // to, and its output file must exist.
        page.filterList.drop(1).forEach {
            assertEquals(page.filterTittleList[page.getFilterIndexByType(it.type)], it.name)
            assertTrue(it.name, File(it.path).exists())
        }

        activity.findViewById<View>(R.id.btn_filter).performClick()
        val list = laidOut(activity, R.id.image_filters)
        // The card's background colour shows whether its filter is selected.
        val card = { position: Int -> (list.findViewHolderForAdapterPosition(position)!!.itemView as CardView).cardBackgroundColor.defaultColor }
        assertNotEquals(card(1), card(0)) // 增亮 selected, 原图 not
        // The original gradient is coloured, not grey.
        assertFalse(isGrey(shown()!!.getPixel(100, 75)))
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // 灰度: the service answers in grey
        waitFor { isGrey(shown()!!.getPixel(100, 75)) }
        // The page keeps its filter when the user goes to the next page and back.
        activity.findViewById<View>(R.id.btnRight).performClick()
        // Paging shows a dialog while the page loads, so the next tap waits until it closes.
        waitFor { noDialogShown() }
        activity.findViewById<View>(R.id.btnLeft).performClick()
        waitFor { noDialogShown() }
        // After the round trip, the selected filter has type 3, the one picked at position 2.
        assertEquals(3, activity.filterListAdapter!!.getSelected()!!.type)

        saveAndWait(activity)
        // Every page file changed, not only the one the filter was picked on.
        pages.forEachIndexed { i, file -> assertTrue(file.readBytes().toList() != before[i]) }
        assertTrue(isGrey(BitmapFactory.decodeFile(pages[0].path).getPixel(100, 75)))
        val rows = rows("doc")
        assertEquals(2, rows.size)
        // Page 0's row records filter type 3.
        assertEquals(3, rows.single { it.showImagePath.endsWith("page0.jpg") }.filterType)
    }

    @Test
    fun pagesOpenedOutsideEditModeAreSavedAsNewDocuments() = withBackend {
        // The pages' names hold a '+', written as is in their URIs.
        val pages = pages(File(app.filesDir, "new"), 2) { "page+$it.jpg" }
        // Not in edit mode (false). The URI is built from the plain path, so the '+' stays
        // literal.
        val intent = FilterPreviewActivity.newIntent(app, ArrayList(pages.map { Uri.parse("file://${it.path}") }), "scan", false)
        val activity = Robolectric.buildActivity(FilterPreviewActivity::class.java, intent).setup().get()
        waitFor { activity.fragments.size == 2 && shown(activity, 0) != null }
        saveAndWait(activity)
        // Pages opened outside edit mode are written to the activity's temp files, which must not
        // be empty.
        assertTrue(activity.tempFiles.all { it.length() > 0 })
        // The saved rows name exactly those temp files.
        assertEquals(activity.tempFiles.map { it.name }.toSet(), rows("scan").map { it.fileName }.toSet())
    }

    @Test
    fun deletingAPageRemovesItAndTheOtherPagesAreSavedInTheirOwnFiles() = withBackend {
        val dir = File(app.filesDir, "three")
        val pages = pages(dir, 3)
        val before = pages.map { it.readBytes().toList() }
        val activity = openShown(pages, dir.name)
        // The three page fragments in order; the middle one is not used.
        val (removed, _, kept) = activity.fragments.toList()

        activity.findViewById<View>(R.id.btn_delete).performClick()
        // The confirm callback is invoked directly instead of tapping the dialog's button.
        activity.supportFragmentManager.fragments.filterIsInstance<NoticeConfirmDialog>().single().callback.invoke()
        waitFor { activity.pagerAdapter!!.itemCount == 2 && noDialogShown() }
        // Deleting removes the first page's file from disk.
        assertFalse(pages[0].exists())
        assertFalse(removed in activity.supportFragmentManager.fragments)
        assertTrue(kept in activity.supportFragmentManager.fragments)

        saveAndWait(activity)
        // Only pages 1 and 2 have rows, each pointing at its own file.
        assertEquals(pages.drop(1).map { it.path }, rows("three").map { Uri.parse(it.showImagePath).path }.sorted())
        assertTrue(pages[2].readBytes().toList() != before[2])
        // Page 1 starts with blue 120 and page 2 with blue 100; keeping that order shows each page
        // was saved into its own file after the shift.
        assertTrue(Color.blue(BitmapFactory.decodeFile(pages[1].path).getPixel(100, 75)) > Color.blue(BitmapFactory.decodeFile(pages[2].path).getPixel(100, 75)))
    }

    @Test
    fun aFilterAppliedToAllPagesIsSavedOnEachPage() = withBackend {
        val dir = File(app.filesDir, "all")
        val pages = pages(dir, 2)
        val activity = openShown(pages, dir.name)
        // The enhance service is out of reach now, so the pages are filtered on the device.
        System.setProperty("scanner.api.base", "http://127.0.0.1:9/")
        activity.findViewById<View>(R.id.btn_filter).performClick()
        laidOut(activity, R.id.image_filters).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { isGrey(shown(activity, 0)!!.getPixel(100, 75)) }
        activity.findViewById<View>(R.id.set_all).performClick()
        waitFor { noDialogShown() }
        saveAndWait(activity)
        val second = BitmapFactory.decodeFile(pages[1].path)
        assertTrue(isGrey(second.getPixel(100, 75)))
        // Page 1's mark covers x 20 to 29, so (25, 10) is dark and (5, 10) is not: the file holds
        // page 1's own image, filtered, not page 0's.
        assertTrue(isDark(second.getPixel(25, 10)) && !isDark(second.getPixel(5, 10))) // its own page
    }

    @Test
    fun paperFormatsZoomTheShownPageFromItsUnscaledImage() = withBackend {
        val dir = File(app.filesDir, "paper")
        val activity = openShown(pages(dir, 2), dir.name)
        val other = shown(activity, 1)
        activity.findViewById<View>(R.id.btn_paper).performClick()
        val labels = laidOut(activity, R.id.recyclerView)
        val choose = { position: Int -> labels.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.paperSizeHorName).performClick() }
        // Choosing a format rescales only the shown page.
        choose(1) // A4
        assertEquals(283, shown(activity, 0)!!.width)
        // Page 1 still shows the very same bitmap object.
        assertTrue(shown(activity, 1) === other)
        choose(2) // 信函
        assertEquals(258, shown(activity, 0)!!.width)
        choose(0) // 原图
        // The original format brings back the unscaled 200-pixel width.
        assertEquals(200, shown(activity, 0)!!.width)
    }

    @Test
    fun aStaleKeyEndsTheLoadingAndTheFilterDialogAndAFailedKeyRefreshIsHandled() = withBackend { backend ->
        val errors = mutableListOf<Throwable>()
        // Rx errors that reach no subscriber are collected here; reset in finally restores the
        // default handler.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            // An appId the server never issued.
            ApiConfig.getInstance().appId = "stale"
            val dir = File(app.filesDir, "stale")
            val pages = pages(dir, 1)
            // The backend answers the page's enhance request only once the page is shown; by then
            // the key refresh that the answer starts reaches no server.
            val activity = synchronized(backend) {
                open(pages, dir.name).also { a ->
                    waitFor { a.fragments.firstOrNull()?.view != null }
                    System.setProperty("scanner.api.base", "http://127.0.0.1:9/")
                }
            }
            val loading = activity.fragments[0].view!!.findViewById<View>(R.id.loading)
            // The loading view must hide even though the enhance request failed.
            waitFor { loading.visibility == View.GONE }
            settle()
            // The failed key refresh must leave no unhandled Rx error.
            assertEquals(emptyList<Throwable>(), errors)

            // The key is still stale: the filter's enhance request gets the credential error too.
            System.setProperty("scanner.api.base", backend.baseUrl())
            activity.findViewById<View>(R.id.btn_filter).performClick()
            laidOut(activity, R.id.image_filters).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            // Picking a filter shows a dialog at once; it must close after the credential error.
            assertFalse(noDialogShown())
            waitFor { noDialogShown() }
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun aScreenClosedWithoutPagesLeavesNothingBehind() {
        // The pending flag is set so the test can check that closing the empty screen clears it.
        ApiConfig.getInstance().setPending(true)
        // A null page list with edit mode on; the screen must finish by itself.
        val empty = Robolectric.buildActivity(FilterPreviewActivity::class.java, FilterPreviewActivity.newIntent(app, null, "none", true)).setup()
        waitFor { empty.get().isFinishing }
        // Destroying runs the rest of the lifecycle before the flag is read.
        empty.destroy()
        assertFalse(ApiConfig.getInstance().hasPendingEdit())

        // An edit launch without a directory closes with a toast and loads nothing (on a device
        // an uncaught exception ends the app).
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // The default handler is replaced to catch any uncaught exception, and is restored in
        // finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            val page = pages(File(app.filesDir, "nodir"), 1).single()
            // Edit mode with a null folder name.
            val noDir = open(listOf(page), null)
            settle()
            assertTrue(noDir.isFinishing)
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
