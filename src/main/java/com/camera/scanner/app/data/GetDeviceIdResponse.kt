/*
 * Pairs a uuid string with a JwtToken carrying the access token and its timing values.
 */
package com.camera.scanner.app.data

data class GetDeviceIdResponse(
    val uuid: String,
    val jwtToken: JwtToken
)
