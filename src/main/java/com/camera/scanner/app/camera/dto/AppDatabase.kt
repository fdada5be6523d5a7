/*
 * Room database at schema version 1, holding only the Document table, reached through docDao().
 */
package com.camera.scanner.app.camera.dto

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = arrayOf(Document::class), version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun docDao(): DocumentDao
}
