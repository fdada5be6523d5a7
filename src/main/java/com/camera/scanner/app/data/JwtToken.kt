/*
 * Holds an access token string and two Long timing values, made Parcelable through Parcelize.
 */
package com.camera.scanner.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JwtToken(
    val accessToken: String,
    val accessExpire: Long,
    val refreshAfter: Long
) : Parcelable
