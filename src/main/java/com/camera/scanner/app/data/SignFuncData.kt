/*
 * Value holder pairing an integer id with nullable src and title fields, both optional when
 * constructing.
 */
package com.camera.scanner.app.data

data class SignFuncData(
    val id: Int,
    val src: Int? = 0,
    val title: String? = ""
)
