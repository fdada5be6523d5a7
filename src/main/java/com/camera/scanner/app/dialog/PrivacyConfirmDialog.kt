/*
 * Shows the privacy consent dialog from dialog_privacy_confirm. Agreeing runs the caller's
 * callback and then hides the dialog, tapping the content text opens the privacy agreement in
 * WebViewActivity, and declining ends the whole process.
 */
package com.camera.scanner.app.dialog

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import com.camera.scanner.app.R
import com.camera.scanner.app.WebViewActivity
import com.camera.scanner.app.base.BaseFragmentDialog
import com.camera.scanner.app.base.Constants

class PrivacyConfirmDialog(private val callback: () -> Unit): BaseFragmentDialog() {

    override fun getContentLayout(): Int {
        return R.layout.dialog_privacy_confirm
    }

    override fun onBackPressed(): Boolean = true

    override fun initView() {
        val tvAgree = requireView().findViewById<AppCompatTextView>(R.id.tv_agree)

        val tvContent = requireView().findViewById<AppCompatTextView>(R.id.tv_content1)

        val tvDisAgree = requireView().findViewById<AppCompatTextView>(R.id.tv_disagree)

        tvAgree.setOnClickListener {
            // The callback runs before hideAsDialog, so it executes while the dialog is still
            // attached.
            callback.invoke()
            hideAsDialog()
        }

        tvContent.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            // The page address and its heading are passed as the "url" and "title" extras.
            intent.putExtra("url", Constants.SECRET_PRIVATE_URL)
            intent.putExtra("title", "隐私协议")
            startActivity(intent)
        }

        tvDisAgree.setOnClickListener {
            // System.exit(0) stops the whole process, so no further screen or callback runs after
            // a refusal.
            System.exit(0)
        }
    }
}
