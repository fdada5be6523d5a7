/*
 * Pairs a title with an integer type, compared by value.
 */
package com.camera.scanner.app.data

data class PhotoQualityData(val title: String, val type: Int)
