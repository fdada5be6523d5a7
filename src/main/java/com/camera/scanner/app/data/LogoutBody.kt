/*
 * Wraps a single mobile string that, unlike the one in LoginBody, may be null.
 */
package com.camera.scanner.app.data

data class LogoutBody(
    val mobile: String?
)
