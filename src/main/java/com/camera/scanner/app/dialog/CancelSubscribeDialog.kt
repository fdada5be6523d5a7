/*
 * Asks the user to confirm cancelling a subscription. Confirm runs the caller's callback, then
 * hides the dialog; cancel only hides it.
 */
package com.camera.scanner.app.dialog

import android.view.View

import com.camera.scanner.app.R
import com.camera.scanner.app.base.BaseFragmentDialog


class CancelSubscribeDialog(private val callback: () -> Unit) : BaseFragmentDialog() {
    override fun getContentLayout(): Int {
        return R.layout.dialog_cancel_subscribe;
    }

    override fun initView() {
        mRootView?.findViewById<View>(R.id.tvConfirm)?.setOnClickListener {
          callback.invoke();
          hideAsDialog();
        };
        mRootView?.findViewById<View>(R.id.tvCancel)?.setOnClickListener {
            hideAsDialog();
        }
    }
}
