/*
 * Runs the app's launch sequence. On first launch, a privacy consent dialog must be accepted
 * before the analytics and file-reader SDKs start. After that, an OAID is read from SortRuleStore
 * or fetched, and a uuid and token are requested if either is missing. Two requests, VIP info and
 * evaluation count, then run in parallel. Each one bumps mRequestCount whether it succeeds or
 * fails, and next() navigates only once both have reported.
 */
package com.camera.scanner.app

import android.content.Intent
import android.view.View
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.data.EvaluationCountData
import com.camera.scanner.app.data.GetDeviceIdResponse
import com.camera.scanner.app.data.VipInfo
import com.camera.scanner.app.databinding.ActivitySplashBinding
import com.camera.scanner.app.dialog.PrivacyConfirmDialog
import com.gyf.immersionbar.ImmersionBar
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import com.umeng.commonsdk.UMConfigure
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiResult
import unnamed.AppInfo
import unnamed.ApiClient
import unnamed.OaidFetcher
import unnamed.SortRuleStore
import com.camera.scanner.app.util.ToastUtils

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    // 请求次数
    var mRequestCount = 0

    override fun viewBind(): View {
        viewBinding = ActivitySplashBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .init()
    }

    override fun initView() {
        // The flag is written only when the user accepts the privacy dialog, so until then no SDK
        // setup or network request happens.
        if (SortRuleStore.getBoolean("show_privacy_dialog", false)) {
            checkOAID()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        // This lambda runs on acceptance: it stores the consent flag, initializes the analytics
        // and reader SDKs, then continues to checkOAID, so both SDKs start only after consent.
        val privacyConfirmDialog = PrivacyConfirmDialog {
            SortRuleStore.put("show_privacy_dialog", true)
            UMConfigure.init(
                this@SplashActivity, "YOUR_UMENG_APPKEY",
                AppInfo.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, ""
            )
            TbsFileInterfaceImpl.setLicenseKey("YOUR_TBS_LICENSE_KEY")
            // Skips initEngine when the reader engine is already loaded.
            if (!TbsFileInterfaceImpl.isEngineLoaded()) {
                TbsFileInterfaceImpl.initEngine(this@SplashActivity)
            }
            checkOAID()
        }
        showAsDialog(privacyConfirmDialog, 0)
    }

    // 获取OAID
    private fun checkOAID() {
        // 设备唯一标识
        val oaId: String? = SortRuleStore.getString("key_oaid")
        // A cached OAID is reused; otherwise loadData runs from the fetcher's callback, so startup
        // waits for the fetch before any network call.
        if (oaId.isNullOrEmpty()) {
            OaidFetcher(
                { oaId: String ->
                    SortRuleStore.put("key_oaid", oaId)
                    loadData()
                }, "msaoaidsec"
            )
                .fetch(this)
        } else {
            loadData()
        }
    }

    // 加载缓存和初始化网络数据
    private fun loadData() {
        // uuid == null or token == null 重新调用一次接口
        val uuid: String? = SortRuleStore.getString("key_uuid")
        val token: String? = SortRuleStore.getString("key_token")
        // If either value is missing, both are requested again and stored together from the same
        // response.
        if (uuid.isNullOrEmpty() || token.isNullOrEmpty()) {
            ApiClient.getInstance().apiService
                .getDeviceId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data: ApiResult<GetDeviceIdResponse> ->
                        SortRuleStore.put(
                            "key_uuid",
                            data.data.uuid
                        )
                        SortRuleStore.put(
                            "key_token",
                            data.data.jwtToken.accessToken
                        )
                        afterGetToken()
                    }
                ) {
                    // On failure a toast is shown but startup still continues, so the VIP and
                    // evaluation requests run without a freshly stored token.
                    ToastUtils.shortToast("网络错误")
                    afterGetToken()
                }
        } else {
            afterGetToken()
        }
    }

    /**
     * Fires both requests at once; their results arrive on the main thread in either order, which
     * is why completion is tracked by counting instead of chaining.
     */
    private fun afterGetToken() {
        checkVip()
        getEvaluationCount()
    }

    private fun checkVip() {
        ApiClient.getInstance().apiService
            .getVipInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ vipInfoApiResult: ApiResult<VipInfo> ->
                SortRuleStore.saveVipInfo(
                    vipInfoApiResult.code, vipInfoApiResult.data
                )
                SortRuleStore.saveVipCount(
                    vipInfoApiResult.data?.count
                )
                // Incremented on success and on error alike, so next() is reached even when this
                // request fails.
                mRequestCount++
                next()
            }) {
                ToastUtils.shortToast("网络错误")
                mRequestCount++
                next()
            }
    }

    private fun getEvaluationCount() {
        ApiClient.getInstance().apiService
            .getEvaluationCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ evaluationCountApiResult: ApiResult<EvaluationCountData?> ->
                if (evaluationCountApiResult?.data != null) {
                    SortRuleStore.putParcelable(
                        "evaluate_count_key", evaluationCountApiResult.data
                    )
                }
                mRequestCount++
                next()
            }) {
                ToastUtils.shortToast("网络错误")
                mRequestCount++
                next()
            }
    }

    private fun next() {
        // Example: the VIP reply arrives first, count becomes 1 and nothing happens; the
        // evaluation reply makes it 2 and navigation runs. Both callbacks are observed on the main
        // thread, so the increments do not interleave.
        if (mRequestCount == 2) {
            if (checkGuide()) {
                val intent = Intent(this@SplashActivity, MainActivity::class.java)
                // MainActivity receives from_splash=true only for users who are not VIP.
                if (!SortRuleStore.isVip()) {
                    intent.putExtra("from_splash", true)
                }
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Returns true when MainActivity may open. VIP users always skip the guide; others need
     * show_guide_page already set. Otherwise this launches GuideActivity, finishes this screen and
     * returns false, so next() does nothing further.
     */
    private fun checkGuide(): Boolean {
        if (SortRuleStore.isVip()) {
            return true
        }
        val guideShown: Boolean = SortRuleStore.getBoolean("show_guide_page", false)
        if (!guideShown) {
            startActivity(Intent(this@SplashActivity, GuideActivity::class.java))
            finish()
        }
        return guideShown
    }
}
