/*
 * Shows the membership purchase screen: plans load from the server into a three-column grid, and
 * the first plan becomes the selected one, while the banner and privilege list come from a bundled
 * JSON config. Tapping the charge button may first require the privacy checkbox and a detail
 * dialog; then createOrder asks the server for an order and branches on paySignType into an
 * in-process SDK payment, an opened payment link, or a web page. Every path that reaches the
 * server then calls getOrderStatus, which polls through mHandler with the id kept in mOrderId. On
 * status 4, updateVip refreshes the stored membership data, posts an event and closes the screen.
 */
package com.camera.scanner.app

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
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.camera.scanner.app.adapter.ImageAdapter
import com.camera.scanner.app.adapter.VipConfigAdapter
import com.camera.scanner.app.adapter.VipDesAdapter
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.data.CreateOrderBody
import com.camera.scanner.app.data.GetOrderStatusBody
import com.camera.scanner.app.data.PayResult
import com.camera.scanner.app.data.PrivilegeBanner
import com.camera.scanner.app.data.ScrollBanner
import com.camera.scanner.app.data.VipConfigData
import com.camera.scanner.app.data.VipConfigResponse
import com.camera.scanner.app.databinding.ActivityMemberBinding
import com.camera.scanner.app.dialog.CheckPrivacyDialog
import com.camera.scanner.app.dialog.LoadingDialog
import com.camera.scanner.app.dialog.PayDetailDialog
import com.camera.scanner.app.view.CustomClickSpan
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiClient
import org.greenrobot.eventbus.EventBus
import unnamed.EventKeys
import unnamed.Analytics
import unnamed.LocalConfig
import unnamed.MemberCloseEvent
import unnamed.AppConfig
import com.camera.scanner.app.util.ToastUtils
import unnamed.SortRuleStore
import unnamed.VipInfoUpdatedEvent

/**
会员页面
 */
@SuppressLint("SetTextI18n")
class MemberActivity : BaseActivity<ActivityMemberBinding>() {
    /**
     * Replaced by a new adapter on each setData call.
     */
    private var mVipConfigAdapter: VipConfigAdapter? = null
    private var mVipDesAdapter: VipDesAdapter? = null
    /**
     * The plan that the charge button buys. It is null until the server list arrives, so taps
     * before then do nothing.
     */
    private var mVipConfigData: VipConfigData? = null
    /**
     * Shared by the SDK and web-page payment paths and hidden on every final status the poller
     * handles except 0. The lambda it is given finishes the activity.
     */
    private val loading = LoadingDialog("订单支付中，请稍后") {
        finish()
    }

    override fun viewBind(): View {
        viewBinding = ActivityMemberBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_common_bg).navigationBarColor(R.color.color_common_bg).statusBarDarkFont(true).statusBarView(viewBinding?.viewStatus).fitsSystemWindows(true).init()
    }


    /**
     * Wires the close and charge buttons, builds the clickable agreement text, and starts the plan
     * and evaluation-count requests.
     */
    override fun initView() {
        Analytics.logEvent(EventKeys.memberShowId(), EventKeys.memberShowName())
        // Read once and captured by the ivRight listener below.
        val fromSplash = intent.getBooleanExtra("from_splash", false)
        viewBinding?.checkbox?.visibility = if (AppConfig.isShowPrivacy()) View.VISIBLE else View.GONE
        findViewById<View>(R.id.tvRight)?.setOnClickListener {
            Analytics.logEvent(EventKeys.memberCloseId(), EventKeys.memberCloseName())
            finish()
        }
        viewBinding?.ivRight?.setOnClickListener {
            Analytics.logEvent(EventKeys.memberCloseId(), EventKeys.memberCloseName())
            // The close event is posted only when the screen did not come from the splash screen
            // and the stored state already marks the user as a member. tvRight closes without
            // posting it.
            if (!fromSplash && SortRuleStore.isVip()) {
                EventBus.getDefault().post(MemberCloseEvent())
            }
            finish()
        }
        viewBinding?.tvCharge?.setOnClickListener {
            val data = mVipConfigData ?: return@setOnClickListener
            Analytics.logEvent(EventKeys.memberClickId(), EventKeys.memberClickName())

            // With privacy display on, an unchecked box routes through CheckPrivacyDialog, whose
            // accept callback ticks the box and continues to the detail panel.
            val showCheck = AppConfig.isShowPrivacy()
            val isChecked = viewBinding?.checkbox?.isChecked == true
            if (showCheck && !isChecked) {
                // 长期订阅复选框未勾选，弹出协议确认弹窗；同意后勾选复选框并展示支付详情
                val privacyDialog = CheckPrivacyDialog {
                    viewBinding?.checkbox?.isChecked = true
                    showDetailPanel(data.id)
                }
                showAsDialog(privacyDialog, 0)
                return@setOnClickListener
            }

            // With privacy display on, PayDetailDialog sits between the tap and createOrder. With
            // it off, the order is created at once.
            if (AppConfig.isShowPrivacy()) {
                showDetailPanel(data.id)
            } else {
                createOrder(data.id)
            }
        }
        // The agreement line is one builder holding two clickable spans joined by plain text.
        // LinkMovementMethod is what lets those spans receive taps.
        val vipSpin = SpannableStringBuilder("购买即同意")
        val vipSpan1 = SpannableString("《会员自动续费服务协议》")
        // Each span covers its whole bracketed title. The string passed to CustomClickSpan differs
        // per agreement.
        vipSpan1.setSpan(CustomClickSpan(this, "3"), 0, vipSpan1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        vipSpin.append(vipSpan1)

        vipSpin.append("和")

        val vipSpan2 = SpannableString("《会员服务协议》")
        vipSpan2.setSpan(CustomClickSpan(this, "1"), 0, vipSpan2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        vipSpin.append(vipSpan2)
        viewBinding?.tvPrivate?.movementMethod = LinkMovementMethod.getInstance()
        viewBinding?.tvPrivate?.text = vipSpin

        getVipConfig()
        getEvaluationCount()
    }

    /**
     * Reads the item at pos from the adapter list. get throws if pos is past the end, so setData
     * is only reached with a non-empty list.
     */
    private fun onItemSelect(pos: Int) {
        mVipConfigData = mVipConfigAdapter?.items?.get(pos)
    }

    /**
     * createOrder receives the id the dialog passes back, not this method's id argument.
     */
    fun showDetailPanel(id: Int) {
        val payDetail = PayDetailDialog(id) { vipId ->
            createOrder(vipId)
        }
        showAsDialog(payDetail, 0)
    }


    /**
     * Builds a fresh adapter and layout manager each call, so a repeat call replaces the grid. The
     * first plan is stored as selected, but setSelect runs only on a tap.
     */
    private fun setData(data: List<VipConfigData>?) {
        mVipConfigAdapter = VipConfigAdapter()
        viewBinding?.recyclerView?.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        viewBinding?.recyclerView?.adapter = mVipConfigAdapter
        mVipConfigAdapter?.submitList(data)
        mVipConfigAdapter?.setOnItemClickListener { adapter, view, pos ->
            mVipConfigAdapter?.setSelect(pos)
            onItemSelect(pos)
        }
        onItemSelect(0)
    }

    /**
     * Registers the banner with this activity's lifecycle before giving it the image adapter.
     */
    private fun setBannerData(data: List<ScrollBanner>?) {
        viewBinding?.banner?.addBannerLifecycleObserver(this)?.setAdapter(ImageAdapter(data))
    }

    private fun setDesData(data: List<PrivilegeBanner>?) {
        mVipDesAdapter = VipDesAdapter()
        viewBinding?.desRecyclerview?.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        viewBinding?.desRecyclerview?.adapter = mVipDesAdapter
        mVipDesAdapter?.submitList(data)
    }


    /**
     * Whether a response or an error arrives, the screen closes. A user with no stored mobile
     * number is sent to LoginActivity first.
     */
    private fun updateVip() {
        val lr = ApiClient.getInstance().apiService.getVipInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        lr.subscribe({
            val data = it.data
            // Membership is stored as true only when code is 0 and effectiveDays is above zero.
            // Null data counts as 0 days, so code 0 with no data stores false.
            val vip = it.code == 0 && (data?.effectiveDays ?: 0) > 0
            SortRuleStore.put("user_vip_info_key", vip)
            SortRuleStore.saveVipCount(it.data?.count)
            EventBus.getDefault().post(VipInfoUpdatedEvent())

            //判断手机号，是否登录页面跳转
            if (SortRuleStore.getUserInfo()?.mobile.isNullOrEmpty()) {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            finish()
        }, {
            //判断手机号，是否登录页面跳转
            if (SortRuleStore.getUserInfo()?.mobile.isNullOrEmpty()) {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            finish()
        })
    }

    /**
     * 支付宝支付业务
     */
    private fun payV2(info: String, orderId: String?) {
        // The handler later polls with mOrderId. A null id keeps the previous value, which starts
        // as an empty string.
        if (orderId != null) {
            mOrderId = orderId
        }
        // PayTask.payV2 blocks until the payment flow returns, so it runs on a new thread. Its
        // result map travels back to the main thread through mHandler as SDK_PAY_FLAG.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(info, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }


    /**
     * 打开支付链接，随后查询订单状态
     */
    private fun authV2(info: String, orderId: String?) {
        if (orderId != null) {
            mOrderId = orderId
        }
        // The form string is opened as a URI by whichever app handles ACTION_VIEW. The status
        // message is sent immediately, so polling starts without waiting for the user to come
        // back.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(info))
        startActivity(intent)
        val msg = Message()
        msg.what = SDK_AUTH_FLAG
        mHandler.sendMessage(msg)
    }

    /**
     * 创建订单
     */
    private fun createOrder(id: Int) {
        // 需要登录时，未绑定手机号则先跳转登录页
        if (AppConfig.needLoginBeforePay()) {
            // Applies only when needLoginBeforePay holds. A missing or empty mobile opens
            // LoginActivity with onlyFinish and drops this order, so the user must tap again after
            // logging in.
            val user = SortRuleStore.getUserInfo()
            if (user?.mobile.isNullOrEmpty()) {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("onlyFinish", true)
                startActivity(intent)
                return
            }
        }
        val apiService = ApiClient.getInstance().apiService
        // The body carries the plan id and a constant 1.
        val lr = apiService.createOrder(body = CreateOrderBody(id, 1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        lr.subscribe({
            if (it.code == 0) {
                // paySignType 1 uses the SDK with the loading dialog shown. Type 3 opens the form
                // as a link without the dialog. Any other value, including null data, goes to the
                // WebViewActivity branch.
                if (it.data?.paySignType == 1) {
                    showAsDialog(loading, 0)
                    it.data?.form?.let { form ->
                        payV2(form, it.data?.orderId)
                    }
                } else if (it.data?.paySignType == 3) {
                    it.data?.form?.let { form ->
                        authV2(form, it.data?.orderId)
                    }
                } else {
                    // The web path runs only if this package is installed. Otherwise only a toast
                    // appears and nothing is polled.
                    if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                        showAsDialog(loading, 0)
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("url", it.data?.form)
                        startActivity(intent)
                        // Polling begins right after WebViewActivity starts, not when it returns.
                        it.data?.orderId?.let { orderId ->
                            getOrderStatus(orderId)
                        }
                    } else {
                        ToastUtils.shortToast("抱歉,当前手机未安装支付宝APP...")
                    }
                }
            } else {
                // A non-zero code shows the server's message and starts no payment.
                ToastUtils.shortToast(it.msg)
            }
        }, {
            ToastUtils.shortToast("网络错误")
        })
    }

    /**
     * The order id read by every handler branch. It carries over between payment attempts on this
     * screen.
     */
    private var mOrderId: String = ""

    /**
     * Message codes for mHandler. All three lead to getOrderStatus(mOrderId); SDK_PAY_FLAG does so
     * only for a passing result.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    private val GET_ORDER_STATUS = 3

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the map that PayTask.payV2 returned. The cast is unchecked.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo: String = payResult.result
                    val resultStatus: String = payResult.resultStatus
                    // Only resultStatus "9000" goes on to the server status check. Any other value
                    // ends the attempt here without asking the server.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        getOrderStatus(mOrderId)
                    } else {
                        hideAsDialog(loading)
                        ToastUtils.shortToast("支付失败")
                    }
                }
                SDK_AUTH_FLAG -> {
                    getOrderStatus(mOrderId)
                }
                GET_ORDER_STATUS -> {
                    getOrderStatus(mOrderId)
                }
            }
        }
    }

    /**
     * 查询订单状态
     */
    private fun getOrderStatus(orderId: String) {
        val apiService = ApiClient.getInstance().apiService
        val lr = apiService.getOrderStatus(body = GetOrderStatusBody(
            orderId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        lr.subscribe({
            // Status 0 takes no action: no poll is queued and the loading dialog stays as it is.
            when (it.data.status) {
                0 -> {
                }
                1, 2 -> {
                    // Statuses 1 and 2 re-poll through mHandler every 2000 ms with no retry limit;
                    // polling stops only on another status, a network error, or onDestroy clearing
                    // the handler queue (an answer that arrives after onDestroy queues no poll).
                    if (!isDestroyed) mHandler.sendEmptyMessageDelayed(GET_ORDER_STATUS, 2000)
                }
                // These statuses end the attempt as a failure and stop polling.
                3, 5, 6, 7, 8 -> {
                    hideAsDialog(loading)
                    ToastUtils.shortToast("支付失败")
                }
                // The only success path. updateVip then stores membership and closes the screen.
                4 -> {
                    hideAsDialog(loading)
                    Analytics.logEvent(EventKeys.paySuccessId(), EventKeys.paySuccessName())
                    ToastUtils.shortToast("支付成功")
                    updateVip()

                }
            }
        }, {
            hideAsDialog(loading)
            ToastUtils.shortToast("网络错误")
        })
    }

    /**
     * Server plans fill the grid and reminder text only when their list is non-empty. The banner
     * and privilege data are parsed synchronously from LocalConfig.VIP_CONFIG_JSON, whatever the
     * network result.
     */
    private fun getVipConfig() {
        val apiService = ApiClient.getInstance().apiService
        val lr = apiService.getVipConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        lr.subscribe({
            it?.data?.let { response ->
                if (!response.list.isNullOrEmpty()) {
                    setData(response.list)
                    viewBinding?.tvRemind?.text = response.rechargeReminder
                }
            }
        }, {
            ToastUtils.shortToast("网络错误")
        })

        // 轮播和权益说明使用本地配置
        val tmp: VipConfigResponse? = Gson().fromJson(LocalConfig.VIP_CONFIG_JSON, VipConfigResponse::class.java)
        // The local config's plan list must be non-empty for its banner and privilege data to
        // show, although those local plans are never put in the grid.
        if (!tmp?.list.isNullOrEmpty()) {
            setBannerData(tmp?.scrollBanner)
            setDesData(tmp?.privilegeBanner)
        }
    }

    /**
     * Stores the evaluation-count data under evaluate_count_key when present. Nothing on this
     * screen reads it back.
     */
    private fun getEvaluationCount() {
        val apiService = ApiClient.getInstance().apiService
        val lr = apiService.getEvaluationCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        lr.subscribe({
            if (it.data != null) {
                SortRuleStore.putParcelable("evaluate_count_key", it.data)
            }
        }, {
            ToastUtils.shortToast("网络错误")
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the queue drops pending 2000 ms status polls and any undelivered SDK result
        // once the activity is gone.
        mHandler.removeCallbacksAndMessages(null)
    }


}
