/*
 * Phone-number login screen: sendCode validates the number, starts a one-second countdown on a
 * main-looper Handler that blocks resending, and requests an SMS code, while login checks the
 * number, the code and the agreement checkbox before posting credentials. On success the returned
 * user info and access token go into SortRuleStore, then updateVip fetches membership data, stores
 * it, posts VipInfoUpdatedEvent and closes the screen. mDuration is the countdown state shared by
 * sendCode and dealTimer, and onDestroy drops any pending tick.
 */
package com.camera.scanner.app

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.data.GetUserInfoResponse
import com.camera.scanner.app.data.LoginBody
import com.camera.scanner.app.data.SmsCodeBody
import com.camera.scanner.app.databinding.ActivityLoginBinding
import com.camera.scanner.app.view.CustomClickSpan
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import unnamed.ApiClient
import unnamed.ApiResult
import unnamed.SortRuleStore
import com.camera.scanner.app.util.ToastUtils
import unnamed.VipInfoUpdatedEvent
import java.util.regex.Matcher
import java.util.regex.Pattern

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    // Countdown length in seconds before a new code can be requested
    private var mMaxDuration = 61
    /**
     * Seconds left in the countdown; zero or below means a new code may be requested. sendCode
     * sets it and dealTimer decrements it.
     */
    private var mDuration = 0

    /**
     * Every message, whatever its what value, runs one countdown tick; returning true marks the
     * message as handled.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper()) {
        dealTimer()
        true
    }

    /**
     * Decrements before showing, so after sendCode sets 61 and sends an immediate message the
     * label reads 60s at once, then 59s a second later, down to 1s; the tick that reaches 0
     * restores the send label and schedules nothing further.
     */
    private fun dealTimer() {
        mDuration--
        if (mDuration <= 0) {
            viewBinding?.tvSend?.post {
                viewBinding?.tvSend?.text = "发送"
            }
            // Also drops any other queued tick, so the countdown stays stopped at zero.
            mHandler.removeCallbacksAndMessages(null)
        } else {
            viewBinding?.tvSend?.post {
                viewBinding?.tvSend?.text = "${mDuration}s"
            }
            mHandler.sendEmptyMessageDelayed(0, 1000)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun viewBind(): View {
        viewBinding = ActivityLoginBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .navigationBarColor(R.color.color_ffffff)
            .statusBarColor(R.color.color_ffffff)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()
    }

    override fun initView() {
        setSpanText()
        viewBinding?.tvSend?.setOnClickListener {
            sendCode()
        }
        viewBinding?.tvLogin?.setOnClickListener {
            login()
        }
        // The login button is enabled only while the trimmed code text is non-empty, so
        // whitespace-only input keeps it disabled.
        viewBinding?.etCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding?.tvLogin?.isEnabled = !TextUtils.isEmpty(s.toString().trim())
            }
        })
    }


    /**
     * The pattern accepts exactly 11 digits with a leading 1 and a second digit from 3 to 9:
     * 13900000000 passes, 12900000000 and a 10-digit number fail.
     */
    private fun sendCode() {
        val phone = viewBinding?.etPhone?.text.toString()
        val p = Pattern.compile("^1[3456789]\\d{9}$")
        val m: Matcher = p.matcher(phone)
        if (!m.matches()) {
            ToastUtils.shortToast("请输入正确手机号码")
            return
        }
        // A running countdown makes repeated taps return here without a request; the format check
        // comes first, so an invalid number still gets the toast.
        if (mDuration > 0) return
        // The countdown starts before the request is made, so it runs even if sending then fails.
        mDuration = mMaxDuration
        mHandler.sendEmptyMessage(0)
        ApiClient.getInstance().apiService.sendSmsCode(smsCode = SmsCodeBody(phone))
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(SendCodeSuccessHandler, SendCodeErrorHandler)
    }


    /**
     * Builds the agreement line from a plain prefix containing the app name, two clickable
     * segments carrying CustomClickSpan with "1" and "2", and a plain connector between them; each
     * span covers its whole segment.
     */
    private fun setSpanText() {
        val builder = SpannableStringBuilder()
        val content = "我已阅读并同意" + getString(R.string.app_name)

        builder.append(content)
        val privateJoinStr = "《用户协议》"
        val privateSpan = SpannableString(privateJoinStr)
        privateSpan.setSpan(
            CustomClickSpan(this, "1"),
            0, privateJoinStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(privateSpan)
        builder.append("和")
        val privatePolicyStr = "《隐私政策》"
        val privatePolicySpan = SpannableString(privatePolicyStr)
        privatePolicySpan.setSpan(
            CustomClickSpan(this, "2"),
            0, privatePolicyStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(privatePolicySpan)
        // LinkMovementMethod is what lets the click spans in a TextView receive taps.
        viewBinding?.tvPrivate?.movementMethod = LinkMovementMethod.getInstance()
        viewBinding?.tvPrivate?.text = builder
    }

    /**
     * Checks run in order (number format, non-empty code, checkbox), and the first failure shows a
     * toast and returns without a request.
     */
    private fun login() {
        val phone = viewBinding?.etPhone?.text.toString()
        val code = viewBinding?.etCode?.text.toString()
        val p = Pattern.compile("^1[3456789]\\d{9}$")
        val m: Matcher = p.matcher(phone)
        if (!m.matches()) {
            ToastUtils.shortToast("请输入正确手机号码")
            return
        }
        if (code.isEmpty()) {
            ToastUtils.shortToast("请输入验证码")
            return
        }
        // Comparing with true also rejects a null binding or checkbox, so login goes on only with
        // a checkbox present and checked.
        if (viewBinding?.checkbox?.isChecked != true) {
            ToastUtils.shortToast("请同意《用户协议》和《隐私政策》")
            return
        }
        ApiClient.getInstance().apiService.login(loginBody = LoginBody(phone, code))
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(LoginSuccessHandler, LoginErrorHandler)
    }


    /**
     * A result with null data only shows a failure toast; otherwise user info and token are stored
     * before updateVip starts its request.
     */
    private val LoginSuccessHandler: (ApiResult<GetUserInfoResponse>) -> Unit = { result ->
        if (result.data != null) {
            SortRuleStore.put("user_info_key", result.data?.userInfo)
            SortRuleStore.put("key_token", result.data?.jwtToken?.accessToken)
            updateVip()
        } else {
            ToastUtils.shortToast("登录失败")
        }
    }


    /**
     * A toast appears only when the error has a message; a null message fails silently.
     */
    private val LoginErrorHandler: (Throwable) -> Unit = { e ->
        e.message?.let { ToastUtils.shortToast(it) }
    }


    /**
     * The result body is not read; any emitted result counts as a successful send.
     */
    private val SendCodeSuccessHandler: (ApiResult<Any>) -> Unit = { result ->
        ToastUtils.shortToast("发送成功")
    }

    private val SendCodeErrorHandler: (Throwable) -> Unit = { e ->
        e.message?.let { ToastUtils.shortToast(it) }
    }


    /**
     * Both outcomes close the screen, but only success saves the VIP code, data and count and
     * posts VipInfoUpdatedEvent. With onlyFinish true in the launching intent, MainActivity is not
     * started and the screen just finishes.
     */
    private fun updateVip() {
        ApiClient.getInstance().apiService.getVipInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ vipInfoApiResult ->
                SortRuleStore.saveVipInfo(vipInfoApiResult.code, vipInfoApiResult.data)
                SortRuleStore.saveVipCount(vipInfoApiResult.data?.count)
                EventBus.getDefault().post(VipInfoUpdatedEvent())
                if (!intent.getBooleanExtra("onlyFinish", false)) {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                finish()
            }, {
                if (!intent.getBooleanExtra("onlyFinish", false)) {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                finish()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no tick runs after the screen is gone.
        mHandler.removeCallbacksAndMessages(null)
    }
}
