package unnamed

import androidx.camera.core.CameraSelector

object CameraSelectorUtils {
    fun toLensFacing(cameraSelector: CameraSelector): Int =
        if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
}
