/*
 * Drives the Files tab of MainActivity under Robolectric. It checks that document folders in the
 * app's Documents directory are listed, sorted, shown as a grid, created, searched, moved, copied,
 * renamed, deleted and exported as a PDF. Each test first builds folders on disk with doc, then
 * opens the tab with openTab. It works the UI through click, row, funcRow, dealRow and input, each
 * of which idles the main looper so dialogs and list updates land before the next step. Assertions
 * read both the adapter's item names and the files on disk.
 */
package com.camera.scanner.app.files

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.camera.scanner.app.MainActivity
import com.camera.scanner.app.R
import com.camera.scanner.app.adapter.FilesAdapter
import com.camera.scanner.app.dialog.FileDealDialog
import com.camera.scanner.app.dialog.FileMoveCopyDialog
import com.camera.scanner.app.dialog.FilesFuncDialog
import com.camera.scanner.app.dialog.InputConfirmDialog
import com.camera.scanner.app.dialog.NoticeConfirmDialog
import com.camera.scanner.app.files_list.FilesListActivity
import com.camera.scanner.app.fragment.FilesFragment
import com.camera.scanner.app.fragment.home.FilesHomeFragment
import com.camera.scanner.app.search.FilesSearchFragment
import com.camera.scanner.app.search.SearchActivity
import com.navigation.androidx.TabBarFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SortRuleStore

@RunWith(RobolectricTestRunner::class)
class FilesTest {
    /**
     * The app-specific external Documents directory; the Files tab lists its subfolders, so every
     * fixture folder is created here.
     */
    private val docs: File
        get() = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!

    /** A document folder with [pages] page images, last modified at [time]. */
    private fun doc(name: String, time: Long = 1_000_000L, pages: Int = 1): File {
        // mkdirs does nothing when the folder already exists, so calling doc twice with one name
        // rewrites pages in the same folder.
        val dir = File(docs, name).apply { mkdirs() }
        repeat(pages) { i ->
            File(dir, "$i.jpg").outputStream().use {
                // Writes a real 20x30 JPEG per page, named 0.jpg, 1.jpg and so on, which the move,
                // copy and rename checks look for.
                Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }
        // Set only after the pages are written, because creating files inside the folder updates
        // its modification time and would undo the value the sort test relies on.
        dir.setLastModified(time)
        return dir
    }

    /**
     * Runs every task queued on the paused main looper, so posted UI work such as showing a dialog
     * or updating the adapter completes before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openTab(): Pair<MainActivity, FilesHomeFragment> {
        // Written before MainActivity starts; HomeTest shows that without show_guide_vip a first
        // launch also starts the member page.
        SortRuleStore.put("show_guide_vip", true)
        SortRuleStore.put("refresh", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<TabBarFragment>().first()
        // Index 2 is the tab whose fragment is FilesHomeFragment; idling lets its first load of
        // the list finish before the cast below.
        tabs.setSelectedIndex(2)
        idle()
        return activity to tabs.selectedFragment as FilesHomeFragment
    }

    /**
     * Names in adapter order, which is the order shown, so comparing lists also checks the
     * sorting.
     */
    private fun names(rv: RecyclerView) = (rv.adapter as FilesAdapter).items.map { it.name }

    /**
     * RecyclerView creates view holders only during layout, so it is measured and laid out at
     * 1080x4000 first; without this, findViewHolderForAdapterPosition returns null and the !!
     * throws. The position must fall inside that height.
     */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * The last attached fragment of type T, which is the most recently added one, so a dialog
     * opened by the previous click is found even if an older dialog of the same type is still
     * attached.
     */
    private inline fun <reified T> top(activity: FragmentActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * Opens the tab's more menu and clicks a row of FilesFuncDialog; in these tests rows 3, 4 and
     * 5 change the sort order and row 1 switches to a grid.
     */
    private fun funcRow(activity: MainActivity, home: FilesHomeFragment, position: Int) {
        click(home.binding!!.ivMore)
        click(row(top<FilesFuncDialog>(activity).mRootView as RecyclerView, position))
    }

    private fun input(activity: FragmentActivity, text: String) {
        val dialog = top<InputConfirmDialog>(activity)
        dialog.mRootView!!.findViewById<EditText>(R.id.et_input).setText(text)
        click(dialog.mRootView!!.findViewById(R.id.tv_confirm))
    }

    /**
     * Opens the named folder's own menu and clicks a row of FileDealDialog; the tests use 0 to
     * move, 1 to copy, 2 to delete after confirmation and 3 to rename. An absent name gives
     * indexOf -1, so row finds no holder and throws.
     */
    private fun dealRow(activity: MainActivity, home: FilesHomeFragment, name: String, position: Int) {
        val rv = home.binding!!.recyclerView
        click(row(rv, names(rv).indexOf(name)).findViewById(R.id.iv_more))
        click(row(top<FileDealDialog>(activity).mRootView!!.findViewById(R.id.recyclerView), position))
    }

    @Test
    fun tabListsBothFoldersAndSortsByNameTimeAndSize() {
        doc("b_old", time = 1_000_000L)
        // a_new is newer (2,000,000 against 1,000,000) and has three pages against one, so any
        // order the test expects can be traced to these two numbers.
        doc("a_new", time = 2_000_000L, pages = 3)
        val (activity, home) = openTab()
        assertEquals(listOf("a_new", "b_old"), names(home.binding!!.recyclerView))

        // The clicks act in sequence on the same list, so each assertion shows the order after
        // that single click, starting from the previous one.
        funcRow(activity, home, 4)
        assertEquals(listOf("b_old", "a_new"), names(home.binding!!.recyclerView))
        funcRow(activity, home, 3)
        assertEquals(listOf("a_new", "b_old"), names(home.binding!!.recyclerView))
        funcRow(activity, home, 5)
        assertEquals(listOf("a_new", "b_old"), names(home.binding!!.recyclerView))
    }

    @Test
    fun gridViewShowsTheFoldersAsTiles() {
        doc("one")
        doc("two")
        val (activity, home) = openTab()
        funcRow(activity, home, 1)

        val rv = home.binding!!.recyclerView
        // Grid mode uses three tiles per row; finding iv_image in the first tile shows that the
        // tile layout is the one bound.
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(setOf("one", "two"), names(rv).toSet())
        assertTrue(row(rv, 0).findViewById<View>(R.id.iv_image) != null)
    }

    @Test
    fun newFolderAppearsAndOpensAsAFolder() {
        val (activity, home) = openTab()
        click(home.binding!!.ivCreateDir)
        // Confirming the input dialog creates the folder on disk and refreshes the list without a
        // manual reload.
        input(activity, "新文件夹")

        assertTrue(File(docs, "新文件夹").isDirectory)
        val rv = home.binding!!.recyclerView
        assertEquals(listOf("新文件夹"), names(rv))
        // Tapping the row opens the folder as a FilesFragment child of the tab, titled with the
        // folder name.
        click(row(rv, 0))
        val folder = home.childFragmentManager.fragments.single() as FilesFragment
        assertEquals("新文件夹", folder.binding!!.tvTitle.text.toString())
    }

    @Test
    fun emptyFolderNameCreatesNothing() {
        doc("kept")
        val (activity, home) = openTab()
        click(home.binding!!.ivCreateDir)
        input(activity, "")

        // Checking the whole directory listing shows that an empty name adds no entry at all.
        assertEquals(listOf("kept"), docs.list()!!.toList())
    }

    @Test
    fun searchFindsAFolderByPartOfItsName() {
        doc("invoice_2023")
        doc("receipt")
        val (activity, home) = openTab()
        // The tab's search bar only starts SearchActivity; the test builds that activity from the
        // captured intent.
        click(home.binding!!.layoutFakeSearch.rootView)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)

        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val fragment = top<FilesSearchFragment>(search)
        // voice sits in the middle of invoice_2023, so the expected result needs a substring
        // match, and receipt must be filtered out.
        fragment.binding!!.layoutSearch.etSearch.setText("voice")
        assertEquals(listOf("invoice_2023"), names(fragment.binding!!.recyclerView))
    }

    @Test
    fun moveAndCopyPutAFolderInsideAnother() {
        doc("a_doc")
        doc("c_doc")
        File(docs, "box").mkdirs()
        val (activity, home) = openTab()

        // Row 0 moves a_doc and row 1 copies c_doc, as the file checks below confirm.
        for ((name, position) in listOf("a_doc" to 0, "c_doc" to 1)) {
            dealRow(activity, home, name, position)
            val picker = top<FileMoveCopyDialog>(activity)
            // Clicking the first picker row opens that folder as a nested FileMoveCopyDialog in
            // the picker's child manager; its title bar's right button confirms the target.
            click(row(picker.mRootView!!.findViewById(R.id.recycler_view), 0))
            val inBox = picker.childFragmentManager.fragments.single() as FileMoveCopyDialog
            click(inBox.mRootView!!.findViewById<View>(R.id.title_bar).findViewById(R.id.tvRight))
        }

        // A move leaves the pages only inside box, while a copy keeps both folders, and the moved
        // folder disappears from the tab's list.
        assertTrue(File(docs, "box/a_doc/0.jpg").exists())
        assertFalse(File(docs, "a_doc").exists())
        assertTrue(File(docs, "box/c_doc/0.jpg").exists())
        assertTrue(File(docs, "c_doc/0.jpg").exists())
        assertFalse(names(home.binding!!.recyclerView).contains("a_doc"))
    }

    @Test
    fun renameAndConfirmedDeleteChangeTheDisk() {
        doc("draft")
        val (activity, home) = openTab()
        // Row 3 asks for a new name; the page file is expected under the renamed folder.
        dealRow(activity, home, "draft", 3)
        input(activity, "final")
        assertTrue(File(docs, "final/0.jpg").exists())

        // Row 2 asks for confirmation first: cancel leaves the folder, confirm deletes it, and
        // with no folders left the empty-state image is visible.
        dealRow(activity, home, "final", 2)
        click(top<NoticeConfirmDialog>(activity).mRootView!!.findViewById(R.id.tv_cancel))
        assertTrue(File(docs, "final").exists())
        dealRow(activity, home, "final", 2)
        click(top<NoticeConfirmDialog>(activity).mRootView!!.findViewById(R.id.tv_confirm))
        assertFalse(File(docs, "final").exists())
        assertEquals(View.VISIBLE, home.binding!!.ivEmpty.visibility)
    }

    @Test
    fun toolsListExportsAPdfOfTheChosenDocument() {
        doc("report", pages = 2)
        // FilesListActivity started with func edit_export_pdf lists the documents and exports the
        // one tapped.
        val intent = Intent(RuntimeEnvironment.getApplication(), FilesListActivity::class.java)
            .putExtra("func", "edit_export_pdf")
        val activity = Robolectric.buildActivity(FilesListActivity::class.java, intent).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("report"), names(rv))
        click(row(rv, 0))

        // The PDF is named after the folder and written to the app's Downloads directory; its
        // first four bytes must be the %PDF header. After that, a share chooser is started and the
        // screen finishes.
        val pdf = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "report.pdf")
        assertEquals("%PDF", pdf.readBytes().copyOf(4).toString(Charsets.US_ASCII))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
    }
}
