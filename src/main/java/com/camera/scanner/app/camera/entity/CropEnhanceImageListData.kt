package com.camera.scanner.app.camera.entity

/**
 * One processed image: base64 image data and the crop corners as x,y pairs.
 */
data class CropEnhanceImageListData(val image: String, val position: List<Int>?)
