package com.camera.scanner.app.search

import android.view.View
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.databinding.ActivityEmptyBinding
import java.io.File

class SearchActivity : BaseActivity<ActivityEmptyBinding>() {
    override fun initView() {
        // The "file" extra must hold a directory path; File(null) throws a NullPointerException
        // when the extra is missing.
        val file = intent.getStringExtra("file")
        setActivityRootFragment(FilesSearchFragment(File(file)))
    }

    override fun viewBind(): View {
        viewBinding = ActivityEmptyBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }
}
