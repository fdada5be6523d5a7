/*
 * Passes CameraX image-save results to the controller's callback: a failure reports false with the
 * exception message, and a success reports true with the saved URI; both are logged under the
 * controller's tag.
 */
package com.camera.scanner.app.camera.controller

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

class TakePhotoCallback(private val controller: CameraXController) : ImageCapture.OnImageSavedCallback {
    override fun onError(exc: ImageCaptureException) {
        // A null message still yields the text "null", and nothing is reported while callBack is
        // null.
        controller.callBack?.takePictureStatus(false,exc.message.toString())
        Log.e(CameraXController.TAG, "Photo capture failed: ${exc.message}", exc)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val msg = "Photo capture succeeded: ${output.savedUri}"
        Log.d(CameraXController.TAG, msg)
        controller.callBack?.takePictureStatus(true,output.savedUri.toString())
    }
}
