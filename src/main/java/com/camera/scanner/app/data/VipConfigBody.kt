package com.camera.scanner.app.data

/**
 * activeType defaults to an empty string but may still be set to null.
 */
data class VipConfigBody(val activeType: String? = "")
