/*
 * Base activity that sets the subclass's content view, applies white system bars with dark icons,
 * runs the subclass's initView, and makes an optional back button call finish().
 */
package com.camera.scanner.app.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.camera.scanner.app.R
import com.gyf.immersionbar.ImmersionBar
import com.navigation.androidx.AwesomeActivity

abstract class BaseActivity<T> : AwesomeActivity() {
    var viewBinding: T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so initView and the back lookup find views; a layout without R.id.back gets
        // null and no listener.
        setContentView(viewBind())
        initImmersionBar()
        initView()
        findViewById<View>(R.id.back)?.setOnClickListener {
            finish()
        }
    }

    abstract fun viewBind(): View

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    abstract fun initView()

    @LayoutRes
    open fun layoutId():Int {
        return 0
    }
}
