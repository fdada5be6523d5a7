/*
 * Base fragment like BaseFragment, except that its root view is inflated from the layout id the
 * subclass returns and it has no binding field. It registers with the default EventBus in onCreate
 * unless mRegisterEvent was set false first, and unregisters in onDestroy. It shows a toast for
 * each TokenExpireEvent on the main thread and calls initView once the view exists.
 */
package com.camera.scanner.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.camera.scanner.app.R
import com.navigation.androidx.AwesomeFragment
import org.greenrobot.eventbus.ThreadMode
import com.camera.scanner.app.event.TokenExpireEvent
import com.camera.scanner.app.util.ToastUtils
import com.navigation.androidx.BarStyle
import com.navigation.androidx.Style
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragmentDialog : AwesomeFragment() {
    var mRootView: View? = null
    var mRegisterEvent: Boolean = true

    abstract fun getContentLayout(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getContentLayout(), container, false)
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
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        dialog
    }

    /**
     * This subscriber method also means every subclass has at least one, which EventBus requires
     * when register is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tokenExpire(event: TokenExpireEvent) {
        ToastUtils.shortToast(event.msg)
    }
}
