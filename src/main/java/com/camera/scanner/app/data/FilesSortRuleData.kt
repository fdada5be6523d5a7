/*
 * Bundles a grid flag, a sort type and a sort direction, made Parcelable through Parcelize.
 */
package com.camera.scanner.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilesSortRuleData(
    val grid :Boolean,
    val sortType :Int,
    val sortUp : Boolean,//升序降序  true-升序， false-降序
) : Parcelable
