/*
 * When called, ticks the agreement checkbox and sends the owning dialog's goods id to its
 * callback.
 */
package com.camera.scanner.app.dialog

import android.widget.ImageView

class PayDetailAgreeCallback(
    private val checkbox: ImageView?,
    private val dialog: PayDetailDialog
) : () -> Unit {

    override fun invoke() {
        checkbox?.isSelected = true
        dialog.callback.invoke(dialog.goodsId)
    }
}
