/*
 * Shows the image files of one folder as horizontally paged previews, with a page indicator, arrow
 * buttons and a row of actions that open editing, text recognition, the camera, sharing and a
 * "more" sheet. refreshData lists the folder into the preview adapter when the view is built and
 * again on every resume, so pages added or changed by other screens show up on return. mCurrentPos
 * is a one-based page number shared by the arrow buttons, the scroll listener and the indicator
 * text. The watermark flag is kept both here and in the adapter, and removeWater clears both,
 * either from a local store or after a VIP check. The shared ApiConfig store is cleared before
 * each action and when the view is destroyed.
 */
package com.camera.scanner.app.camera.func.preview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.blankj.utilcode.util.FileUtils
import com.camera.scanner.app.R
import com.camera.scanner.app.RecognitionResultActivity
import com.camera.scanner.app.adapter.PreviewAdapter
import com.camera.scanner.app.adapter.ShareFuncAdapter
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.camera.activity.CameraActivity
import com.camera.scanner.app.camera.func.edit.EditActivity
import com.camera.scanner.app.camera.func.filter.FilterPreviewActivity
import com.camera.scanner.app.data.ShareFuncData
import com.camera.scanner.app.databinding.FragmentPreviewBinding
import com.camera.scanner.app.dialog.NoticeDialog
import com.camera.scanner.app.dialog.PreviewBottomSheetDialog
import com.camera.scanner.app.dialog.ShareBottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.ApiConfig
import unnamed.Analytics
import unnamed.EventKeys
import unnamed.EntryType
import unnamed.ApiClient
import unnamed.SortRuleStore
import com.camera.scanner.app.util.ToastUtils
import unnamed.PermissionChecker
import unnamed.VipGuard
import java.io.File

/**
 * filesDir is the folder whose files are the pages; when addPage is true, initView goes straight
 * to adding a page through the camera.
 */
class PreviewFragment constructor(
    private val filesDir: File,
    private val fromEdit: Boolean,
    private val addPage: Boolean
) : BaseFragment<FragmentPreviewBinding>() {

    /**
     * Holds the last listing of filesDir made by refreshData; addNewPage compares its size against
     * the maximum photo count.
     */
    private var fileList: ArrayList<File>? = null
    /**
     * The adapter's callback runs removeWater, which clears the watermark on both the adapter and
     * this fragment.
     */
    private val mAdapter = PreviewAdapter { removeWater() }
    private val shareFuncAdapter = ShareFuncAdapter(5)
    /**
     * One-based, so adapter index 0 is page 1. The indicator shows it over the adapter count, e.g.
     * "2/3".
     */
    var mCurrentPos = 1

    private var waterMark = true

    private var vipInfoRequest: Disposable? = null

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentPreviewBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun initView() {
        Analytics.logPage(
            EventKeys.previewPageId(),
            EventKeys.previewPageName()
        )
        initRecyclerView()

        binding?.btnLeft?.setOnClickListener {
            // Left stops at page 1. At page 2 of 3, the position becomes 1 and index 0 is scrolled
            // to.
            if (mCurrentPos > 1) {
                mCurrentPos--
                binding?.recyclerView?.scrollToPosition(mCurrentPos - 1)
                binding?.indicator?.text = "$mCurrentPos/${mAdapter.itemCount}"
            }
        }

        binding?.btnRight?.setOnClickListener {
            // Right stops at the last page. At 2 of 3, the position becomes 3, index 2 is scrolled
            // to, and the indicator reads "3/3".
            if (mCurrentPos < mAdapter.itemCount) {
                mCurrentPos++
                binding?.recyclerView?.scrollToPosition(mCurrentPos - 1)
                binding?.indicator?.text = "$mCurrentPos/${mAdapter.itemCount}"
            }
        }

        if (addPage) {
            addNewPage()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addNewPage() {
        val newFilesList = fileList?.toMutableList()
        // Adding is allowed only while the folder holds fewer files than the configured maximum.
        // saveDir is set first so that the camera saves into this folder.
        if (newFilesList!!.size < ApiConfig.getInstance().getMaxPhotoCount()) {
            ApiConfig.getInstance().saveDir = filesDir.absolutePath
            // && binds tighter than ||. The camera opens directly when no permission notice is
            // needed, or when all permissions are granted. Otherwise the notice dialog is
            // shown first, and it then opens the camera itself.
            if (!PermissionChecker.needsStorageNotice() && !PermissionChecker.needsCameraNotice() || allPermissionsGranted()) {
                startActivity(Intent(activity, CameraActivity::class.java))
            } else {
                // The dialog's callback opens the camera and then hides the dialog.
                showAsDialog(
                    NoticeDialog("需要开启以下权限：\n*存储：把处理后的文件保存到您的手机中\n*相机：需要使用相机拍摄文档或图片") {
                        startActivity(Intent(activity, CameraActivity::class.java))
                        hideAsDialog()
                    },
                    0
                )
            }
        } else {
            ToastUtils.shortToast("最多支持10张图片")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        binding?.recyclerView?.adapter = mAdapter
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        // Paging snaps each fling onto a single page, so the first completely visible item at rest
        // is the page being shown.
        val snapHelper: SnapHelper = PagerSnapHelper()
        //设置滑动指定边界
        snapHelper.attachToRecyclerView(binding?.recyclerView)

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The position is read only once scrolling stops. NO_POSITION means no item is
                // fully visible, and then the old page number is kept.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstCompleteItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (firstCompleteItemPosition == RecyclerView.NO_POSITION) {
                        return
                    }
                    // Converts the zero-based index to the page number, e.g. index 1 becomes page
                    // 2, shown as "2/3".
                    mCurrentPos = firstCompleteItemPosition + 1
                    binding?.indicator?.text = "$mCurrentPos/${mAdapter.itemCount}"
                }
            }
        })
        refreshData()
        binding?.recyclerViewFunc?.adapter = shareFuncAdapter
        binding?.recyclerViewFunc?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val funcList = arrayListOf<ShareFuncData>()
        funcList.add(
            ShareFuncData(
                R.mipmap.recognition_icon,
                "转文字",
                EntryType.FUNC_IMG_2_TEXT,
                true
            )
        )
        funcList.add(ShareFuncData(R.mipmap.camera_filter_icon, "编辑", EntryType.FUNC_EDIT))
        funcList.add(
            ShareFuncData(
                R.mipmap.camera_page_add_icon,
                "继续添加",
                EntryType.FUNC_ADD_PAGE
            )
        )
        funcList.add(ShareFuncData(R.mipmap.share_icon, "分享", EntryType.FUNC_SHARE))
        funcList.add(ShareFuncData(R.mipmap.share_more_icon, "更多", EntryType.FUNC_MORE))

        shareFuncAdapter.items = funcList
        shareFuncAdapter.setOnItemClickListener { adapter, _, position ->
            ApiConfig.getInstance().clear()
            when (adapter.getItem(position)?.type) {
                EntryType.FUNC_EDIT -> {
                    Analytics.logEvent(
                        EventKeys.filterPageId(),
                        EventKeys.filterPageName()
                    )
                    val imageList = ArrayList<Uri>()
                    // Every file in the folder is passed as a file Uri, together with the folder's
                    // name.
                    FileUtils.listFilesInDir(filesDir)?.forEach {
                        imageList.add(Uri.fromFile(it))
                    }
                    activity?.startActivity(
                        FilterPreviewActivity.createIntent(
                            activity,
                            imageList,
                            filesDir.name,
                            true
                        )
                    )
                }
                EntryType.FUNC_ADD_PAGE -> {
                    addNewPage()
                }
                EntryType.FUNC_SIGN -> startEditActivity("sign")
                EntryType.FUNC_MARK_UP -> startEditActivity("mark_up")
                EntryType.FUNC_ADD_TEXT -> startEditActivity("add_text")
                EntryType.FUNC_IMG_2_TEXT -> {
                    val intent = Intent(activity, RecognitionResultActivity::class.java)
                    // Text recognition gets the folder path and not a single file.
                    intent.putExtra("filePath", filesDir.absolutePath)
                    activity?.startActivity(intent)
                }
                EntryType.FUNC_SHARE -> {
                    share()
                }
                EntryType.FUNC_MORE -> {
                    showMore()
                }
                else -> {}
            }

        }
    }

    /**
     * The shared store is cleared when the view goes away, so a later screen does not inherit this
     * folder's save path; a VIP request still running is dropped with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ApiConfig.getInstance().clear()
        vipInfoRequest?.dispose()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshData() {
        // The folder is listed again, so files written by other screens appear here as pages.
        fileList = FileUtils.listFilesInDir(filesDir) as ArrayList<File>?
        mAdapter.items = fileList?.toMutableList()!!
        mAdapter.notifyDataSetChanged()
        // mCurrentPos is not changed here; only the total after the slash is recomputed.
        binding?.indicator?.text = "$mCurrentPos/${mAdapter.itemCount}"
    }

    /**
     * The watermark is cleared right away when the store already marks the user as watermark-free.
     * Otherwise, if a VIP check is allowed, the server is asked on an io thread and the answer is
     * handled on the main thread. If neither applies, the VIP guard is shown.
     */
    private fun removeWater() {
        if (SortRuleStore.isWatermarkFree()) {
            mAdapter.waterMark = false
            waterMark = false
        } else {
            if (SortRuleStore.canCheckVip()) {
                vipInfoRequest = ApiClient.getInstance().apiService.getVipInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val count = it.data?.count
                        // The count is stored before the code is checked, so it is saved whether
                        // or not the check passes.
                        SortRuleStore.saveVipCount(count)
                        // Only code 0 clears the watermark; any other code shows the VIP guard,
                        // and a failed request shows a toast.
                        if (it.code == 0) {
                            mAdapter.waterMark = false
                            waterMark = false
                        } else {
                            activity?.let { it1 -> VipGuard.show(it1) }
                        }
                    }, {
                        ToastUtils.shortToast("网络错误")
                    })
            } else {
                activity?.let { it1 -> VipGuard.show(it1) }
            }
        }
    }

    private fun share() {
        Analytics.logEvent(
            EventKeys.shareEventId(),
            EventKeys.shareEventName()
        )
        // The current waterMark value goes to the dialog when it opens. The dialog's callback runs
        // removeWater to try to clear it.
        showAsDialog(ShareBottomSheetDialog(filesDir, waterMark) {
            removeWater()
        }, 0)
    }

    private fun showMore() {
        // The "more" sheet reports an entry type, which is mapped to an edit mode. Other types are
        // ignored.
        showAsDialog(PreviewBottomSheetDialog(filesDir) {
            when (it) {
                EntryType.FUNC_MARK_UP -> startEditActivity("mark_up")
                EntryType.FUNC_ADD_TEXT -> startEditActivity("add_text")
                EntryType.FUNC_SIGN -> startEditActivity("sign")
                else -> {}
            }
        }, 0)
    }

    /**
     * EditActivity receives the folder path and the mode string as extras.
     */
    private fun startEditActivity(editMode: String) {
            val intent = Intent(activity, EditActivity::class.java)
            intent.putExtra("filePath", filesDir.absolutePath)
            intent.putExtra("editMode", editMode)
            activity?.startActivity(intent)
    }
}
