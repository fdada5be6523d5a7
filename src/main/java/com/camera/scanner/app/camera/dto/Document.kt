package com.camera.scanner.app.camera.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

/**
 * A row is keyed by file name plus directory, so one file name may occur in several directories.
 * mid is not part of the key.
 */
@Entity(primaryKeys = ["file_name","direction_name"])
data class Document(
    val mid: Int?=0,
    val cropImagePath: String?,
    val filterImagePath: String?,
    val filterType: Int?,
    val cropPoints: String?,
    @ColumnInfo(name = "direction_name") val directionName: String,
    @ColumnInfo(name = "show_image_path") val showImagePath: String,
    @ColumnInfo(name = "file_name") val fileName: String,
    @ColumnInfo(name = "create_time") val createTime: String,
    @ColumnInfo(name = "update_time") val updateTime: String
):Serializable
