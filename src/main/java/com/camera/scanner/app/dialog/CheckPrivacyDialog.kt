/*
 * Asks the user to accept the membership auto-renewal service agreement before buying, with the
 * agreement title shown as a tappable span. Confirm only hides the dialog, while cancel runs the
 * caller's callback first and then hides it.
 */
package com.camera.scanner.app.dialog

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.camera.scanner.app.R
import com.camera.scanner.app.base.BaseFragmentDialog
import com.camera.scanner.app.view.CustomClickSpan


class CheckPrivacyDialog(private val callback: () -> Unit) :BaseFragmentDialog(){
    override fun getContentLayout(): Int {
        return R.layout.dialog_check_privacy;
    }
    override fun initView() {
        val builder = SpannableStringBuilder();
        builder.append("为了更好的保护您的合法权益。请您阅读并同意");
        val producedSp = SpannableString("《会员自动续费服务协议》");
        // With no attached activity, the linked title and the trailing text are skipped, so only
        // the opening sentence is shown.
        activity?.let {
            producedSp.setSpan(CustomClickSpan(it, "3"), 0,producedSp.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(producedSp);
            builder.append("后购买会员");
        }

        // LinkMovementMethod must be set so taps on the click span are delivered.
        mRootView?.findViewById<TextView>(R.id.tvDes)?.movementMethod = LinkMovementMethod.getInstance();
        mRootView?.findViewById<TextView>(R.id.tvDes)?.text = builder;
        mRootView?.findViewById<View>(R.id.tvConfirm)?.setOnClickListener {
            hideAsDialog();
        }

        mRootView?.findViewById<View>(R.id.tvCancel)?.setOnClickListener {
            callback.invoke();
            hideAsDialog();
        }
    }



}
