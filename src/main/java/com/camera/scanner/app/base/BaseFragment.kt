/*
 * Base fragment that takes its root view from the subclass's bind(), calls initView once that view
 * exists, and styles the system bars white with dark content. While mRegisterEvent is true, it
 * stays registered with the default EventBus from onCreate to onDestroy, so each registered
 * subclass shows a toast for every TokenExpireEvent. It also reports whether camera and storage
 * permissions are granted, choosing the storage permission by SDK level.
 */
package com.camera.scanner.app.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.camera.scanner.app.R
import com.navigation.androidx.AwesomeFragment
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions
import com.camera.scanner.app.event.TokenExpireEvent
import com.camera.scanner.app.util.ToastUtils
import com.navigation.androidx.BarStyle
import com.navigation.androidx.Style
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment<T> : AwesomeFragment() {
    var mRootView: View? = null
    var binding: T? = null
    /**
     * Must be set false before onCreate runs to keep the fragment off the event bus.
     */
    var mRegisterEvent: Boolean = true

    open fun getContentLayout(): Int {
        return 0
    }

    abstract fun bind(inflater: LayoutInflater, container: ViewGroup?): View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (mRegisterEvent && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = bind(inflater, container)
        return mRootView
    }

    override fun onCustomStyle(style: Style) {
        super.onCustomStyle(style)
        style.setStatusBarStyle(BarStyle.DarkContent)
        style.setStatusBarColor(resources.getColor(R.color.white))
        style.setNavigationBarColor(resources.getColor(R.color.white))
        style.setToolbarTintColor(resources.getColor(R.color.white))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // Drops the binding so it no longer holds views after destruction.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        dialog
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tokenExpire(event: TokenExpireEvent) {
        ToastUtils.shortToast(event.msg)
    }

    fun storagePermissionsGranted(): Boolean {
        val sdk = Build.VERSION.SDK_INT
        return EasyPermissions.hasPermissions(
            AppApplication.getInstance(),
            // The storage permission to check depends on the Android version
            when {
                // API 33 and up checks READ_MEDIA_IMAGES, 28 and below checks
                // WRITE_EXTERNAL_STORAGE, and 29 to 32 checks READ_EXTERNAL_STORAGE, so API 30
                // checks READ_EXTERNAL_STORAGE.
                sdk >= 33 -> "android.permission.READ_MEDIA_IMAGES"
                sdk <= 28 -> "android.permission.WRITE_EXTERNAL_STORAGE"
                else -> "android.permission.READ_EXTERNAL_STORAGE"
            }
        )
    }

    fun allPermissionsGranted(): Boolean {
        val sdk = Build.VERSION.SDK_INT
        // True only if the camera permission and the SDK-specific storage permission are both
        // granted. It uses the application context, so no attached activity is needed.
        return EasyPermissions.hasPermissions(
            AppApplication.getInstance(),
            "android.permission.CAMERA",
            when {
                sdk >= 33 -> "android.permission.READ_MEDIA_IMAGES"
                sdk <= 28 -> "android.permission.WRITE_EXTERNAL_STORAGE"
                else -> "android.permission.READ_EXTERNAL_STORAGE"
            }
        )
    }

}
