/*
 * Holds two integer counts and is Parcelable through the Parcelize-generated implementation.
 */
package com.camera.scanner.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvaluationCountData(
    val evaluationCount: Int,
    val popCount: Int
) : Parcelable
