package com.camera.scanner.app.data

/**
 * One slide of the member page banner: an image url or a drawable name.
 */
data class ScrollBanner(val url: String?, val resIdName: String?)
