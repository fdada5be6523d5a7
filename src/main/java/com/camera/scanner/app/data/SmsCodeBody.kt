/*
 * Wraps a single non-null mobile string.
 */
package com.camera.scanner.app.data

data class SmsCodeBody(val mobile: String)
