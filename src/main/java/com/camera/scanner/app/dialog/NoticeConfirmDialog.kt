/*
 * Shows a title and message with confirm and cancel buttons; confirm runs the callback and then
 * closes, while cancel only closes.
 */
package com.camera.scanner.app.dialog

import android.view.View
import android.widget.TextView
import com.camera.scanner.app.R
import com.camera.scanner.app.base.BaseFragmentDialog

class NoticeConfirmDialog() : BaseFragmentDialog() {

    /**
     * Empty-string defaults are not null, so the no-argument dialog blanks both text views instead
     * of keeping the layout's text.
     */
    var title: String? = ""
    var content: String? = ""
    /**
     * Defaults to the shared no-op, so confirm just closes when no action is set.
     */
    var callback: () -> Unit = NoticeConfirmNoop.instance

    constructor(title: String?, content: String?, callback: () -> Unit) : this() {
        this.callback = callback
        this.title = title
        this.content = content
    }


    override fun getContentLayout() = R.layout.dialog_notice_confirm

    override fun initView() {
        val tvContent = mRootView?.findViewById<TextView>(R.id.tv_content)
        val tvTitle = mRootView?.findViewById<TextView>(R.id.tv_title)
        title?.let {
            tvTitle?.text = it
        }
        content?.let {
            tvContent?.text = it
        }

        mRootView?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            callback.invoke()
            hideAsDialog()
        }
        mRootView?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            hideAsDialog()
        }
    }
}
