/*
 * Opens a RecognitionResultFragment as the root of an empty layout, passing it the "filePath"
 * intent extra and the screen's y size.
 */
package com.camera.scanner.app

import android.view.View

import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.databinding.ActivityEmptyBinding
import com.camera.scanner.app.fragment.RecognitionResultFragment

import unnamed.ScreenUtils

class RecognitionResultActivity : BaseActivity<ActivityEmptyBinding>() {


    override fun initView() {
        // Is null if the extra was not set, and is passed on to the fragment as it is.
        val path = intent.getStringExtra("filePath");
        val win = ScreenUtils.getScreenSize(this)
        setActivityRootFragment(RecognitionResultFragment(path, win.y))
    }

    override fun viewBind(): View {
        viewBinding = ActivityEmptyBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }
}
