/*
 * Lists the scanned documents under a folder, lets the user filter them by name, and sends the
 * picked document to the screen or export named by func. mData holds the full list built from
 * disk. The search box filters a fresh copy of mData, so mData itself is never narrowed. The
 * adapter is created in initView before initData runs, so the first setRecyclerview call has an
 * adapter to fill. When the adapter calls afterJumpEdit with a file, the matching action starts
 * and the host activity finishes.
 */
package com.camera.scanner.app.files_list

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.camera.scanner.app.RecognitionResultActivity
import com.camera.scanner.app.adapter.FilesAdapter
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.camera.func.edit.EditActivity
import com.camera.scanner.app.camera.func.preview.PreviewActivity
import com.camera.scanner.app.databinding.FragmentFilesSearchBinding
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import com.blankj.utilcode.util.SizeUtils
import unnamed.FileExportUtils

class FilesListFragment(
    private val filesDir: File,
    private val func: String?
) : BaseFragment<FragmentFilesSearchBinding>(), FilesAdapter.FilesActionCallback {
    private val mData = arrayListOf<File>()
    private var mAdapter: FilesAdapter? = null

    // A non-empty folder without a subfolder counts as one document; anything else is searched deeper.
    private fun getFiles(file: File): ArrayList<File> {
        val result = arrayListOf<File>()
        val files = FileUtils.listFilesInDir(file)
        files?.let { list ->
            list.forEach {
                // For a plain file or an empty folder, childFiles is null or empty, so it takes
                // the else branch, and that recursion adds nothing. Loose files at any level are
                // therefore never listed.
                val childFiles = FileUtils.listFilesInDir(it)
                val subfolder = childFiles?.firstOrNull { childFile -> childFile.isDirectory }
                // subfolder is null when no child is a directory, so `!= true` holds. Example:
                // root/A/{p1.jpg, p2.jpg} adds A, while root/B/C/{x.jpg} recurses into B and adds
                // C.
                if (!childFiles.isNullOrEmpty() && subfolder?.exists() != true) {
                    result.add(it)
                } else {
                    result.addAll(getFiles(it))
                }
            }
        }
        return result
    }

    private fun initData() {
        mData.clear()
        // Rebuilds the whole list from disk each call rather than updating it.
        mData.addAll(getFiles(filesDir))
        setRecyclerview(mData)
    }

    private fun setRecyclerview(data: ArrayList<File>) {
        // Before initView creates the adapter, mAdapter is null and only the empty-state views
        // change.
        mAdapter?.items = data
        mAdapter?.notifyDataSetChanged()
        // Shows the empty image instead of the list when nothing matches or nothing was found.
        if (data.size > 0) {
            binding?.ivEmpty?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
        } else {
            binding?.ivEmpty?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        }
    }

    override fun bind(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = FragmentFilesSearchBinding.inflate(inflater, parent, false)
        return binding!!.root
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
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Filtering always starts from mData, so deleting characters widens the results
                // again.
                val result = arrayListOf<File>()
                mData.forEach {
                    // This is a case-sensitive substring match. An empty query matches every name
                    // and restores the full list.
                    if (it.name.contains(s.toString())) {
                        result.add(it)
                    }
                }

                setRecyclerview(result)
            }
        })

        // The keyboard is raised and the field focused so the user can type at once.
        KeyboardUtils.showSoftInput()

        mAdapter = FilesAdapter(activity, fromAllFunc = true, callback = this)

        binding?.layoutSearch?.etSearch?.requestFocus()
        binding?.recyclerView?.adapter = mAdapter
        initData()
    }

    override fun afterJumpEdit(file: File) {
        activity?.let {
            KeyboardUtils.hideSoftInput(it)
            // Any func value not listed here, including null, starts nothing, but the activity is
            // still finished below.
            when (func) {
                "add_text", "mark_up", "sign" -> {
                    val intent = Intent(
                        this@FilesListFragment.activity,
                        EditActivity::class.java
                    )
                    intent.putExtra("filePath", file.absolutePath)
                    // func is passed on as editMode, so the three edit values share one
                    // EditActivity.
                    intent.putExtra("editMode", func)
                    activity?.startActivity(intent)
                }
                "image_to_text" -> {
                    val intent = Intent(
                        this@FilesListFragment.activity,
                        RecognitionResultActivity::class.java
                    )
                    intent.putExtra("filePath", file.absolutePath)
                    activity?.startActivity(intent)
                }
                "edit_export_pdf" ->
                    activity?.apply {
                        FileExportUtils.exportPdf(this, file)
                    }
                "edit_export_word" -> {
                    val intent = Intent(
                        this@FilesListFragment.activity,
                        PreviewActivity::class.java
                    )
                    intent.putExtra("addPage", false)
                    // addPage false with selectWord true opens the preview for Word export;
                    // edit_add_page below sends addPage true instead.
                    intent.putExtra("selectWord", true)
                    intent.putExtra("file", file.absolutePath)
                    activity?.startActivity(intent)
                }
                "edit_add_page" -> {
                    val intent = Intent(
                        this@FilesListFragment.activity,
                        PreviewActivity::class.java
                    )
                    intent.putExtra("addPage", true)
                    intent.putExtra("file", file.absolutePath)
                    activity?.startActivity(intent)
                }
                "edit_export_photo" ->
                    activity?.apply {
                        FileExportUtils.exportPhoto(this, file)
                    }
            }
            // Finishes the host activity after every pick, so going back skips this list.
            it.finish()
        }
    }
}
