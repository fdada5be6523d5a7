package com.camera.scanner.app.util

import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * The image engine handed to EasyPhotos' album.
 */
class GlideEngine private constructor() : ImageEngine {
    companion object {
        private val instance = GlideEngine()

        @JvmStatic
        fun getInstance(): GlideEngine = instance
    }
}
