/*
 * Shows the files of one directory and filters them by name as the user types. initView places the
 * search bar, wires Cancel and a text watcher, creates the adapter and then calls initData, which
 * loads the directory once into mData. Each text change builds a new filtered list from mData and
 * hands it to setRecyclerview, which also switches between the list and the empty image. Opening a
 * file adds a FilesFragment as a child in fl_container, and onBackPressed lets that child handle
 * Back first before removing it.
 */
package com.camera.scanner.app.search

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.camera.scanner.app.R
import com.camera.scanner.app.adapter.FilesAdapter
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.databinding.FragmentFilesSearchBinding
import com.camera.scanner.app.dialog.FileDealDialog
import com.camera.scanner.app.dialog.ShareBottomSheetDialog
import com.camera.scanner.app.fragment.FilesFragment
import com.gyf.immersionbar.ImmersionBar
import com.blankj.utilcode.util.SizeUtils
import java.io.File

/**
 * desc : 搜索界面
 */
class FilesSearchFragment() : BaseFragment<FragmentFilesSearchBinding>(),
    FilesAdapter.FilesActionCallback {
    /**
     * Only set by the secondary constructor; the no-argument constructor leaves it null.
     */
    private var filesDir: File? = null
    /**
     * Full, unfiltered directory listing; filtering copies matches into new lists, so every query
     * is matched against the whole set.
     */
    private val mData = arrayListOf<File>()
    private var mAdapter: FilesAdapter? = null
    /**
     * Most recently opened child; its finish callback reads this field at call time, so it removes
     * whichever child was opened last.
     */
    private var mFilesFragment: FilesFragment? = null

    constructor(filesDir: File) : this() {
        this.filesDir = filesDir
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            FragmentFilesSearchBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun initView() {
        context?.let {
            (binding?.layoutSearch?.rootView?.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(16f)
        }
        binding?.tvCancel?.setOnClickListener {
            activity?.finish()
        }
        binding?.layoutSearch?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val data = arrayListOf<File>()
                mData.forEach {
                    // Case-sensitive substring match; an empty query matches every name, so
                    // clearing the box shows the full list again.
                    if (it.name.contains(s.toString())) {
                        data.add(it)
                    }
                }
                setRecyclerview(data)

            }

        })
        KeyboardUtils.showSoftInput()
        mAdapter = FilesAdapter(activity, callback = this)
        binding?.layoutSearch?.etSearch?.requestFocus()
        binding?.recyclerView?.adapter = mAdapter
        initData()
    }

    private fun initData() {
        val files = FileUtils.listFilesInDir(filesDir)
        mData.clear()
        mData.addAll(files)
        setRecyclerview(mData)
    }

    private fun setRecyclerview(files: ArrayList<File>) {
        // The adapter takes the list itself, so after initData it shares mData rather than a copy.
        mAdapter?.items = files
        mAdapter?.notifyDataSetChanged()
        if (files.size > 0) {
            binding?.ivEmpty?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
        } else {
            binding?.ivEmpty?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        }
    }

    override fun onBackPressed(): Boolean {
        val fragments = childFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            // Expects the first child to be a FilesFragment. Back is consumed either way: the
            // child handles it, or the child is removed.
            if ((fragments[0] as FilesFragment).dealOnBack()){
                return true
            }else{
                childFragmentManager.beginTransaction().remove(fragments[0]).commit()
                return true
            }

        }
        return super.onBackPressed()
    }

    override fun dealFile(file: File) {
        showAsDialog(FileDealDialog(file), 0)
    }

    override fun afterJumpEdit(file: File) {
        activity?.let {
            // Hides the keyboard before finishing the activity.
            KeyboardUtils.hideSoftInput(it)
            it.finish()
        }
    }

    override fun openFile(file: File) {
        mFilesFragment = FilesFragment(file, search = true, finish = {
            mFilesFragment?.let {
                childFragmentManager.beginTransaction().remove(it).commit()
            }
        })
        childFragmentManager.beginTransaction().add(R.id.fl_container, mFilesFragment!!).commit()
    }

    override fun shareFile(file: File) {
        showAsDialog(ShareBottomSheetDialog(file, callback = {}), 0)
    }
}
