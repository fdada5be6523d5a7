/*
 * Pairs a mobile string with an smsCode string, neither of which may be null.
 */
package com.camera.scanner.app.data

data class LoginBody(
    val mobile: String,
    val smsCode: String
)
