package com.camera.scanner.app

import com.camera.scanner.app.base.AppApplication
import java.io.File

/**
 * Writes a taken picture's JPEG bytes to the file on a worker thread; the callback runs on that thread.
 */
class SavePictureTask(private val file: File?, private val callback: (File) -> Unit) {
    fun execute(data: ByteArray) {
        // A null file drops the picture: nothing is written and the callback never runs.
        val target = file ?: return
        AppApplication.getInstance().executor().execute {
            // A failed write throws on the worker thread, so the callback is skipped.
            target.writeBytes(data)
            callback.invoke(target)
        }
    }
}
