/*
 * Shows the page images of one folder in a horizontal pager, with a page indicator, arrow buttons,
 * a share button and a row of function entries that open edit, filter or recognition screens or
 * the add-page dialog. refreshData re-lists the folder when the view is built and on every resume.
 * It feeds both the pager adapter and fileList, which addNewPage counts against the page limit.
 * mCurrentPos is a 1-based page number shared by the arrows, the scroll listener and refreshData.
 * ApiConfig.saveDir is set just before the add-page dialog opens and is cleared on any function
 * tap and when the view is destroyed.
 */
package com.camera.scanner.app.preview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.camera.scanner.app.R
import com.camera.scanner.app.RecognitionResultActivity
import com.camera.scanner.app.adapter.PreviewAdapter
import com.camera.scanner.app.adapter.ShareFuncAdapter
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.camera.filter.FilterPreviewActivity
import com.camera.scanner.app.data.ShareFuncData
import com.camera.scanner.app.databinding.FragmentPreviewBinding
import com.camera.scanner.app.dialog.ShareBottomSheetDialog
import com.camera.scanner.app.edit.EditActivity
import com.camera.scanner.app.fragment.home.EntrySelectFragment
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.camera.scanner.app.util.ToastUtils
import unnamed.SortRuleStore
import unnamed.ApiConfig
import unnamed.VipGuard
import unnamed.EventKeys
import unnamed.Analytics
import unnamed.ApiClient
import unnamed.EntryType

class PreviewFragment() : BaseFragment<FragmentPreviewBinding>() {
    /**
     * Set only when made by the app: a fragment the system re-creates finds the entry dialog
     * restored along with it.
     */
    private var addPage = false

    /** The folder and mode go into the arguments, which a re-created fragment gets back. */
    constructor(filesDir: File, fromEdit: Boolean, addPage: Boolean) : this() {
        arguments = Bundle().apply {
            putString("filesDir", filesDir.absolutePath)
            putBoolean("fromEdit", fromEdit)
        }
        this.addPage = addPage
    }

    /**
     * Builds a new File from the arguments on every access, so it also works after re-creation.
     */
    private val filesDir get() = File(requireArguments().getString("filesDir")!!)
    private val fromEdit get() = requireArguments().getBoolean("fromEdit")

    private var fileList: ArrayList<File>? = null
    /**
     * The adapter calls back into removeWater, which may switch off the adapter's own waterMark
     * flag as well as this fragment's.
     */
    private val mAdapter = PreviewAdapter { removeWater() }
    private val shareFuncAdapter = ShareFuncAdapter(6)
    /**
     * Page 1 is adapter position 0, which is why every scroll targets mCurrentPos - 1.
     */
    private var mCurrentPos = 1
    /**
     * Passed to ShareBottomSheetDialog when share is tapped; removeWater sets it to false along
     * with the adapter's flag.
     */
    private var waterMark = true

    override fun bind(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = FragmentPreviewBinding.inflate(inflater, group, false)
        return binding?.root!!
    }

    override fun initView() {
        Analytics.logPage(EventKeys.previewPageId(), EventKeys.previewPageName())
        // Moves the top navigation bar below the status bar by giving it a top margin equal to the
        // status bar height; this is skipped when there is no context.
        context?.apply {
            (binding?.root?.findViewById<View>(R.id.rlTopNav)?.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = ImmersionBar.getStatusBarHeight(this@PreviewFragment)
        }
        binding?.root?.findViewById<TextView>(R.id.tvTitle)?.text = filesDir.name
        // The icon depends on how the screen was opened, but both icons get the same listener,
        // which finishes the activity.
        binding?.root?.findViewById<ImageView>(R.id.ivBack)?.setImageResource(if (fromEdit) R.mipmap.ic_page_nav_back else R.drawable.ic_close_x)
        initRecyclerView()
        binding?.root?.findViewById<View>(R.id.ivShare)?.setOnClickListener {
            Analytics.logEvent(EventKeys.shareEventId(), EventKeys.shareEventName())
            showAsDialog(ShareBottomSheetDialog(filesDir, waterMark), 0)
        }
        binding?.root?.findViewById<View>(R.id.ivBack)?.setOnClickListener { activity?.finish() }
        binding?.btnLeft?.setOnClickListener {
            // For example, on page 3 of 5 a tap sets 2 and scrolls to position 1; on page 1 the
            // tap does nothing.
            if (mCurrentPos > 1) {
                mCurrentPos -= 1
                binding?.recyclerView?.scrollToPosition(mCurrentPos - 1)
                binding?.indicator?.text = "$mCurrentPos/${mAdapter.itemCount}"
            }
        }
        binding?.btnRight?.setOnClickListener {
            // The page count is the upper bound, so on page 5 of 5 the tap is ignored.
            if (mCurrentPos < mAdapter.itemCount) {
                mCurrentPos += 1
                binding?.recyclerView?.scrollToPosition(mCurrentPos - 1)
                binding?.indicator?.text = "$mCurrentPos/${mAdapter.itemCount}"
            }
        }
        // Runs after initRecyclerView has filled fileList through refreshData, so addNewPage has
        // pages to count.
        if (addPage) {
            addNewPage()
        }
    }

    private fun addNewPage() {
        // Throws if the directory listing returned null; the limit comes from ApiConfig and the message
        // below states ten.
        if (fileList?.toList()!!.size < ApiConfig.getInstance().getMaxPhotoCount()) {
            // Records this directory with ApiConfig before the entry dialog opens, and is cleared again
            // by clear() on item click and in onDestroyView.
            ApiConfig.getInstance().saveDir = filesDir.absolutePath
            showAsDialog(EntrySelectFragment(), 0)
        } else {
            ToastUtils.shortToast("最多支持10张图片")
        }
    }

    private fun initRecyclerView() {
        binding?.recyclerView?.adapter = mAdapter
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.recyclerView?.layoutManager = manager
        // The snap helper settles each fling on a single page, so normally one item is fully
        // visible when scrolling stops.
        PagerSnapHelper().attachToRecyclerView(binding?.recyclerView)
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val currentVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()
                    // -1 means no item is fully visible; the previous number is kept.
                    if (currentVisibleItemPosition == -1) return
                    // Turns the 0-based position into the 1-based page number; for example,
                    // position 2 of 4 shows "3/4".
                    val position = currentVisibleItemPosition + 1
                    mCurrentPos = position
                    binding?.indicator?.text = "$position/${mAdapter.itemCount}"
                }
            }
        })
        refreshData()
        binding?.recyclerViewFunc?.adapter = shareFuncAdapter
        binding?.recyclerViewFunc?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val dataList = ArrayList<ShareFuncData>()
        dataList.add(ShareFuncData(R.drawable.ic_share_edit, "编辑", EntryType.FUNC_EDIT))
        dataList.add(ShareFuncData(R.drawable.ic_share_add, "添加", EntryType.FUNC_ADD_PAGE))
        dataList.add(ShareFuncData(R.drawable.ic_share_mark_up, "标注", EntryType.FUNC_MARK_UP))
        dataList.add(ShareFuncData(R.drawable.ic_share_text, "文字", EntryType.FUNC_ADD_TEXT))
        dataList.add(ShareFuncData(R.drawable.ic_share_sign, "签名", EntryType.FUNC_SIGN))
        dataList.add(ShareFuncData(R.drawable.ic_tool_img2txt, "转文字", EntryType.FUNC_IMG_2_TEXT, true))
        shareFuncAdapter.items = dataList
        shareFuncAdapter.setOnItemClickListener { adapter, _, position ->
            ApiConfig.getInstance().clear()
            val item = adapter.getItem(position)
            when (item?.type) {
                EntryType.FUNC_EDIT -> {
                    Analytics.logEvent(EventKeys.filterPageId(), EventKeys.filterPageName())
                    val list = ArrayList<Uri>()
                    // Each file in the folder becomes a file Uri in listing order; a null listing
                    // leaves the list empty.
                    val files = FileUtils.listFilesInDir(filesDir)
                    files?.forEach {
                        val uri = Uri.fromFile(it)
                        list.add(uri)
                    }
                    this.activity?.startActivity(FilterPreviewActivity.newIntent(requireActivity(), list, filesDir.name, true))
                }
                EntryType.FUNC_ADD_PAGE -> {
                    addNewPage()
                }
                EntryType.FUNC_SIGN -> {
                    startEditActivity("sign")
                }
                EntryType.FUNC_MARK_UP -> {
                    startEditActivity("mark_up")
                }
                EntryType.FUNC_ADD_TEXT -> {
                    startEditActivity("add_text")
                }
                EntryType.FUNC_IMG_2_TEXT -> {
                    val intent = Intent(this.activity, RecognitionResultActivity::class.java)
                    intent.putExtra("filePath", filesDir.absolutePath)
                    this.activity?.startActivity(intent)
                }
                else -> {
                }
            }
        }
    }

    private fun refreshData() {
        // A null listing stays null here, and addNewPage reuses fileList for its page count.
        fileList = FileUtils.listFilesInDir(filesDir) as ArrayList<File>?
        mAdapter.items = fileList?.toList()!!
        // The whole list is replaced, so all items are redrawn.
        mAdapter.notifyDataSetChanged()
        // After pages are removed the list shows its last page, so the number follows it.
        if (mCurrentPos > mAdapter.itemCount) mCurrentPos = maxOf(mAdapter.itemCount, 1)
        binding?.indicator?.text = "$mCurrentPos/${mAdapter.itemCount}"
    }

    private fun removeWater() {
        // The watermark is cleared at once if the store says it is free; otherwise the server is
        // asked when a VIP check is allowed, and if not, VipGuard is shown.
        if (SortRuleStore.isWatermarkFree()) {
            mAdapter.waterMark = false
            waterMark = false
        } else if (SortRuleStore.canCheckVip()) {
            ApiClient.getInstance().apiService.getVipInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // The count is saved whatever the code is; only code 0 removes the
                                // watermark, and any other code shows VipGuard.
                                SortRuleStore.saveVipCount(it.data?.count)
                                if (it.code == 0) {
                                    mAdapter.waterMark = false
                                    waterMark = false
                                } else {
                                    this.activity?.let { a -> VipGuard.show(a) }
                                }
                            },
                            {
                                // On a network or parsing failure only a toast is shown, and the
                                // watermark stays.
                                ToastUtils.shortToast("网络错误")
                            }
                    )
        } else {
            this.activity?.let { VipGuard.show(it) }
        }
    }

    private fun startEditActivity(mode: String) {
        val intent = Intent(this.activity, EditActivity::class.java)
        // The three editing entries differ only in this mode string; each gets the whole folder
        // path.
        intent.putExtra("filePath", filesDir.absolutePath)
        intent.putExtra("editMode", mode)
        this.activity?.startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Re-lists the folder on every resume, so pages added or changed in the launched screens
        // show on return.
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the ApiConfig state, including the saveDir set by addNewPage, when the view goes
        // away.
        ApiConfig.getInstance().clear()
    }

}
