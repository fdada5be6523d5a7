/*
 * Holds a type, two integer prices and a des string as an immutable value.
 */
package com.camera.scanner.app.data

data class MemberData(
    val type: String,
    val price: Int,
    val deletePrice: Int,
    val des: String
)
