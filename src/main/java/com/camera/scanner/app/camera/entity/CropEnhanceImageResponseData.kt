package com.camera.scanner.app.camera.entity

/**
 * Answer of the image enhance service; code 200 is success.
 */
data class CropEnhanceImageResponseData(val code: Int, val message: String?, val result: CropEnhanceImageResult?)

/**
 * Holds one entry for each processed image the service returned.
 */
data class CropEnhanceImageResult(val imageList: List<CropEnhanceImageListData>)
