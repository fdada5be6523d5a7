package com.camera.scanner.app.camera.entity

/**
 * Credentials for the image enhance service, as issued by the app-key endpoint.
 */
data class AppKeyResponseData(val appId: String, val secretCode: String)
