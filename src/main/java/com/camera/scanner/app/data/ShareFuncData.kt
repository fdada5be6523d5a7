/*
 * Every field is nullable with a default, so ShareFuncData() gives src 0, title "", type null,
 * vipFunc false, id 0.
 */
package com.camera.scanner.app.data

import unnamed.EntryType

data class ShareFuncData(
    val src: Int? = 0,
    val title: String? = "",
    val type: EntryType? = null,
    val vipFunc: Boolean? = false,
    val id: Int? = 0
)
