/*
 * Writes an enhanced bitmap to a fixed target file and ignores crop results; a null bitmap, as
 * from a failed filter, leaves the file untouched.
 */
package com.camera.scanner.app.camera.func.filter

import android.graphics.Bitmap
import com.camera.scanner.app.camera.adapter.CropFragment
import com.camera.scanner.app.camera.entity.CropEnhanceImageCallBack
import java.io.File
import unnamed.FileStore

class SaveToFileCallBack(private val target: File) : CropEnhanceImageCallBack {

    override fun cropImage(isSuccess: Boolean, b: CropFragment.CropResult?) {}

    override fun enhanceImage(isSuccess: Boolean, bitmap: Bitmap?) {
        bitmap?.let { FileStore.saveBitmap(it, target) }
    }
}
