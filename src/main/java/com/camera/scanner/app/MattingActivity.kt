package com.camera.scanner.app

import com.camera.scanner.app.base.BaseActivity

/**
 * The layout is shown with no view setup.
 */
class MattingActivity : BaseActivity() {
    override fun initView() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_matting
    }
}
