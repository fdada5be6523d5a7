/*
 * A shared function object that does nothing, the default confirm action for NoticeConfirmDialog.
 */
package com.camera.scanner.app.dialog

class NoticeConfirmNoop : () -> Unit {

    companion object {
        val instance = NoticeConfirmNoop()
    }

    override fun invoke() {
        // do nothing
    }
}
