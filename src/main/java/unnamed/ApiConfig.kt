package unnamed

import android.graphics.Bitmap

class ApiConfig private constructor() {

    var appId: String = ""
    var secretCode: String = ""
    var inBackground = false
    var saveDir: String = ""
    private var pending = false
    private val bitmaps = HashMap<String, Bitmap?>()
    private val enhancedBitmaps = HashMap<String, Bitmap?>()

    fun getMaxPhotoCount() = 10

    fun cacheBitmap(path: String, bitmap: Bitmap?) {
        bitmaps[path] = bitmap
    }

    fun cacheEnhancedBitmap(path: String, bitmap: Bitmap?) {
        enhancedBitmaps[path] = bitmap
    }

    fun getCachedBitmap(path: String): Bitmap? = bitmaps[path]

    fun clearBitmapCaches() {
        bitmaps.clear()
        enhancedBitmaps.clear()
    }

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    fun hasPendingEdit() = pending

    fun clear() {
        saveDir = ""
    }

    companion object {
        private val instance = ApiConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
