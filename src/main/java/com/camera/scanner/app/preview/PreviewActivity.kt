/*
 * Hosts a preview screen for one folder of page images: it reads that folder's path and the
 * fromEdit and addPage flags from the launching intent and puts a PreviewFragment built from them
 * in as the root fragment.
 */
package com.camera.scanner.app.preview

import android.view.View
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.databinding.ActivityEmptyBinding
import java.io.File

class PreviewActivity : BaseActivity<ActivityEmptyBinding>() {

    override fun initView() {
        val fromEdit = intent.getBooleanExtra("fromEdit", false)
        val addPage = intent.getBooleanExtra("addPage", false)
        val filePath = intent.getStringExtra("file")?.replace("file://", "")
        val filesDir = File(filePath!!)
        val fragment = PreviewFragment(filesDir, fromEdit, addPage)
        setActivityRootFragment(fragment)
    }

    override fun viewBind(): View {
        viewBinding = ActivityEmptyBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

}
