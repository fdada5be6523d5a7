/*
 * Shows a trial subscription summary with an agreement line, a consent checkbox, and start,
 * renewal and end dates. The charge button calls the callback with goodsId only once the checkbox
 * is selected. Otherwise it opens CheckPrivacyDialog with a PayDetailAgreeCallback, which reads
 * goodsId and callback through their internal visibility.
 */
package com.camera.scanner.app.dialog

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.camera.scanner.app.R
import com.camera.scanner.app.base.BaseFragmentDialog
import com.camera.scanner.app.view.CustomClickSpan
import java.text.SimpleDateFormat

class PayDetailDialog(internal val goodsId: Int, internal val callback: (Int) -> Unit) :
    BaseFragmentDialog() {

    override fun getContentLayout() = R.layout.dialog_pay_detail

    override fun initView() {
        val tvAgree = mRootView?.findViewById<TextView>(R.id.tv_private)
        val builder = SpannableStringBuilder("开启试用示为同意《")
        val span = SpannableString("会员自动续费服务协议")
        // The click span covers the whole bracketed agreement title and none of the surrounding
        // text.
        span.setSpan(
            CustomClickSpan(activity, "3"), 0, span.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(span)
        builder.append("》，开通后到期24小时内发起续费，可随时在支付宝关闭扣款")
        // LinkMovementMethod lets click spans in the TextView react to taps.
        tvAgree?.movementMethod = LinkMovementMethod.getInstance()
        tvAgree?.text = builder
        val ivCheck = mRootView?.findViewById<ImageView>(R.id.checkbox)
        // The checkbox's selected state is the consent flag that the charge button reads.
        ivCheck?.setOnClickListener { ivCheck.isSelected = !ivCheck.isSelected }
        val tvStartTime = mRootView?.findViewById<TextView>(R.id.tv_start_time)
        tvStartTime?.text = TimeUtils.getNowString(SimpleDateFormat("yyyy.MM.dd"))
        val tvEndTime6 = mRootView?.findViewById<TextView>(R.id.tv_continue_time)
        // Dates are offset from now by whole days in yyyy.MM.dd format: the renewal line shows six
        // days ahead and the end line seven.
        tvEndTime6?.text = TimeUtils.getString(
            TimeUtils.getNowDate(),
            SimpleDateFormat("yyyy.MM.dd"), 6, TimeConstants.DAY
        )
        val tvEndTime7 = mRootView?.findViewById<TextView>(R.id.tv_end_time)
        tvEndTime7?.text = TimeUtils.getString(
            TimeUtils.getNowDate(),
            SimpleDateFormat("yyyy.MM.dd"), 7, TimeConstants.DAY
        )
        mRootView?.findViewById<View>(R.id.tv_charge)?.setOnClickListener {
            // A missing checkbox counts as not agreed, since null != true.
            if (ivCheck?.isSelected != true) {
                // 显示隐私协议
                showAsDialog(
                    CheckPrivacyDialog(PayDetailAgreeCallback(ivCheck, this)), 0
                )
            } else {
                callback.invoke(goodsId)
            }
        }
        mRootView?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            hideAsDialog()
        }
    }
}
