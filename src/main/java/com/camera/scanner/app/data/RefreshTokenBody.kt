/*
 * Pairs a required appId string with an integer code, both non-null.
 */
package com.camera.scanner.app.data

data class RefreshTokenBody(val appId: String, val code: Int)
