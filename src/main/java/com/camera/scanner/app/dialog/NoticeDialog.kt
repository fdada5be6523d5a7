package com.camera.scanner.app.dialog

import android.view.View
import android.widget.TextView
import com.camera.scanner.app.base.BaseFragmentDialog
import com.navigation.androidx.AwesomeFragment
import com.umeng.umzid.R

/**
 * Not cancelable, and OK does not hide it. The callback receives this dialog and must dismiss it
 * itself.
 */
class NoticeDialog(
    private val content: String?,
    private val callback: (AwesomeFragment) -> Unit
) : BaseFragmentDialog() {

    override fun getContentLayout() = R.layout.dialog_notice

    override fun initView() {
        isCancelable = false
        val tvTitle: TextView? = mRootView?.findViewById(R.id.tvTitle)
        // The title is always rebuilt from app_name, with no caller override.
        tvTitle?.text = "感谢您使用${resources.getString(R.string.app_name)}"
        val tvContent = mRootView?.findViewById<TextView>(R.id.tvContent)
        content?.let {
            tvContent?.text = it
        }
        mRootView?.findViewById<View>(R.id.btn_ok)?.setOnClickListener {
            callback.invoke(this)
        }
    }
}
