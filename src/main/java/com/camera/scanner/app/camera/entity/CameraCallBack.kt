/*
 * Reports whether taking a picture worked, together with a message.
 */
package com.camera.scanner.app.camera.entity

interface CameraCallBack {
    fun takePictureStatus(success: Boolean, msg: String)
}
