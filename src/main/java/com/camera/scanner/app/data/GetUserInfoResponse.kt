/*
 * Pairs a non-null UserInfo with a non-null JwtToken in one immutable value.
 */
package com.camera.scanner.app.data

data class GetUserInfoResponse(
    val userInfo: UserInfo,
    val jwtToken: JwtToken
)
