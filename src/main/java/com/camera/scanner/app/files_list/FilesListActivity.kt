/*
 * Hosts a FilesListFragment over the app's external Documents folder and passes along the "func"
 * extra, which decides what picking a document does.
 */
package com.camera.scanner.app.files_list

import android.os.Environment
import android.view.View
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.databinding.ActivityEmptyBinding

class FilesListActivity : BaseActivity<ActivityEmptyBinding>() {

    override fun initView() {

        val rootPath =
            getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

        val func = intent.getStringExtra("func")

        // The path is null when external storage is unavailable; then no fragment is set and the
        // screen stays empty.
        rootPath?.let {
            setActivityRootFragment(FilesListFragment(it, func))
        }
    }

    override fun viewBind(): View {
        viewBinding = ActivityEmptyBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }
}
