/*
 * Shows a throwable's message as a short toast and does nothing when the message is null, so it
 * can be passed directly as an error callback.
 */
package com.camera.scanner.app

import com.camera.scanner.app.util.ToastUtils

object ErrorMessageToastHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        showErrorMessage(e)
    }

    private fun showErrorMessage(e: Throwable) {
        val message = e.message
        if (message != null) {
            ToastUtils.shortToast(message)
        }
    }
}
