/*
 * Shows a non-cancelable notice whose title is built from the app name string, with one confirm
 * button.
 */
package com.camera.scanner.app.dialog

import android.view.View
import android.widget.TextView
import com.camera.scanner.app.base.BaseFragmentDialog
import com.navigation.androidx.AwesomeFragment
import com.camera.scanner.app.R

class NoticeDialog(
    private val content: String?,
    private val callback: (AwesomeFragment) -> Unit
) : BaseFragmentDialog() {

    override fun getContentLayout() = R.layout.dialog_notice

    override fun initView() {
        isCancelable = false
        val tvTitle: TextView? = mRootView?.findViewById(R.id.tv_title)
        tvTitle?.text = "感谢您使用${resources.getString(R.string.app_name)}"
        val tvContent = mRootView?.findViewById<TextView>(R.id.tv_content)
        // A null content keeps the layout's text.
        content?.let {
            tvContent?.text = it
        }
        mRootView?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            // The dialog passes itself and does not close here, so closing is left to the
            // callback.
            callback.invoke(this)
        }
    }
}
