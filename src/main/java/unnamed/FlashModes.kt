package unnamed

import androidx.camera.core.ImageCapture

/** Flash setting (0 off, 1 on, 2 auto, 3 torch) to the ImageCapture flash mode. */
object FlashModes {
    fun toImageCaptureMode(mode: Int): Int = if (mode == 0) ImageCapture.FLASH_MODE_OFF else ImageCapture.FLASH_MODE_ON
}
