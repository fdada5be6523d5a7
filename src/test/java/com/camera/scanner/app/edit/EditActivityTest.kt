/*
 * Drives EditActivity in its mark-up, text and signature modes with native graphics. open writes a
 * white JPEG page into a folder under the documents directory, then starts the editor on that
 * folder with the given editMode. It waits until the page fragment's PhotoEditorView shows a
 * bitmap and has a width. stroke draws a vertical line at a given x. saveAndCountDark taps save,
 * waits for the activity to finish and counts dark pixels in each half of the page file. The tests
 * compare those counts with where they drew.
 */
package com.camera.scanner.app.edit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.camera.scanner.app.R
import com.camera.scanner.app.camera.func.edit.EditActivity
import com.camera.scanner.app.camera.func.edit.EditFragment
import com.camera.scanner.app.camera.func.edit.EditItemFragment
import com.camera.scanner.app.camera.func.edit.widget.SignDrawDialog
import com.camera.scanner.app.camera.func.edit.widget.SignInputDialog
import com.camera.scanner.app.filter.waitFor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var page: File
    private lateinit var activity: EditActivity

    /** A saved document: one white page JPEG in a folder under the documents directory. */
    private fun open(mode: String) {
        val dir = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "doc").apply { mkdirs() }
        page = File(dir, "1.jpg")
        val white = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        page.outputStream().use { white.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val intent = Intent(app, EditActivity::class.java).putExtra("filePath", dir.absolutePath).putExtra("editMode", mode)
        activity = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()
        // Both checks are needed, because strokes are placed by the view's width and height, which
        // stay 0 until layout.
        waitFor("the page image") { editorView(item())?.source?.drawable is BitmapDrawable && editorView(item())!!.width > 0 }
    }

    private fun editFragment() = activity.supportFragmentManager.fragments.filterIsInstance<EditFragment>().single()
    private fun item() = activity.supportFragmentManager.fragments.filterIsInstance<EditItemFragment>().firstOrNull()
    /**
     * Looks for the editor view inside the fragment, or takes the fragment's root view when that
     * is the editor itself. Returns null while the fragment has no view.
     */
    private fun editorView(f: Fragment?) = f?.view?.findViewById<PhotoEditorView>(R.id.photoEditorView)
        ?: f?.view as? PhotoEditorView

    private fun stroke(view: View, x: Float) {
        val t = SystemClock.uptimeMillis()
        // Draws a vertical line from 20% to 76% of the height: eight moves 10 ms apart, each 7%
        // lower (0.2 + 8 × 0.07 = 0.76), then the up.
        val h = view.height.toFloat()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h * 0.2f, 0))
        for (i in 1..8) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, h * (0.2f + i * 0.07f), 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, h * 0.76f, 0))
    }

    private fun click(root: View?, id: Int) {
        root!!.findViewById<View>(id).performClick()
        waitFor("the click") { true }
    }

    /** Saves through the top bar and returns the number of dark pixels in each half of the page file. */
    private fun saveAndCountDark(): Pair<Int, Int> {
        click(activity.window.decorView, R.id.ivSave)
        waitFor("the save") { activity.isFinishing }
        // The page file is decoded again, so the counts reflect what save wrote, not what the
        // screen showed.
        val saved = BitmapFactory.decodeFile(page.absolutePath)
        var left = 0
        var right = 0
        for (x in 0 until saved.width) for (y in 0 until saved.height) {
            // A pixel counts as dark when its red channel is below 100. The page is white, so only
            // drawn marks count. Columns left of width/2 go to left and the rest to right.
            if (Color.red(saved.getPixel(x, y)) < 100) if (x < saved.width / 2) left++ else right++
        }
        return left to right
    }

    @Test
    fun markUpStrokeIsSavedInThePage() {
        open("mark_up")
        // One stroke at a quarter of the width, so all of it lands in the left half.
        stroke(editorView(item())!!, editorView(item())!!.width * 0.25f)
        val (left, right) = saveAndCountDark()
        assertTrue(left > 0)
        assertEquals(0, right)
    }

    @Test
    fun undoRemovesTheLastStroke() {
        open("mark_up")
        stroke(editorView(item())!!, editorView(item())!!.width * 0.25f)
        // A second stroke goes in the right half, then undo runs, so the right half must end with
        // no dark pixels.
        stroke(editorView(item())!!, editorView(item())!!.width * 0.75f)
        click(activity.window.decorView, R.id.ivUndo)
        val (left, right) = saveAndCountDark()
        assertTrue(left > 0)
        assertEquals(0, right)
    }

    @Test
    fun addTextPutsTypedTextOnThePageAndSkipsEmptyText() {
        open("add_text")
        // The lambda reads the text views again on every call, so it sees texts added later.
        val texts = { editorView(item())!!.children(R.id.tvPhotoEditorText).map { (it as TextView).text.toString() } }
        click(activity.window.decorView, R.id.addText)
        var dialog = activity.supportFragmentManager.fragments.filterIsInstance<SignInputDialog>().single()
        // Saving with the input still empty must add no text view.
        click(dialog.view, R.id.save)
        assertEquals(emptyList<String>(), texts())

        click(activity.window.decorView, R.id.addText)
        // last(), not single(), because the first dialog may still be in the fragment list.
        dialog = activity.supportFragmentManager.fragments.filterIsInstance<SignInputDialog>().last()
        dialog.view!!.findViewById<EditText>(R.id.et_input).setText("Hello")
        click(dialog.view, R.id.save)
        assertEquals(listOf("Hello"), texts())
        assertTrue(saveAndCountDark().let { it.first + it.second } > 0)
    }

    @Test
    fun drawnSignatureIsSavedListedAndPlaced() {
        open("sign")
        val types = activity.findViewById<RecyclerView>(R.id.sign_type_recyclerView)
        // Tapping position 0 of the signature type list is expected to open the drawing dialog
        // waited for below.
        types.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the signature dialog") {
            activity.supportFragmentManager.fragments.filterIsInstance<SignDrawDialog>().any { editorView(it)?.width ?: 0 > 0 }
        }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SignDrawDialog>().single()
        stroke(editorView(dialog)!!, editorView(dialog)!!.width * 0.5f)
        click(dialog.view, R.id.save)
        // The saved signature file appears as an item in the edit fragment's signAdapter.
        waitFor("the signature file") { editFragment().signAdapter.items.isNotEmpty() }

        val sign = editFragment().signAdapter.items.single()!!
        assertTrue(sign.length() > 0)
        // Exactly one image view must be on the page after the signature is placed.
        assertEquals(1, editorView(item())!!.children(R.id.imgPhotoEditorImage).size)
        assertTrue(saveAndCountDark().let { it.first + it.second } > 0)
    }

    /**
     * Collects, from each direct child of the editor view, the view with the given id, so added
     * texts and images can be counted.
     */
    private fun PhotoEditorView.children(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<View>(id) }
}
