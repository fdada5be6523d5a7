/*
 * Shows the matting layout, doing no view setup beyond inflating it.
 */
package com.camera.scanner.app

import android.view.View
import com.camera.scanner.app.base.BaseActivity

class MattingActivity : BaseActivity<Any>() {
    override fun viewBind(): View = layoutInflater.inflate(layoutId(), null)

    override fun initView() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_matting
    }
}
