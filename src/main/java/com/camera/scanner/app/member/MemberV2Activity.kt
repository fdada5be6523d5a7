/*
 * Runs a membership purchase screen that loads the first VIP package from the server, creates an
 * order when the continue button is tapped, and picks a payment route from the returned
 * paySignType. Each payment route leads to order status queries, which repeat every two seconds
 * through the main-thread Handler until the server reports a final state. A success refreshes the
 * stored VIP info, posts an event and closes the screen. payV2 and authV2 write mOrderId before
 * the Handler reads it, and the loading dialog stays up while a payment is in progress.
 */
package com.camera.scanner.app.member

import android.annotation.SuppressLint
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
import com.camera.scanner.app.LoginActivity
import com.camera.scanner.app.R
import com.camera.scanner.app.WebViewActivity
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.data.CreateOrderBody
import com.camera.scanner.app.data.GetOrderStatusBody
import com.camera.scanner.app.data.PayResult
import com.camera.scanner.app.data.VipConfigBody
import com.camera.scanner.app.data.VipConfigData
import com.camera.scanner.app.databinding.ActivityMemberV2Binding
import com.camera.scanner.app.dialog.LoadingDialog
import com.camera.scanner.app.dialog.PayDetailDialog
import com.camera.scanner.app.view.CustomClickSpan
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AppConfig
import org.greenrobot.eventbus.EventBus
import unnamed.Analytics
import unnamed.MemberCloseEvent
import unnamed.ApiClient
import unnamed.SortRuleStore
import com.camera.scanner.app.util.ToastUtils
import unnamed.EventKeys
import unnamed.gone
import unnamed.visible
import unnamed.VipInfoUpdatedEvent

class MemberV2Activity : BaseActivity<ActivityMemberV2Binding>() {

    /**
     * Holds the first package from getVipConfig; it stays null until that request succeeds with a
     * non-empty list, and until then the continue button does nothing.
     */
    private var mVipConfigData: VipConfigData? = null
    /**
     * Built in init with the no-argument Handler, so it uses the looper of the thread that
     * constructs the activity; it brings SDK results from the payment thread and delayed polls
     * back onto that thread.
     */
    private val mHandler: Handler
    /**
     * The lambda passed in closes the whole screen whenever LoadingDialog invokes it.
     */
    private val loading: LoadingDialog = LoadingDialog("订单支付中，请稍后") { finish() }

    /**
     * Set by payV2 and authV2 before they hand off, and read by every Handler branch; it is empty
     * until an order id arrives.
     */
    private var mOrderId: String = ""

    /**
     * Message codes for the Handler: SDK result, return from an external app launch, and a delayed
     * status poll.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    private val GET_ORDER_STATUS = 3

    init {
        mHandler = @SuppressLint("HandlerLeak")
        object : Handler() {
            override fun handleMessage(msg: Message) {

                when (msg.what) {
                    SDK_PAY_FLAG -> {
                        @Suppress("UNCHECKED_CAST")
                        val payResult = PayResult((msg.obj as Map<String?, String?>))
                        val resultInfo: String = payResult.getResult()
                        val resultStatus: String = payResult.getResultStatus()
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // The SDK result is only checked on the client, so the server order
                            // status is still queried before VIP is granted; any other status
                            // hides the dialog at once and does no query.
                            getOrderStatus(mOrderId)
                        } else {
                            hideAsDialog(loading)
                            ToastUtils.shortToast("支付失败")
                        }
                    }

                    SDK_AUTH_FLAG -> {
                        // The external app sends no result back, so polling starts as soon as it
                        // has been launched.
                        getOrderStatus(mOrderId)
                    }
                    GET_ORDER_STATUS -> {
                        // Delayed re-poll scheduled by getOrderStatus while the order is still
                        // pending.
                        getOrderStatus(mOrderId);
                    }

                    else -> {}
                }
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_bg)
            .navigationBarColor(R.color.color_bg)
            .autoDarkModeEnable(true)
            .titleBarMarginTop(viewBinding?.viewStatus) //解决状态栏和布局重叠问题
            .statusBarDarkFont(true)
            .fullScreen(true)
            .init()
    }

    /**
     * Opens the signed form as a URI in whatever app handles VIEW, then posts SDK_AUTH_FLAG right
     * away so polling runs while the user is away; a null orderId keeps the previous mOrderId.
     */
    private fun authV2(authInfo: String, orderId: String?) {
        if (null != orderId) mOrderId = orderId
        val intent = Intent("android.intent.action.VIEW", Uri.parse(authInfo))
        startActivity(intent)
        val msg = Message()
        msg.what = SDK_AUTH_FLAG
        mHandler.sendMessage(msg)
    }

    @SuppressLint("CheckResult")
    private fun createOrder(goodId: Int) {
        if (AppConfig.needLoginBeforePay()) {
            val mUserInfo = SortRuleStore.getUserInfo()
            if (mUserInfo?.mobile.isNullOrEmpty()) {
                val intent = Intent(this@MemberV2Activity, LoginActivity::class.java)
                intent.putExtra("onlyFinish", true)
                startActivity(intent)
                return
            }
        }

        val publisher = ApiClient.getInstance().apiService

        // Every order is sent with pay system 1.
        val mPaySystem = 1

        publisher.createOrder(
            body = CreateOrderBody(goodId, mPaySystem)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                if (it.code == 0) {
                    var isToken = false
                    it.data?.let { result ->
                        isToken = result.paySignType == 1
                    }
                    if (isToken) {
                        // The isAdded check keeps the dialog from being added a second time on
                        // repeated taps.
                        if (!loading.isAdded) showAsDialog(loading, 0)
                        it.data?.let { result ->
                            result.form?.let { form ->
                                payV2(form, it.data?.orderId)
                            }
                        }
                    } else if (it.data?.paySignType == 3) {
                        // No loading dialog is shown on this route, unlike the other two.
                        it.data?.let { result ->
                            result.form?.let { form ->
                                authV2(form, it.data?.orderId)
                            }
                        }
                    } else {
                        // The web route requires this package to be installed; otherwise it only
                        // shows a toast and no polling starts.
                        if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                            if (!loading.isAdded) showAsDialog(loading, 0)
                            val intent = Intent(this, WebViewActivity::class.java)
                            intent.putExtra("url", it.data?.form)
                            startActivity(intent)
                            // Polling starts at once with the returned id while the web page is
                            // open.
                            it.data?.orderId?.let { orderId ->
                                getOrderStatus(orderId)
                            }
                        } else {
                            ToastUtils.shortToast("抱歉,当前手机未安装支付宝APP...")
                        }
                    }
                } else {
                    ToastUtils.shortToast(it.msg)
                }


            }, {
                // A request error only shows a toast; no dialog has been shown yet at this point.
                ToastUtils.shortToast("网络错误")
            })
    }

    @SuppressLint("SetTextI18n")
    private fun getEvaluationCount() {

    }

    @SuppressLint("CheckResult")
    private fun getOrderStatus(orderId: String) {
        val publisher = ApiClient.getInstance().apiService
        publisher.getOrderStatus(
            body = GetOrderStatusBody(
                orderId = orderId
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.data.status) {
                    1, 2 -> {
                        mHandler.sendEmptyMessageDelayed(GET_ORDER_STATUS, 2000)
                    }

                    3, 5, 6, 7, 8 -> {
                        hideAsDialog(loading)
                        ToastUtils.shortToast("支付失败")
                    }

                    4 -> {
                        hideAsDialog(loading)
                        Analytics.logEvent(
                            EventKeys.paySuccessId(),
                            EventKeys.paySuccessName()
                        )
                        ToastUtils.shortToast("支付成功")
                        updateVip()
                    }
                }

            }, { _ ->
                hideAsDialog(loading)
                // A failed query ends the polling loop instead of retrying.
                ToastUtils.shortToast("网络错误")
            })
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun getVipConfig() {
        val publisher = ApiClient.getInstance().apiService
        publisher.getVipConfig(
            body = VipConfigBody(
                activeType = "first_init"
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result != null) {
                    val response = result.data
                    if (response != null) {
                        if (response.list.isNotEmpty()) {
                            mVipConfigData = response.list.get(0)
                        }
                    }
                }
            }, {
                ToastUtils.shortToast("网络错误")
            })


    }

    /**
     * PayTask.payV2 blocks, so it runs on a new thread, and its result map is posted back to the
     * Handler as SDK_PAY_FLAG.
     */
    private fun payV2(orderInfo: String, orderId: String?) {
        if (null != orderId) mOrderId = orderId
        Thread {
            // 构造PayTask 对象
            val alipay = PayTask(this@MemberV2Activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }


    /**
     * Removing all messages stops pending delayed polls, so no GET_ORDER_STATUS fires after the
     * screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        //取消回调本类
        mHandler.removeCallbacksAndMessages(null)

    }

    override fun viewBind(): View {
        // viewBinding must be set here, because every other method reaches views through it.
        viewBinding = ActivityMemberV2Binding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun initView() {
        Analytics.logEvent(
            EventKeys.memberShowId(),
            EventKeys.memberShowName()
        )
        // When true, closing never posts MemberCloseEvent.
        val fromSplash: Boolean = intent.getBooleanExtra("from_splash", false)
        // Both branches set the same button text; only the checkbox visibility depends on this
        // flag.
        if (AppConfig.isShowPrivacy()) {
            viewBinding?.checkbox?.let { it.visible() }
            viewBinding?.tvCharge?.text = "继续"
        } else {
            viewBinding?.checkbox?.let { it.gone() }
            viewBinding?.tvCharge?.text = "继续"
        }
        viewBinding?.ivClose?.setOnClickListener {
            Analytics.logEvent(
                EventKeys.memberCloseId(),
                EventKeys.memberCloseName()
            )
            // MemberCloseEvent is posted only when the screen was not opened from the splash and
            // the user is already VIP.
            if (!fromSplash) {
                if (SortRuleStore.isVip()) {
                    EventBus.getDefault().post(MemberCloseEvent())
                }
            }
            finish()
        }
        viewBinding?.tvCharge?.setOnClickListener {
            Analytics.logEvent(
                EventKeys.memberClickId(),
                EventKeys.memberClickName()
            )
            // Tapping continue ticks the checkbox itself, so the box does not have to be checked
            // first.
            viewBinding?.checkbox?.isChecked = true
            mVipConfigData?.let { it1 -> createOrder(it1.id) }
        }

        val content = SpannableStringBuilder("购买即同意")

        val mCommit = SpannableString("《会员自动续费服务协议》")
        // Each agreement title gets its own CustomClickSpan, with "3" for the auto-renewal
        // agreement and "1" for the service agreement.
        mCommit.setSpan(CustomClickSpan(this, "3"), 0, mCommit.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        content.append(mCommit)

        content.append("和")
        val mVip = SpannableString("《会员服务协议》")
        mVip.setSpan(CustomClickSpan(this, "1"), 0, mVip.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        content.append(mVip)
        // Without LinkMovementMethod the TextView does not send taps to the click spans.
        viewBinding?.tvPrivate?.movementMethod = LinkMovementMethod.getInstance()
        viewBinding?.tvPrivate?.text = content

        getEvaluationCount()
        // getVipConfig is asynchronous, so the continue button has an effect only after it
        // completes.
        getVipConfig()

    }

    /**
     * update vipinfo
     */
    @SuppressLint("CheckResult")
    private fun updateVip() {
        // On success it stores the VIP info and count and posts VipInfoUpdatedEvent. On either
        // path it opens LoginActivity, without onlyFinish, when the user has no mobile, and it
        // always finishes; an error saves nothing.
        val publisher = ApiClient.getInstance().apiService
        publisher.getVipInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                SortRuleStore.saveVipInfo(code = result.code, vipInfo = result.data)
                SortRuleStore.saveVipCount(count = result.data?.count)
                EventBus.getDefault().post(VipInfoUpdatedEvent())
                if (SortRuleStore.getUserInfo()?.mobile.isNullOrEmpty()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
                finish()
            }, { _ ->
                if (SortRuleStore.getUserInfo()?.mobile.isNullOrEmpty()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
                finish()
            })
    }

    /**
     * The dialog's callback passes a package id straight to createOrder, so this path does not use
     * mVipConfigData.
     */
    private fun showDetailPanel(packageId: Int) {
        val dialog = PayDetailDialog(packageId, callback = {
            createOrder(it)
        })
        showAsDialog(dialog, 0)
    }

}
