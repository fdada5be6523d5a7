package com.camera.scanner.app.camera.dto

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Dao
interface DocumentDao {
    @Query("SELECT * FROM document")
    fun getAll(): List<Document>

    @Query("SELECT * FROM document WHERE mid IN (:userIds)")
    fun loadAllByIds(userIds: IntArray): List<Document>

    @Query("SELECT * FROM document WHERE directionName=(:direction)")
    fun getBySaveDirect(direction:String): List<Document>

    // Runs the directory query on a background dispatcher and waits for the result
    suspend fun getBySaveDirectAsync(direction: String): List<Document> = coroutineScope {
        val documents = async(Dispatchers.IO) { getBySaveDirect(direction) }
        documents.await()
    }

    /**
     * Directory and shown image path form the primary key, so at most one row matches.
     */
    @Query("SELECT * FROM document WHERE directionName=(:directionName) AND showImagePath=(:showImagePath)  ORDER BY mid DESC LIMIT 1")
    fun getDocument(directionName: String, showImagePath: String): Document?


    @Insert
    fun insertAll(vararg documents: Document)

    @Insert
    fun insertDocument(document: Document)

    @Update
    fun updateDocument(document: Document)

    // Inserts the document, or updates it when a row with the same key already exists
    fun upsertDocument(doc: Document) {
        // A duplicate key makes the insert throw a constraint error, and the existing row is then
        // updated instead.
        try {
            insertDocument(doc)
        } catch (e: SQLiteConstraintException) {
            updateDocument(doc)
        }
    }

    fun upsertDocuments(vararg docs: Document) {
        // Each document is upserted on its own. If one throws any other error, later documents are
        // skipped and earlier ones stay written.
        for (document in docs) {
            try {
                insertDocument(document)
            } catch (e: SQLiteConstraintException) {
                updateDocument(document)
            }
        }
    }

    @Delete
    fun delete(document: Document)

}
