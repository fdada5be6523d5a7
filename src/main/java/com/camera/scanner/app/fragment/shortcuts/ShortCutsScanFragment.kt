/*
 * Home screen of shortcuts: a two-column grid of capture entries and a four-column grid of editing
 * entries, both wired by showEntries, plus buttons for settings and the VIP page. Every tap ends
 * in onEntryClick, which turns the entry's EntryType into an activity start. Capture types open
 * CameraActivity with a camera mode, and edit types open FilesListActivity with a func string
 * naming the action. Any other EntryType is ignored.
 */
package com.camera.scanner.app.fragment.shortcuts

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.camera.scanner.app.R
import com.camera.scanner.app.SettingActivity
import com.camera.scanner.app.adapter.ShortCutsEditEntryAdapter
import com.camera.scanner.app.adapter.ShortCutsEntryAdapter
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.camera.activity.CameraActivity
import com.camera.scanner.app.data.ShortCutsEntryData
import com.camera.scanner.app.databinding.FragmentShortCutsScanBinding
import com.camera.scanner.app.files_list.FilesListActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import unnamed.EntryType
import unnamed.VipGuard

class ShortCutsScanFragment : BaseFragment<FragmentShortCutsScanBinding>() {

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentShortCutsScanBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun getContentLayout(): Int = R.layout.fragment_short_cuts_scan

    override fun initView() {
        binding?.ivSetting?.setOnClickListener {
            startActivity(Intent(activity, SettingActivity::class.java))
        }
        binding?.ivVip?.setOnClickListener {
            // Passes the host activity to VipGuard.show only while the fragment is attached.
            activity?.let(VipGuard::show)
        }

        // Four capture entries, laid out as two rows of two.
        binding?.recyclerView?.showEntries(2, ShortCutsEntryAdapter(), arrayListOf(
            ShortCutsEntryData(R.drawable.ic_scan, "文档扫描", "拍摄纸质文档，自动裁剪", EntryType.FUNC_SCAN_DOC),
            ShortCutsEntryData(R.drawable.ic_idcard, "身份证", "正反面合成一页", EntryType.FUNC_ID_CARD),
            ShortCutsEntryData(R.drawable.ic_driver_card, "驾驶证", "正反面合成一页", EntryType.FUNC_DRIVE_CARD),
            ShortCutsEntryData(R.drawable.ic_img_2_text, "拍图识字", "拍照提取文字", EntryType.FUNC_OCR)
        ))

        // Eight edit entries, laid out as two rows of four.
        binding?.recyclerViewEdit?.showEntries(4, ShortCutsEditEntryAdapter(), arrayListOf(
            ShortCutsEntryData(R.drawable.ic_edit_export_pdf, "导出PDF", "", EntryType.FUNC_EXPORT_PDF),
            ShortCutsEntryData(R.drawable.ic_edit_export_long_photo, "导出图片", "", EntryType.FUNC_EXPORT_PHOTO),
            ShortCutsEntryData(R.drawable.ic_2_word, "导出Word", "", EntryType.FUNC_EXPORT_WORD),
            ShortCutsEntryData(R.drawable.ic_edit_add_page, "添加页面", "", EntryType.FUNC_ADD_PAGE),
            ShortCutsEntryData(R.drawable.ic_mark_up, "标注", "", EntryType.FUNC_MARK_UP),
            ShortCutsEntryData(R.drawable.ic_edit_add_text, "添加文字", "", EntryType.FUNC_ADD_TEXT),
            ShortCutsEntryData(R.drawable.ic_edit_signature, "签名", "", EntryType.FUNC_SIGN),
            ShortCutsEntryData(R.drawable.ic_convert_txt, "图片转文字", "", EntryType.FUNC_IMG_2_TEXT)
        ))
    }

    /** Lays the entries out in a grid; tapping one opens what its type names. */
    private fun RecyclerView.showEntries(
        spanCount: Int,
        entryAdapter: BaseQuickAdapter<ShortCutsEntryData?, BaseViewHolder>,
        entries: List<ShortCutsEntryData>
    ) {
        layoutManager = GridLayoutManager(activity, spanCount, GridLayoutManager.VERTICAL, false)
        // Inside this lambda, adapter is the click parameter supplied by BaseQuickAdapter; a null
        // item at the position is ignored.
        entryAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let { onEntryClick(it.type) }
        }
        // Outside the lambda, adapter is the RecyclerView's own property, because showEntries
        // extends RecyclerView; the click listener is already in place when the adapter attaches.
        adapter = entryAdapter
        entryAdapter.submitList(entries)
    }

    private fun onEntryClick(type: EntryType) {
        // Each capture type maps to a CameraActivity mode constant, and each edit type to a func
        // string.
        when (type) {
            EntryType.FUNC_SCAN_DOC -> startCamera(CameraActivity.SCAN_DOC_MODE_INDEX)
            EntryType.FUNC_ID_CARD -> startCamera(CameraActivity.ID_CARD_MODE_INDEX)
            EntryType.FUNC_DRIVE_CARD -> startCamera(CameraActivity.DRIVE_CARD_MODE_INDEX)
            EntryType.FUNC_OCR -> startCamera(CameraActivity.CAPTURE_OCR_MODE)
            // FilesListActivity receives the choice only as this string under the func extra, so
            // renaming any of these strings changes what it is asked to do.
            EntryType.FUNC_EXPORT_PDF -> startFilesList("edit_export_pdf")
            EntryType.FUNC_EXPORT_PHOTO -> startFilesList("edit_export_photo")
            EntryType.FUNC_EXPORT_WORD -> startFilesList("edit_export_word")
            EntryType.FUNC_ADD_PAGE -> startFilesList("edit_add_page")
            EntryType.FUNC_MARK_UP -> startFilesList("mark_up")
            EntryType.FUNC_ADD_TEXT -> startFilesList("add_text")
            EntryType.FUNC_SIGN -> startFilesList("sign")
            EntryType.FUNC_IMG_2_TEXT -> startFilesList("image_to_text")
            else -> {}
        }
    }

    // idCardMode 2 is the two-sided flow, the one CameraActivity starts in by default.
    private fun startCamera(cameraMode: Int) {
        val intent = Intent(activity, CameraActivity::class.java)
        intent.putExtra("cameraMode", cameraMode)
        intent.putExtra("idCardMode", 2)
        startActivity(intent)
    }

    /**
     * Carries no document, only the func extra.
     */
    private fun startFilesList(func: String) {
        val intent = Intent(activity, FilesListActivity::class.java)
        intent.putExtra("func", func)
        startActivity(intent)
    }
}
