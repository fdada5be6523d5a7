/*
 * Picks a destination folder to move or copy one file into. Each instance lists the qualifying
 * subfolders of filesDir. Opening one of them through the adapter's openFile callback nests a new
 * picker for that folder inside fl_container as a child fragment, so navigation forms a chain of
 * nested fragments. The right title-bar action moves or copies the file into the folder currently
 * shown and posts a RefreshEvent. Back presses remove nested children first, and each child closes
 * itself through the finish callback its parent gives it.
 */
package com.camera.scanner.app.dialog

import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.camera.scanner.app.R
import com.camera.scanner.app.adapter.FileMoveAdapter
import com.camera.scanner.app.base.AppApplication
import com.camera.scanner.app.base.BaseFragmentDialog
import com.camera.scanner.app.view.TitleBar
import java.io.File
import com.navigation.androidx.Style
import com.blankj.utilcode.util.SizeUtils
import org.greenrobot.eventbus.EventBus
import com.camera.scanner.app.util.ToastUtils
import unnamed.RefreshEvent

class FileMoveCopyDialog(private val file: File,
                         private val filesDir: File,
                         private val entryDialog: Boolean? = false,
                         private val copy: Boolean? = false,
                         private val finish: () -> Unit = NoOpFinishAction
): BaseFragmentDialog(), FileMoveAdapter.FileOpenCallback {

    /**
     * Holds the most recently opened child picker; each openFile call replaces it, and
     * PopChildFragmentAction removes whichever picker it holds at that moment.
     */
    private var mChildPicker: FileMoveCopyDialog ?= null
    private var ivEmpty: ImageView? = null
    private var recyclerView: RecyclerView? =  null

    /**
     * This is the unfiltered folder list; search filters from it, so clearing the text brings back
     * every entry.
     */
    private val mData = ArrayList<File>()
    private var mAdapter: FileMoveAdapter? = null

    /**
     * Passed to a child picker as its finish callback, so the child's back controls remove it from
     * this parent's child fragment manager.
     */
    private class PopChildFragmentAction(private val dialog: FileMoveCopyDialog): Function0<Unit> {
        override fun invoke() {
            dialog.mChildPicker?.let {
                dialog.childFragmentManager.beginTransaction().remove(it).commit()
            }
        }
    }

    /**
     * This is the finish callback of the top-level picker, whose back arrow closes it with
     * hideAsDialog instead.
     */
    private object NoOpFinishAction: Function0<Unit> {
        fun doNothing() {

        }

        override fun invoke() {
            doNothing()
        }

    }

    /**
     * The parent calls this from onBackPressed: it removes this picker's first nested child, if
     * there is one, and reports whether it did.
     */
    private fun dealOnBack(): Boolean {
        val nestedFragments = childFragmentManager.fragments
        if (!nestedFragments.isNullOrEmpty()) {
            childFragmentManager.beginTransaction().remove(nestedFragments[0]).commit()
            return true
        }
        return false
    }

    private fun initData() {
        val list = FileUtils.listFilesInDir(filesDir)
        mData.clear()
        if (list != null) {
            for (file in list) {
                // For example, a folder holding only images is dropped, while an empty folder or
                // one containing a subfolder stays in the list.
                val children = FileUtils.listFilesInDir(file)
                val firstSubDir = children?.firstOrNull {
                    it.isDirectory
                }
                // Keep entries that are empty or that contain an existing subfolder
                if(children.isNullOrEmpty() || firstSubDir?.exists() == true) {
                    mData.add(file)
                }
            }
        }
        setRecyclerview(mData)
    }

    /**
     * Used for both the full list and search results; when the list is empty, the empty image is
     * shown in place of the list.
     */
    private fun setRecyclerview(list: java.util.ArrayList<File>) {
        mAdapter?.items = list
        mAdapter?.notifyDataSetChanged()
        if(list.size > 0) {
            ivEmpty?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        } else {
            ivEmpty?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_file_move_copy
    }

    override fun initView() {
        val searchView = mRootView?.findViewById<View>(R.id.layout_search)
        val etSearch = searchView?.findViewById<EditText>(R.id.etSearch)
        val titleBar = mRootView?.findViewById<TitleBar>(R.id.title_bar)
        recyclerView = mRootView?.findViewById(R.id.recycler_view)
        ivEmpty = mRootView?.findViewById(R.id.iv_empty)
        // The root view's layout params must be FrameLayout.LayoutParams, or this cast throws. The
        // top-level picker is pushed down 80dp, and nested pickers fill their container.
        context?.let {
            ((mRootView?.layoutParams) as FrameLayout.LayoutParams).apply {
                if (entryDialog == true) {
                    this.topMargin = SizeUtils.dp2px(80f)
                } else {
                    this.topMargin = 0
                }
            }
        }
        val backPre = mRootView?.findViewById<TextView>(R.id.tv_go_back)
        val docDir = AppApplication.getInstance()
            .getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        // For example, Documents/A/B shows a back link named after A, Documents/A shows the fixed
        // label for the scan root, and Documents itself hides the link.
        if (filesDir != docDir && filesDir.parentFile?.name != null) {
            if (filesDir != docDir && filesDir.parentFile == docDir) {
                backPre?.text = "返回文件扫描"
            } else {
                backPre?.text = "返回${filesDir.parentFile?.name}"
            }
            backPre?.visibility = View.VISIBLE
        } else {
            backPre?.visibility = View.GONE
        }
        backPre?.setOnClickListener {
            finish()
        }
        titleBar?.let {
            it.setTitle(filesDir.name)
            it.setTvRight(if (copy == true) "复制" else "移动")
            it.findViewById<View>(R.id.ivBack)
                ?.setOnClickListener {
                    // The top-level picker closes itself, while a nested one asks its parent to
                    // remove it through finish.
                    if (entryDialog == true) {
                        hideAsDialog()
                    } else {
                        finish()
                    }
                }
            it.setOnRightClick {
                val done = if (copy == true) {
                    // The target is filesDir plus the file's own name; for example, /x/report
                    // moved into Documents/A goes to Documents/A/report. On failure a toast
                    // appears and the picker stays open.
                    FileUtils.copy(
                        file.absolutePath,
                        filesDir.absolutePath + File.separator  + file.name
                    )
                } else {
                    FileUtils.move(
                        file.absolutePath, filesDir.absolutePath + File.separator + file.name
                    )
                }
                if (!done) {
                    ToastUtils.shortToast(if (copy == true) "复制失败" else "移动失败")
                    return@setOnRightClick
                }
                EventBus.getDefault().post(RefreshEvent())
                hideAsDialog()
            }
        }
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The search is a case-sensitive substring match on the name, and empty text
                // matches every entry.
                var list = java.util.ArrayList<File>()
                mData.forEach {
                    it.name.apply {
                        if (this.contains(s.toString())) {
                            list.add(it)
                        }
                    }
                }
                setRecyclerview(list)
            }
        })
        etSearch?.requestFocus()
        KeyboardUtils.showSoftInput()
        // The adapter is created before initData runs, because setRecyclerview cannot fill the
        // list while mAdapter is null.
        mAdapter = FileMoveAdapter(activity, this)
        recyclerView?.adapter = mAdapter
        initData()
    }

    /**
     * Each press goes back at most one level: if the first child has a child of its own, that
     * grandchild is removed; otherwise the child itself is removed. Children must be
     * FileMoveCopyDialog instances, or the cast throws. With no children, the default handling
     * runs.
     */
    override fun onBackPressed(): Boolean {
        val nestedFragments = childFragmentManager.fragments
        if (!nestedFragments.isNullOrEmpty()) {
            val openFileFragment = nestedFragments[0] as FileMoveCopyDialog
            if (openFileFragment.dealOnBack()) {
                return true
            } else {
                childFragmentManager.beginTransaction().remove(nestedFragments[0]).commit()
                return true
            }
        }
        return super.onBackPressed()
    }

    override fun onCustomStyle(style: Style) {
        style.setStatusBarColor(resources.getColor(R.color.white))
        style.setNavigationBarColor(resources.getColor(R.color.white))
        style.setBackgroundColor(resources.getColor(R.color.white))
    }

    override fun openFile(fileDir:File) {
        // The child keeps the same file and copy flag, with entryDialog false, so it gets no top
        // margin and its back controls call PopChildFragmentAction.
        mChildPicker = FileMoveCopyDialog(file, fileDir, false, copy, PopChildFragmentAction(this))
        childFragmentManager.beginTransaction().add(R.id.fl_container, mChildPicker!!)
            .commit()
    }
}
