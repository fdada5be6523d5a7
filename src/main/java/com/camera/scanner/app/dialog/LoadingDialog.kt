/*
 * Shows a non-cancelable loading view with an optional title and routes back presses to a
 * caller-supplied action.
 */
package com.camera.scanner.app.dialog

import android.widget.TextView
import com.camera.scanner.app.R
import com.camera.scanner.app.base.BaseFragmentDialog

class LoadingDialog() : BaseFragmentDialog() {

    /**
     * Defaults to the shared no-op, so a dialog made with the empty constructor runs nothing on a
     * back press.
     */
    private var onBack: () -> Unit = LoadingDialogNoop.instance
    private var title: String? = null

    constructor(title: String?, callback: () -> Unit) : this() {
        this.onBack = callback
        this.title = title
    }

    override fun getContentLayout() = R.layout.dialog_loading

    override fun initView() {
        isCancelable = false
        val tvTitle: TextView? = mRootView?.findViewById(R.id.tv_title)
        title?.let {
            tvTitle?.text = it
        }
    }

    override fun onBackPressed(): Boolean {
        onBack.invoke()
        return true
    }
}
