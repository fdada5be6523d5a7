/*
 * Holds an optional capture callback that save listeners read when reporting results, plus a
 * shared log tag.
 */
package com.camera.scanner.app.camera.controller

import androidx.camera.view.CameraController
import com.camera.scanner.app.camera.entity.CameraCallBack

class CameraXController {
    var callBack: CameraCallBack?=null

    companion object{
        val TAG =CameraController::class.java.simpleName
    }
}
