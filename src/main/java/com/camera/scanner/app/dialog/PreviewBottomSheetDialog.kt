/*
 * Fills a horizontal row with three editing actions under the folder's name. Tapping one passes
 * its EntryType to callback and closes the sheet, while cancel closes it without calling back.
 */
package com.camera.scanner.app.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.camera.scanner.app.R
import com.camera.scanner.app.adapter.ShareFuncAdapter
import com.camera.scanner.app.base.BaseFragmentDialog
import com.camera.scanner.app.data.ShareFuncData
import com.camera.scanner.app.databinding.DialogPreviewBottomSheetBinding
import java.io.File
import unnamed.EntryType

/**
 * The preview's "more" sheet: mark up, add text and sign; the chosen type goes to callback.
 */
class PreviewBottomSheetDialog(
    private val filesDir: File,
    private val callback: (EntryType) -> Unit
) : BaseFragmentDialog() {

    override fun getContentLayout() = R.layout.dialog_preview_bottom_sheet

    override fun initView() {
        // mRootView has to be set by the time initView runs, or the !! throws.
        val binding = DialogPreviewBottomSheetBinding.bind(mRootView!!)
        binding.tvTip.text = filesDir.name
        val adapter = ShareFuncAdapter(3)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        adapter.items = arrayListOf(
            ShareFuncData(R.mipmap.ic_round_markup, "标注", EntryType.FUNC_MARK_UP),
            ShareFuncData(R.mipmap.ic_round_add_text, "添加文字", EntryType.FUNC_ADD_TEXT),
            ShareFuncData(R.mipmap.sign_icon, "签名", EntryType.FUNC_SIGN)
        )
        // A null item, or one without a type, still closes the sheet, just without the callback.
        adapter.setOnItemClickListener { a, _, position ->
            a.getItem(position)?.type?.let { callback(it) }
            hideAsDialog()
        }
        binding.tvCancel.setOnClickListener { hideAsDialog() }
    }
}
