/*
 * Runs a membership purchase screen in which the charge button, gated by an optional privacy
 * checkbox, either opens a detail panel or calls createOrder directly. createOrder asks the server
 * for an order and, depending on paySignType, runs PayTask on a worker thread, opens the returned
 * URL with a VIEW intent, or opens WebViewActivity. Every payment path ends in getOrderStatus.
 * Results come back on the main thread, and mHandler polls again every 2 seconds while the status
 * is 1 or 2. Status 4 leads to updateVip, which stores the VIP flag and count and then closes the
 * screen; statuses 3 and 5 to 8 hide the loading dialog and show a failure toast.
 */
package com.camera.scanner.app

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.data.CreateOrderBody
import com.camera.scanner.app.data.GetOrderStatusBody
import com.camera.scanner.app.data.OrderResponse
import com.camera.scanner.app.data.OrderStatusResponse
import com.camera.scanner.app.data.PayResult
import com.camera.scanner.app.data.VipInfo
import com.camera.scanner.app.databinding.ActivityMemberV2Binding
import com.camera.scanner.app.dialog.CheckPrivacyDialog
import com.camera.scanner.app.dialog.LoadingDialog
import com.camera.scanner.app.dialog.PayDetailDialog
import com.camera.scanner.app.view.CustomClickSpan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiClient
import unnamed.ApiResult
import unnamed.AppConfig
import org.greenrobot.eventbus.EventBus
import unnamed.Analytics
import unnamed.MemberCloseEvent
import com.camera.scanner.app.util.ToastUtils
import unnamed.EventKeys
import unnamed.SortRuleStore

class MemberV2Activity : BaseActivity<ActivityMemberV2Binding>() {
    /**
     * The SDK and web payment paths share this one dialog, and callers check isAdded before
     * showing it so it is not added twice; its callback finishes the whole activity.
     */
    private val loading = LoadingDialog("订单支付中，请稍后", FinishCallback()::finishActivity)

    /**
     * Holds the order id that handler-driven polls use; payV2 and authV2 set it, and a null id
     * leaves the previous value in place.
     */
    private var mOrderId: String = ""
    /**
     * These three codes only need to differ from one another; handleMessage dispatches on them.
     */
    private val SDK_PAY_FLAG: Int = 1
    private val SDK_AUTH_FLAG: Int = 2
    private val GET_ORDER_STATUS: Int = 3

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so handleMessage may touch views and dialogs.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the map that PayTask.payV2 returned in payV2's worker thread.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo: String = payResult.result
                    val resultStatus: String = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Even a client-side success is confirmed by asking the server for the
                        // order status.
                        getOrderStatus(mOrderId)
                    } else {
                        hideAsDialog(loading)
                        ToastUtils.shortToast("支付失败")
                    }
                }

                SDK_AUTH_FLAG -> {
                    // This message is sent right after the browser intent starts, so the first
                    // status poll runs at once, not when the user comes back.
                    getOrderStatus(mOrderId)
                }

                GET_ORDER_STATUS -> {
                    getOrderStatus(mOrderId)
                }
            }
        }
    }

    private fun authV2(url: String, orderId: String?) {
        if (orderId != null) {
            mOrderId = orderId
        }
        startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
        val msg = Message()
        msg.what = SDK_AUTH_FLAG
        mHandler.sendMessage(msg)
    }

    /**
     * When login is required and no mobile number is stored, the user is sent to LoginActivity and
     * no order is created, so they must tap again after logging in.
     */
    private fun createOrder(channelBit: Int) {
        if (AppConfig.needLoginBeforePay()) {
            val userInfo = SortRuleStore.getUserInfo()
            if (userInfo?.mobile.isNullOrEmpty()) {
                // 调转登录
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("onlyFinish", true)
                startActivity(intent)
                return
            }
        }
        // The request runs on the io scheduler and its result is handled on the main thread; a
        // failure only shows a toast, because no loading dialog is up yet.
        ApiClient.getInstance().apiService
            .createOrder(body = CreateOrderBody(channelBit, 1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CreateOrderCallback()::handleCreateOrderResult,
                NetworkErrorHandler::showNetworkError
            )
    }

    /**
     * A successful reply can schedule another poll, while an error hides the loading dialog and
     * ends polling, since nothing reschedules it.
     */
    private fun getOrderStatus(orderId: String) {
        ApiClient.getInstance().apiService
            .getOrderStatus(body = GetOrderStatusBody(orderId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                OrderStatusCallback()::handleOrderStatus,
                NetworkErrorCallback()::handleNetworkError
            )
    }

    /**
     * PayTask.payV2 blocks until the payment flow ends, so it runs on its own thread and posts the
     * result back through mHandler.
     */
    private fun payV2(orderInfo: String, orderId: String?) {
        if (orderId != null) {
            mOrderId = orderId
        }
        val payRunnable = Runnable { // 构造PayTask 对象
            val alipay = PayTask(this@MemberV2Activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * The dialog hands the chosen channel back through PayDetailCallback, which passes it on to
     * createOrder.
     */
    internal fun showDetailPanel(position: Int) {
        val payDetailDialog = PayDetailDialog(position, PayDetailCallback()::createOrderFromPanel)
        showAsDialog(payDetailDialog, 0)
    }

    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .statusBarView(viewBinding?.viewStatus)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView() {
        Analytics.logEvent(EventKeys.memberShowId(), EventKeys.memberShowName())
        //true跳splash跳转了，false在会员详情页有父级
        val isSplash = intent.getBooleanExtra("from_splash", false)
        viewBinding?.checkbox?.visibility = if (AppConfig.isShowPrivacy()) View.VISIBLE else View.GONE
        viewBinding?.ivClose?.setOnClickListener {
            Analytics.logEvent(
                EventKeys.memberCloseId(),
                EventKeys.memberCloseName()
            )
            // MemberCloseEvent is posted only when the screen was not opened from the splash and
            // the stored state already marks the user as VIP.
            if (!isSplash && SortRuleStore.isVip()) {
                EventBus.getDefault().post(MemberCloseEvent())
            }
            finish()
        }
        viewBinding?.tvCharge?.setOnClickListener {
            Analytics.logEvent(
                EventKeys.memberClickId(),
                EventKeys.memberClickName()
            )

            // 未勾选协议时弹出隐私协议
            if (AppConfig.isShowPrivacy()) {
                // Comparing with true counts a missing binding or checkbox as unchecked.
                val isSelected = viewBinding?.checkbox?.isChecked == true
                if (!isSelected) {
                    val dialog =
                        CheckPrivacyDialog(PrivacyAgreeCallback()::agreeAndShowDetail)
                    showAsDialog(dialog, 0)
                    return@setOnClickListener
                }
            }

            // With the privacy UI shown and the box ticked, the user gets detail panel 1; with it
            // hidden, createOrder(1) runs straight away with channel 1.
            if (AppConfig.isShowPrivacy()) {
                showDetailPanel(1)
            } else {
                createOrder(1)
            }
        }

        // The agreement line is built as a fixed prefix, a clickable span with key "3", a joining
        // character, and a clickable span with key "1"; each span covers its whole bracketed
        // title.
        val spannableStringBuilderKey7 =
            SpannableStringBuilder("购买即同意")
        val htmlSpannable7 = SpannableString("《会员自动续费服务协议》")
        htmlSpannable7.setSpan(
            CustomClickSpan(this, "3"),
            0,
            htmlSpannable7.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilderKey7.append(htmlSpannable7)
        spannableStringBuilderKey7.append("和")
        val htmlSpannable8 = SpannableString("《会员服务协议》")
        htmlSpannable8.setSpan(
            CustomClickSpan(this, "1"),
            0,
            htmlSpannable8.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilderKey7.append(htmlSpannable8)
        // LinkMovementMethod routes taps on the text to its click spans.
        viewBinding?.tvPrivate?.setMovementMethod(LinkMovementMethod.getInstance())
        viewBinding?.tvPrivate?.setText(spannableStringBuilderKey7)
        getEvaluationCount()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the handler drops any pending 2-second poll, so no status request starts after
        // the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun viewBind(): View {
        viewBinding = ActivityMemberV2Binding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    private object NetworkErrorHandler {
        fun showNetworkError(it: Throwable) {
            ToastUtils.shortToast("网络错误")
        }
    }

    private fun getEvaluationCount() {
    }


    private inner class FinishCallback {
        fun finishActivity() {
            this@MemberV2Activity.finish()
        }
    }

    private inner class CreateOrderCallback {
        fun handleCreateOrderResult(it: ApiResult<OrderResponse>) {
            // A non-zero code ends the flow with the server's message, and no payment is started.
            if (it.code != 0) {
                ToastUtils.shortToast(it.msg)
                return
            }
            // 判断是否为支付宝SDK支付
            if (it.data?.paySignType == 1) {
                if (!loading.isAdded) {
                    showAsDialog(loading, 0)
                }
                it.data?.form?.let { form -> payV2(form, it.data?.orderId) }
            } else if (it.data?.paySignType == 3) {
                it.data?.form?.let { form ->
                    authV2(form, it.data?.orderId)
                }

            } else {
                // 其他支付方式需要已安装支付宝
                val installed = AppUtils.isAppInstalled("com.eg.android.AlipayGphone")
                if (!installed) {
                    ToastUtils.shortToast("抱歉,当前手机未安装支付宝APP...")
                    return
                }
                if (!loading.isAdded) {
                    showAsDialog(loading, 0)
                }
                startActivity(
                    Intent(
                        this@MemberV2Activity,
                        WebViewActivity::class.java
                    ).also { intent -> intent.putExtra("url", it.data?.form) })
                // Polling starts right after the web view is launched, so the loading dialog stays
                // up while the user pays there.
                it.data?.orderId?.let { orderId -> getOrderStatus(orderId) }
            }
        }
    }

    private inner class OrderStatusCallback {
        fun handleOrderStatus(it: ApiResult<OrderStatusResponse>) {
            // Statuses not listed in this when fall through without hiding the dialog or
            // scheduling another poll.
            it.data.apply {
                when (status) {
                    1 -> {
                        // For statuses 1 and 2, a GET_ORDER_STATUS message is queued 2000 ms
                        // later, and handleMessage then polls again with mOrderId.
                        mHandler.sendEmptyMessageDelayed(GET_ORDER_STATUS, 2000)
                    }

                    2 -> {
                        mHandler.sendEmptyMessageDelayed(GET_ORDER_STATUS, 2000)
                    }

                    4 -> {
                        hideAsDialog(loading)
                        Analytics.logEvent(
                            EventKeys.paySuccessId(),
                            EventKeys.paySuccessName()
                        )
                        ToastUtils.shortToast("支付成功")
                        // After a confirmed success, the VIP state is fetched again rather than
                        // set locally.
                        updateVip()
                    }

                    3 -> {
                        hideAsDialog(loading)
                        ToastUtils.shortToast("支付失败")
                    }

                    5 -> {
                        hideAsDialog(loading)
                        ToastUtils.shortToast("支付失败")
                    }

                    6 -> {
                        hideAsDialog(loading)
                        ToastUtils.shortToast("支付失败")
                    }

                    7 -> {
                        hideAsDialog(loading)
                        ToastUtils.shortToast("支付失败")
                    }

                    8 -> {
                        hideAsDialog(loading)
                        ToastUtils.shortToast("支付失败")
                    }
                }
            }
        }
    }

    private inner class NetworkErrorCallback {
        fun handleNetworkError(it: Throwable) {
            hideAsDialog(loading)
            ToastUtils.shortToast("网络错误")
        }
    }

    //更新会员信息
    private fun updateVip() {
        ApiClient.getInstance().apiService
            .getVipInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                VipInfoCallback()::handleVipInfo,
                VipErrorCallback()::handleVipError
            )
    }

    private inner class VipInfoCallback {
        fun handleVipInfo(it: ApiResult<VipInfo>) {
            SortRuleStore.run {
                // The flag is true only when code is 0 and effectiveDays is above 0; for example,
                // code 0 with a null effectiveDays gives 0 and stores false.
                put("user_vip_info_key", it.code == 0 && (it.data?.effectiveDays ?: 0) > 0)
                saveVipCount(it.data?.count)
                // Login opens only when no mobile number is stored, and the screen closes in every
                // case.
                if (getUserInfo()?.mobile.isNullOrEmpty()) {
                    startActivity(Intent(this@MemberV2Activity, LoginActivity::class.java))
                }
                this@MemberV2Activity.finish()
            }
        }
    }

    private inner class VipErrorCallback {
        /**
         * On a network error nothing is saved, but the login check and the closing match the
         * success path.
         */
        fun handleVipError(it: Throwable) {
            SortRuleStore.run {
                if (getUserInfo()?.mobile.isNullOrEmpty()) {
                    startActivity(Intent(this@MemberV2Activity, LoginActivity::class.java))
                }
                this@MemberV2Activity.finish()
            }
        }
    }

    private inner class PayDetailCallback {
        fun createOrderFromPanel(channelBit: Int) {
            createOrder(channelBit)
        }
    }

    private inner class PrivacyAgreeCallback {
        fun agreeAndShowDetail() {
            // Ticking the box here means a later tap on charge skips the privacy dialog and goes
            // straight to the panel.
            viewBinding?.checkbox?.isChecked = true
            showDetailPanel(1)
        }
    }
}
