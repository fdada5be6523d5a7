/*
 * Home screen hosting a three-tab TabBarFragment whose middle tab is an empty placeholder; the tab
 * bar provider's callback opens the camera through showEntryFragment, which first shows a
 * permission notice when PermissionChecker calls for one and permissions are missing. Without VIP,
 * the first start opens MemberV2Activity once, remembered by the show_guide_vip flag; later, a
 * launch from splash shows RateHelper. onStart requests a key refresh handled by AppKeyObserver,
 * guarded by the refresh flag. EventBus registration from onCreate to onDestroy lets EvaluateEvent
 * open the evaluate dialog.
 */
package com.camera.scanner.app

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.camera.scanner.app.base.AppApplication
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.camera.activity.CameraActivity
import com.camera.scanner.app.data.RefreshTokenBody
import com.camera.scanner.app.databinding.ActivityMainBinding
import com.camera.scanner.app.dialog.EvaluateDialog
import com.camera.scanner.app.dialog.NoticeDialog
import com.camera.scanner.app.fragment.EmptyFragment
import com.camera.scanner.app.fragment.home.FilesHomeFragment
import com.camera.scanner.app.fragment.shortcuts.ShortCutsScanFragment
import com.camera.scanner.app.member.MemberV2Activity
import com.navigation.androidx.AwesomeFragment
import com.navigation.androidx.TabBarFragment
import com.navigation.androidx.TabBarItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions
import unnamed.ApiConfig
import unnamed.ApiClient
import unnamed.EvaluateEvent
import unnamed.PermissionChecker
import unnamed.RateHelper
import unnamed.SortRuleStore
import unnamed.EventKeys
import unnamed.Analytics

class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun initImmersionBar() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws on registering the same subscriber twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun viewBind(): View {
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    /**
     * Marks the app as in the foreground in the shared ApiConfig on every resume.
     */
    override fun onResume() {
        super.onResume()
        ApiConfig.getInstance().inBackground = false
    }

    override fun initView() {
        Analytics.logPage(
            EventKeys.homePage(),
            EventKeys.homeShow()
        )
        val shortCutsScanFragment: AwesomeFragment = ShortCutsScanFragment()
        shortCutsScanFragment.tabBarItem = TabBarItem("所有功能", R.drawable.tab_shortcuts_selected, R.drawable.tab_shortcuts)


        val emptyFragment: AwesomeFragment = EmptyFragment()
        emptyFragment.tabBarItem = TabBarItem("")

        val filesHomeFragment: AwesomeFragment = FilesHomeFragment()
        filesHomeFragment.tabBarItem = TabBarItem("文档扫描", R.drawable.tab_doc_selected, R.drawable.tab_doc)

        val tabBarFragment = TabBarFragment()
        tabBarFragment.tabBarProvider = CustomTabBarProvider {
            showEntryFragment()
        }
        // The argument order sets the tab positions: shortcuts, placeholder, files.
        tabBarFragment.setChildFragments(shortCutsScanFragment, emptyFragment, filesHomeFragment)
        setActivityRootFragment(tabBarFragment)

        val vip = SortRuleStore.isVip()
        val isEntry = SortRuleStore.getBoolean("show_guide_vip", false)
        // Example: a first non-VIP launch finds the flag false, sets it and opens the membership
        // screen with from_splash; later launches find it true and show the rate prompt only when
        // this intent came from splash.
        if (vip || isEntry) {
            if (intent.getBooleanExtra("from_splash", false)) {
                RateHelper.show(this, true)
            }
        } else {
            SortRuleStore.put("show_guide_vip", true)
            startActivity(Intent(this, MemberV2Activity::class.java).apply {
                putExtra("from_splash", true)
            })
        }
    }

    /**
     * Storage permission depends on SDK level: READ_MEDIA_IMAGES on 33 and above,
     * WRITE_EXTERNAL_STORAGE on 28 and below, READ_EXTERNAL_STORAGE on 29 to 32; CAMERA is always
     * needed, and every listed permission must be held.
     */
    private fun allPermissionsGranted(): Boolean {
        val requiredPermission = mutableListOf<String>().apply {
            add(Manifest.permission.CAMERA)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
        return EasyPermissions.hasPermissions(
            AppApplication.getInstance(),
            *requiredPermission
        )
    }

    override fun onStart() {
        super.onStart()
        refreshToken()
    }

    private fun refreshToken() {
        // Once the refresh flag is set in SortRuleStore, later onStart calls return here. It is
        // set before the request, so a failed refresh is not retried from this method.
        if (SortRuleStore.getBoolean("refresh")) {
            return
        }
        SortRuleStore.put("refresh", true)
        ApiClient.getInstance().apiService.refreshToken("application/json", RefreshTokenBody("", 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AppKeyObserver())
    }

    private fun showEntryFragment() {
        Analytics.logEvent(EventKeys.entryPage(), EventKeys.entryClick())
        // The camera opens directly when no notice is needed or all permissions are already held;
        // otherwise the notice dialog's callback opens it and hides the dialog.
        val isNotice = PermissionChecker.needsStorageNotice() || PermissionChecker.needsCameraNotice()
        if (!isNotice || allPermissionsGranted()) {
            startActivity(Intent(this, CameraActivity::class.java))
        } else {
            val content =
                "需要开启以下权限：\n" + "*存储：把处理后的文件保存到您的手机中\n" + "*相机：需要使用相机拍摄文档或图片"
            showAsDialog(NoticeDialog(content) {
                startActivity(Intent(this@MainActivity, CameraActivity::class.java))
                hideAsDialog(it)
            }, 0)
        }
    }

    /**
     * Delivered on the main thread because the handler shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showEvaluateDialog(event: EvaluateEvent) {
        showAsDialog(EvaluateDialog(), 0)
    }
}
