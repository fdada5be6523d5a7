/*
 * Reuses FilesHomeFragment to browse one given folder. A back arrow that calls finish replaces the
 * logo, the title shows the folder name, and groupCharge is hidden. When search is true, the real
 * search bar replaces the placeholder one.
 */
package com.camera.scanner.app.fragment

import android.view.View
import com.camera.scanner.app.R
import com.camera.scanner.app.fragment.home.FilesHomeFragment
import java.io.File

class FilesFragment() : FilesHomeFragment() {
    /**
     * These defaults are what the no-argument constructor leaves, for example after the system
     * recreates the fragment. The secondary constructor sets the real values.
     */
    var file: File = File("")
    var search: Boolean? = false
    var finish: () -> Unit = {}

    constructor(file: File, search: Boolean? = false, finish: () -> Unit) : this() {
        this.file = file
        this.finish = finish
        this.search = search
    }

    override fun initFileDir(): File {
        binding?.tvTitle?.text = file.name
        return file
    }

    override fun initView() {
        binding?.ivLogo?.setImageResource(R.drawable.ic_file_go_back)
        binding?.ivLogo?.setOnClickListener { finish() }
        // The base initView runs after the back handler is set and before the visibility changes
        // below, so those changes override whatever the base sets.
        super.initView()
        binding?.groupCharge?.visibility = View.GONE
        if (search == true) {
            binding?.layoutSearch?.rootView?.visibility = View.VISIBLE
            binding?.layoutFakeSearch?.rootView?.visibility = View.GONE
        }
    }

    override fun dealOnBack(): Boolean {
        childFragmentManager.fragments.let {
            if (it.isNotEmpty()) {
                // Removes only the first child fragment per back press and reports the press as
                // handled. With no children, returning false leaves the back press to the caller.
                childFragmentManager.beginTransaction().remove(it[0]).commit()
                return true
            }
        }
        return false
    }
}
