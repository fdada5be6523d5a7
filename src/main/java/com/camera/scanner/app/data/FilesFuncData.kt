/*
 * Holds a required id and type, plus nullable src, title and bottomLine, each with a default.
 */
package com.camera.scanner.app.data

data class FilesFuncData(
    val id: Int,
    val src: Int ?= 0,
    val title :String ?= "",
    val type: Int,
    val bottomLine : Boolean? = false
)
