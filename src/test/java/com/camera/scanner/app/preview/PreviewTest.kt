/*
 * Robolectric tests that drive the document preview screen over a two-page document saved before
 * each test, then check which screens it starts and what files it produces. Each test opens the
 * screen through openPreview, which passes the folder path and drains the main looper so the
 * fragment's views and adapters exist before any lookup. Taps go through clickItem, which also
 * drains the looper, and the launch they cause is read back with nextStarted, so a tap must come
 * before the read. Function-list positions 1, 2 and 3 are expected to lead to editing, adding
 * pages and sharing; the Word tab, the watermark button and text recognition are checked too.
 */
package com.camera.scanner.app.preview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.camera.scanner.app.R
import com.camera.scanner.app.RecognitionResultActivity
import com.camera.scanner.app.camera.activity.CameraActivity
import com.camera.scanner.app.camera.func.filter.FilterPreviewActivity
import com.camera.scanner.app.camera.func.preview.PreviewActivity
import com.camera.scanner.app.camera.func.preview.PreviewFragment
import com.camera.scanner.app.dialog.ShareBottomSheetDialog
import com.camera.scanner.app.member.MemberV2Activity
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.os.Looper.getMainLooper
import android.app.Application
import unnamed.ApiConfig
import unnamed.HybridManager

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var folder: File

    @Before
    fun saveTwoPageDocument() {
        // The folder name "Invoice" is what later assertions expect as extra_dir_name and as the
        // key that finds the generated docx.
        folder = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Invoice")
        folder.mkdirs()
        for (name in listOf("page1.png", "page2.png")) {
            // Both pages are byte copies of the same test resource, and !! fails setup at once if
            // that resource is not on the test classpath.
            javaClass.getResourceAsStream("/preview/words.png")!!.use { input ->
                File(folder, name).outputStream().use { input.copyTo(it) }
            }
        }
    }

    private fun openPreview(): FragmentActivity {
        val intent = Intent(app, PreviewActivity::class.java).putExtra("file", folder.absolutePath)
        val activity = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        // Drains work posted during creation so the fragment's lists are filled before a test
        // looks them up.
        shadowOf(getMainLooper()).idle()
        return activity
    }

    /**
     * first throws NoSuchElementException when no PreviewFragment is attached, which fails the
     * test at this point.
     */
    private fun FragmentActivity.previewFragment(): Fragment =
        supportFragmentManager.fragments.first { it is PreviewFragment }

    private fun Fragment.clickItem(listId: Int, position: Int) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and !!
        // turns that into a failure; the idle afterwards lets work the click posted, such as
        // starting an activity, run.
        requireView().findViewById<RecyclerView>(listId)
            .findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Removes and returns the next activity start recorded on the application shadow, so each call
     * consumes one launch; null when nothing was started.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun savedDocumentOpensWithTwoPages() {
        val view = openPreview().previewFragment().requireView()
        assertEquals(2, view.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // The indicator reads current/total, so the first of two pages shows 1/2.
        assertEquals("1/2", view.findViewById<android.widget.TextView>(R.id.indicator).text.toString())
    }

    @Test
    fun reEditAndAddPagesReachTheirScreensWithTheFolder() {
        val fragment = openPreview().previewFragment()
        // Position 1 is expected to start FilterPreviewActivity with the folder name and one URI
        // string per page, 2 here.
        fragment.clickItem(R.id.recyclerViewFunc, 1)
        val edit = nextStarted()
        assertEquals(FilterPreviewActivity::class.java.name, edit.component!!.className)
        assertEquals("Invoice", edit.getStringExtra("extra_dir_name"))
        assertEquals(2, edit.getStringArrayListExtra("EXTRA_FILTER_URI_LIST")!!.size)

        // The permissions are granted before the tap at position 2, which is then expected to
        // start CameraActivity.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        fragment.clickItem(R.id.recyclerViewFunc, 2)
        assertEquals(CameraActivity::class.java.name, nextStarted().component!!.className)
        // ApiConfig is a process-wide singleton, so this checks state the tap left behind, not
        // anything carried in the intent.
        assertEquals(folder.absolutePath, ApiConfig.getInstance().saveDir)
    }

    @Test
    fun wordTabProducesDocxHoldingBothPages() {
        val activity = openPreview()
        activity.findViewById<TabLayout>(R.id.llTab).getTabAt(1)!!.select()
        shadowOf(getMainLooper()).idle()
        // A .docx is a zip: pictures sit under word/media/ and each embedded picture is referenced
        // in word/document.xml by an a:blip r:embed element, so two of each means both pages were
        // included.
        ZipFile(HybridManager.instance.getExtractZipFile("Invoice")).use { zip ->
            assertEquals(2, zip.entries().toList().count { it.name.startsWith("word/media/") })
            val document = zip.getInputStream(zip.getEntry("word/document.xml")).reader().readText()
            assertEquals(2, Regex("<a:blip r:embed=").findAll(document).count())
        }
    }

    /**
     * Opens the share sheet from function position 3, taps the given row in it and returns the
     * resulting send intent.
     */
    private fun shareEntry(fragment: Fragment, position: Int): Intent {
        fragment.clickItem(R.id.recyclerViewFunc, 3)
        // The sheet may be attached to the fragment's own manager or to its parent's, so both
        // lists are searched.
        val dialog = (fragment.childFragmentManager.fragments + fragment.parentFragmentManager.fragments)
            .first { it is ShareBottomSheetDialog }
        dialog.clickItem(R.id.recyclerView, position)
        val started = nextStarted()
        // A chooser wraps the real send intent in EXTRA_INTENT; either way the caller gets the
        // intent whose action is asserted.
        return if (started.action == Intent.ACTION_CHOOSER) started.getParcelableExtra(Intent.EXTRA_INTENT)!! else started
    }

    /**
     * Reads the whole content behind the URI through the content resolver; a null stream fails the
     * test through !!.
     */
    private fun bytes(uri: Uri) = app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }

    @Test
    fun shareGivesTwoPagePdfAndTwoImages() {
        val fragment = openPreview().previewFragment()
        val pdf = shareEntry(fragment, 0)
        assertEquals(Intent.ACTION_SEND, pdf.action)
        // ISO-8859-1 maps each byte to exactly one char, so binary PDF data survives as text for
        // the regex.
        val pdfText = String(bytes(pdf.getParcelableExtra(Intent.EXTRA_STREAM)!!), Charsets.ISO_8859_1)
        // Each page object carries /Type /Page, and the trailing \b keeps the page tree's /Type
        // /Pages out of the count, so a two-page PDF gives 2.
        assertEquals(2, Regex("/Type\\s*/Page\\b").findAll(pdfText).count())

        // Row 1 shares the pages as images, expected as ACTION_SEND_MULTIPLE with one URI per
        // page.
        val images = shareEntry(fragment, 1)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, images.action)
        val uris = images.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(2, uris.size)
        uris.forEach { assertTrue(bytes(it).isNotEmpty()) }
    }

    @Test
    fun watermarkStaysForNonVipAndMembershipOpens() {
        val page = openPreview().previewFragment().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        page.findViewById<View>(R.id.iv_removeWater).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(MemberV2Activity::class.java.name, nextStarted().component!!.className)
        // tv_logo staying VISIBLE shows the tap did not remove the watermark for a user who is not
        // a member.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_logo).visibility)
    }

    @Test
    fun textRecognitionShowsThePrintedWords() {
        // This screen takes the folder under "filePath", a different key from the "file" used by
        // the preview.
        val intent = Intent(app, RecognitionResultActivity::class.java).putExtra("filePath", folder.absolutePath)
        val activity: Activity = Robolectric.buildActivity(RecognitionResultActivity::class.java, intent).setup().get()
        val content = { activity.findViewById<EditText>(R.id.et_content).text.toString() }
        // The text may arrive after setup, so this polls up to 100 times, draining the main looper
        // and sleeping 100 ms while the field is empty, about ten seconds at most; once text
        // appears it only idles.
        repeat(100) {
            shadowOf(getMainLooper()).idle()
            if (content().isEmpty()) Thread.sleep(100)
        }
        // The content is also the failure message, so a failing run shows what was recognized.
        assertTrue(content(), content().contains("Invoice Paid"))
    }
}
