/*
 * Receives the outcome of a crop step and of an enhance step, each a success flag with a nullable
 * result.
 */
package com.camera.scanner.app.camera.entity

import android.graphics.Bitmap
import com.camera.scanner.app.camera.adapter.CropFragment

interface CropEnhanceImageCallBack {
    fun cropImage(isSuccess: Boolean, b: CropFragment.CropResult?)

    fun enhanceImage(isSuccess: Boolean, bitmap: Bitmap?)
}
