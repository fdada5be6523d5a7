/*
 * Hosts EditFragment as its root fragment, built from the launching intent's "filePath" and
 * "editMode" string extras.
 */
package com.camera.scanner.app.edit

import android.view.View

import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.camera.func.edit.EditFragment
import com.camera.scanner.app.databinding.ActivityEmptyBinding

import java.io.File

class EditActivity : BaseActivity<ActivityEmptyBinding>() {
    override fun initView() {
        val filePath = intent.getStringExtra("filePath")
        val editMode = intent.getStringExtra("editMode")
        setActivityRootFragment(EditFragment(File(filePath), editMode))
    }

    override fun viewBind(): View {
        // Keeps the binding in viewBinding before returning its root view.
        viewBinding = ActivityEmptyBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }
}
