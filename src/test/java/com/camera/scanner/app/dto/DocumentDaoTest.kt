/*
 * Checks that upsertDocument keys documents on save directory and image URI. The same document is
 * written twice, the second time with filterType 3 and a new updateTime. This must leave one row
 * in dir holding the new values, and a lookup with an unknown URI must return null. Main-thread
 * queries are allowed so the DAO can be called directly from the test.
 */
package com.camera.scanner.app.dto

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.camera.scanner.app.camera.dto.AppDatabase
import com.camera.scanner.app.camera.dto.Document
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentDaoTest {

    @Test
    fun upsertInsertsThenUpdatesByDirectoryAndImage() {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "can-scanner")
            .allowMainThreadQueries().build()
        val dao = db.docDao()
        val doc = Document(null, null, "/f/1.jpg", 1, "[1,2]", "dir", "content://p/1", "1.jpg", "t0", "t0")
        dao.upsertDocument(doc)
        // copy keeps the directory and URI, so the second write must update the same row instead
        // of adding one.
        dao.upsertDocument(doc.copy(filterType = 3, updateTime = "t1"))

        val rows = dao.getBySaveDirect("dir")
        assertEquals(1, rows.size)
        assertEquals(3, dao.getDocument("dir", "content://p/1")!!.filterType)
        assertEquals("t1", rows[0].updateTime)
        assertNull(dao.getDocument("dir", "content://p/2"))
        db.close()
    }
}
