/*
 * Hosts a single EditFragment built from the "filePath" and "editMode" intent extras inside an
 * otherwise empty layout.
 */
package com.camera.scanner.app.camera.func.edit

import android.view.View
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.databinding.ActivityEmptyBinding
import java.io.File

/**
 * 图片编辑页面
 */
class EditActivity : BaseActivity<ActivityEmptyBinding>() {

    override fun viewBind(): View {
        viewBinding = ActivityEmptyBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun initView() {
        val filePath = intent.getStringExtra("filePath")
        val editMode = intent.getStringExtra("editMode")
        // The launching Intent must supply "filePath" because File needs a non-null path; editMode
        // may be absent and is passed on as null.
        setActivityRootFragment(EditFragment(File(filePath), editMode))
    }
}
