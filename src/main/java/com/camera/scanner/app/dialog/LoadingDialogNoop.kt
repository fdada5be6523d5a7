/*
 * A single shared function object whose call does nothing, used as LoadingDialog's default.
 */
package com.camera.scanner.app.dialog

class LoadingDialogNoop : () -> Unit {

    companion object {
        val instance = LoadingDialogNoop()
    }

    override fun invoke() {
        // do nothing
    }
}
