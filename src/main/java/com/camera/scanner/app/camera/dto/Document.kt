package com.camera.scanner.app.camera.dto

import androidx.room.Entity
import java.io.Serializable

/**
 * A row is keyed by directory plus shown image path. mid is not part of the key.
 */
@Entity(primaryKeys = ["directionName","showImagePath"])
data class Document(
    val mid: Int?=0,
    val cropImagePath: String?,
    val filterImagePath: String?,
    val filterType: Int?,
    val cropPoints: String?,
    val directionName: String,
    val showImagePath: String,
    val fileName: String,
    val createTime: String,
    val updateTime: String
):Serializable
