package com.camera.scanner.app.data

/**
 * pageType defaults to an empty string but may still be set to null.
 */
data class VipConfigBody(val pageType: String? = "")
