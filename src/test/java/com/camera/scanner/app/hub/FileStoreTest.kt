/*
 * Checks FileStore on Robolectric with a plain Application: deleting one page's filter outputs
 * leaves the other pages' outputs alone, and two page images merge into a single bitmap.
 */
package com.camera.scanner.app.hub

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.FileStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileStoreTest {

    @Test
    fun deletingAPageRemovesOnlyItsFilterResults() {
        // Only whether the files exist is checked, so a 4×4 bitmap is enough.
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // The same document, filter and index, with a different page URI and a different last
        // argument, so the two paths must differ.
        val page1 = FileStore.getFilterFile("doc", "file:///x/p1.jpg", 1, "增亮", 0)
        val page2 = FileStore.getFilterFile("doc", "file:///x/p2.jpg", 1, "增亮", 1)
        FileStore.saveBitmap(bitmap, page1)
        FileStore.saveBitmap(bitmap, page2)

        // Deletion is keyed by document and page URI; page2's file must survive it.
        FileStore.delete("doc", "file:///x/p1.jpg")

        assertFalse(page1.exists())
        assertTrue(page2.exists())
    }

    @Test
    fun twoSidesMergeIntoOneImage() {
        val front = FileStore.cacheFile("front.jpg")
        val back = FileStore.cacheFile("back.jpg")
        FileStore.saveBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), front)
        FileStore.saveBitmap(Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888), back)

        // Merging 40×20 with 30×10 gives 40×30: the width of the widest side and the sum of the
        // heights, 20 + 10.
        val merged = FileStore.mergeTempBitmaps(listOf(front, back))

        assertEquals(40, merged.width)
        assertEquals(30, merged.height)
    }
}
