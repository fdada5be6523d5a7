/*
 * Shows a page whose two text views each open WebViewActivity, passing a URL from Constants and a
 * title as the "url" and "title" extras; viewBind inflates the binding that initImmersionBar and
 * initView read through nullable access.
 */
package com.camera.scanner.app

import android.content.Intent
import android.view.View
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.databinding.ActivityAboutBinding
import com.gyf.immersionbar.ImmersionBar
import com.camera.scanner.app.base.Constants

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        // Registers the title bar on the builder before handing over to the base implementation.
        immersionBar.titleBar(viewBinding?.titleBar)
        super.initImmersionBar()
    }

    override fun initView() {
        viewBinding?.tvPrivate?.setOnClickListener {
            startActivity(Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", Constants.PRIVATE_URL)
                putExtra("title", "用户协议")
            })
        }
        viewBinding?.tvSecret?.setOnClickListener {
            startActivity(Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", Constants.SECRET_URL)
                putExtra("title", "隐私政策")
            })
        }
    }

    override fun viewBind(): View {
        // Stored in the shared field so the other hooks can reach its views.
        viewBinding = ActivityAboutBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun layoutId(): Int {
        return R.layout.activity_about
    }

}
