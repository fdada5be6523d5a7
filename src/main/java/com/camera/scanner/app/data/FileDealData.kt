/*
 * Holds an id plus nullable src and title, which default when omitted but still accept null.
 */
package com.camera.scanner.app.data

data class FileDealData(
    val id: Int,
    val src: Int? = 0,
    val title :String ?= ""
)
