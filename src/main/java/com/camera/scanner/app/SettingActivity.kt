/*
 * A settings screen that shows login state, VIP status and app version, and links to sharing,
 * feedback mail, a support call, web pages and other screens. initView draws cached user and VIP
 * data from SortRuleStore first, then getData refreshes the user part over the network. Logging
 * out clears the stored login, fetches a fresh device id and token, reloads VIP info, posts
 * VipInfoUpdatedEvent and closes the screen. The activity listens for that event from initView
 * until onDestroy to redraw the VIP bar.
 */
package com.camera.scanner.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.data.GetDeviceIdResponse
import com.camera.scanner.app.data.GetUserInfoResponse
import com.camera.scanner.app.data.UserInfo
import com.camera.scanner.app.data.UserInfoBody
import com.camera.scanner.app.data.VipInfo
import com.camera.scanner.app.databinding.ActivitySettingBinding
import com.camera.scanner.app.dialog.NoticeDialog
import com.camera.scanner.app.member.MemberDetailActivity
import com.camera.scanner.app.member.MemberV2Activity
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApiClient
import unnamed.ApiResult
import com.camera.scanner.app.base.Constants
import unnamed.SortRuleStore
import com.camera.scanner.app.util.ToastUtils
import unnamed.gone
import unnamed.visible
import unnamed.VipInfoUpdatedEvent

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * This is the last step of the logout chain: it stores the VIP result code, data and count,
     * tells subscribers (this screen included) that VIP info changed, then closes the screen.
     */
    private val handleOnCheckVipInfo: (ApiResult<VipInfo?>) -> Unit = {
        SortRuleStore.saveVipInfo(it.code, it.data)
        SortRuleStore.saveVipCount(it.data?.count)
        EventBus.getDefault().post(VipInfoUpdatedEvent())
        finish()
    }

    /**
     * Fetches VIP info on an IO thread and handles the result on the main thread; on success or
     * failure the screen ends up finished, with a toast on failure.
     */
    private fun checkVip(finishPage: Boolean = true) {
        ApiClient.getInstance().apiService.getVipInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({handleOnCheckVipInfo(it)},{
                ToastUtils.shortToast("网络错误")
                finish()
            })
    }

    /**
     * Caches the returned user info (null when the response has none) before drawing it.
     */
    private val handleOnGetUserInfo: (ApiResult<GetUserInfoResponse?>) -> Unit = {
        SortRuleStore.put("user_info_key", it.data?.userInfo)
        initLogin(it.data!!.userInfo)
    }

    /**
     * Asks the server for both the vip and user fields; on any error the cached user info is drawn
     * instead, so the screen still shows the last known login.
     */
    private fun getData() {
        val fields = arrayListOf<String>()
        fields.add("vip")
        fields.add("user")
        ApiClient.getInstance().apiService.getUserInfo(UserInfoBody(fields)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({handleOnGetUserInfo(it)}, {
                initLogin(SortRuleStore.getUserInfo())
            })
    }

    /**
     * A null info or a null or empty mobile counts as logged out, and only the login row shows;
     * otherwise the info row and logout button show, filled with phone and nickname.
     */
    private fun initLogin(info: UserInfo?) {
        if (info?.mobile.isNullOrEmpty()) {
            // 隐藏info，显示登录界面，隐藏退出登录
            viewBinding?.llInfo?.visibility = View.GONE
            viewBinding?.tvLogout?.visibility = View.GONE
            viewBinding?.llLogin?.visibility = View.VISIBLE
            return
        }
        viewBinding?.tvLogout?.visibility = View.VISIBLE
        viewBinding?.llInfo?.visibility = View.VISIBLE
        viewBinding?.llLogin?.visibility = View.GONE
        // 补充内容
        // 补充手机号
        viewBinding?.tvPhone?.text = info?.mobile
        // 补充昵称
        viewBinding?.tvName?.text = info?.nickName
    }

    /**
     * The second step after logout stores the new device uuid and access token, then requests VIP
     * info.
     */
    private val handleOnGetDeviceId: (ApiResult<GetDeviceIdResponse?>) -> Unit = {
        SortRuleStore.put("key_uuid", it.data!!.uuid)
        SortRuleStore.put("key_token", it.data!!.jwtToken!!.accessToken)
        checkVip()
    }

    /**
     * Requests a fresh device id; a failure only shows the network-error toast and leaves the
     * screen open.
     */
    private fun loadData() {
        ApiClient.getInstance().apiService.getDeviceId().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({handleOnGetDeviceId(it)}, NetworkErrorToastHandler)
    }

    /**
     * The chain runs logout, clear stored login, loadData, handleOnGetDeviceId, checkVip,
     * handleOnCheckVipInfo; a failed logout call toasts the error message and stops there.
     */
    private fun logout() {
        ApiClient.getInstance().apiService.logout().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                SortRuleStore.clearLogin()
                loadData()
            }, ErrorMessageToastHandler)
    }

    /**
     * Null VIP info hides the whole bar, and a missing effectiveDays counts as 0 below.
     */
    private fun setVipBarInfo(vipInfo: VipInfo?) {
        if (vipInfo == null) {
            viewBinding?.vipBar?.let { it.gone() }
            return
        }
        viewBinding?.vipBar?.let { it.visible() }
        // With more than 3 days left, 30 for example, it shows the stop time with an arrow to
        // MemberDetailActivity; above 10000 it shows a premium-member text instead of a date.
        if ((vipInfo.effectiveDays ?: 0) > 3) {
            // 正常情况
            viewBinding?.tvVipInfo?.let {
                it.text = if ((vipInfo.effectiveDays
                        ?: 0) > 10000
                ) "您已开通高级会员" else ("会员有效期至" + vipInfo.stopTime)
            }
            viewBinding?.tvRenew?.let { it.gone() }
            viewBinding?.ivArrow?.let { it.visible() }
            viewBinding?.ivArrow?.setOnClickListener {
                startActivity(Intent(this, MemberDetailActivity::class.java))
            }
            return
        }
        // With 3 days or fewer, for example 2 or 3, it shows the stop time plus a renew button
        // leading to MemberV2Activity and hides the arrow.
        viewBinding?.tvVipInfo?.let { it.text = "会员有效期至" + vipInfo.stopTime }
        viewBinding?.tvRenew?.let { it.visible() }
        viewBinding?.ivArrow?.let { it.gone() }
        viewBinding?.tvRenew?.setOnClickListener {
            startActivity(Intent(this, MemberV2Activity::class.java))
        }
    }

    /**
     * Runs on the main thread whenever VipInfoUpdatedEvent is posted and redraws from the stored
     * VIP info rather than from the event object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateVipInfoEvent(event: VipInfoUpdatedEvent) {
        setVipBarInfo(SortRuleStore.loadVipInfo())
    }

    /**
     * Assigns viewBinding before returning the root; every other method reads it through safe
     * calls.
     */
    override fun viewBind(): View {
        viewBinding = ActivitySettingBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(viewBinding?.titleBar)
        super.initImmersionBar()
    }

    /**
     * Pairs with the register call in initView so the destroyed activity no longer receives
     * events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        // Registered before any request starts, so a VipInfoUpdatedEvent from this screen's own
        // logout chain is received.
        EventBus.getDefault().register(this)
        viewBinding?.tvLogin?.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        viewBinding?.share?.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, Constants.SHARE_CONTENT)
            startActivity(Intent.createChooser(shareIntent, "分享到"))
        }
        viewBinding?.feedback?.setOnClickListener {
            val email = arrayOf(Constants.FEEDBACK_EMAIL)
            val cc = arrayOf(Constants.FEEDBACK_EMAIL)
            // The SENDTO mailto selector limits the chooser to email apps while the SEND intent
            // carries recipients, cc and subject.
            val emailAppIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
            }
            val emailMessageIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, email)
                putExtra(Intent.EXTRA_CC, cc)
                putExtra(Intent.EXTRA_SUBJECT, Constants.FEEDBACK_TITLE)
                putExtra(Intent.EXTRA_TEXT, "")
                selector = emailAppIntent
            }
            // With no app able to take the intent, startActivity throws, and the catch shows a
            // toast naming an address to write to instead.
            try {
                startActivity(emailMessageIntent)
            } catch (e: Exception) {
                ToastUtils.shortToast("请发送邮件到removed@example.com")
            }
        }

        viewBinding?.phone?.setOnClickListener {
            // 检查权限状态
            val permissionState = ContextCompat.checkSelfPermission(
                this, Manifest.permission.CALL_PHONE
            )
            // Without CALL_PHONE granted, a notice dialog explains the need and its callback
            // requests the permission; this click then stops without dialing.
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                //弹窗
                val noticeDialog = NoticeDialog("此操作需要访问电话权限，用于拨打客服电话",
                    PermissionRequestCallback(this))
                showAsDialog(noticeDialog, 0)
                return@setOnClickListener
            }

            // Opens the dialer with the support number filled in rather than placing the call.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:4000000000")
            startActivity(callIntent)
        }

        viewBinding?.agreement?.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", Constants.PRIVATE_URL)
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }
        viewBinding?.privacy?.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", Constants.SECRET_URL)
            intent.putExtra("title", "隐私政策")
            startActivity(intent)
        }
        viewBinding?.photoQuality?.setOnClickListener {
            startActivity(Intent(this, PhotoQualityActivity::class.java))
        }
        // Both the logout text and the destroy row run the same logout chain.
        viewBinding?.tvLogout?.setOnClickListener {
            logout()
        }
        viewBinding?.destroy?.setOnClickListener {
            logout()
        }

        // Cached user and VIP data are drawn at once; getData then refreshes the user part from
        // the server.
        val userInfo = SortRuleStore.getUserInfo()
        initLogin(userInfo)

        val vipInfo = SortRuleStore.loadVipInfo()
        setVipBarInfo(vipInfo)
        getData()

        // The version name comes from the installed package, prefixed with a fixed label.
        viewBinding?.tvVersion?.text = "App Version v" + AppUtils.getAppVersionName()
    }
}
