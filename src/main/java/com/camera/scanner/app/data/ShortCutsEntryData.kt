/*
 * Holds a required icon src, title, des and EntryType, all non-null.
 */
package com.camera.scanner.app.data

import unnamed.EntryType

data class ShortCutsEntryData(val src: Int, val title: String, val des: String, val type: EntryType)
