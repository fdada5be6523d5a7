/*
 * A tapped row is dispatched on its item id, and the sheet closes straight away, whatever the
 * export does next. PDF goes to FileExportUtils with the folder. Word first asks HybridManager for
 * an export file and passes it on only when it arrives non-null. Images go through sharePhotos as
 * content uris in a chooser titled with the folder name.
 */
package com.camera.scanner.app.dialog

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.camera.scanner.app.R
import com.camera.scanner.app.adapter.ShareFuncAdapter
import com.camera.scanner.app.base.BaseFragmentDialog
import com.camera.scanner.app.data.ShareFuncData
import com.camera.scanner.app.databinding.DialogShareBottomSheetBinding
import java.io.File
import unnamed.FileExportUtils
import unnamed.HybridManager

/**
 * Shares the document folder as a PDF, as its page images or as Word; the remove-watermark row shows
 * while the pages carry the mark and hands the request to callback.
 */
class ShareBottomSheetDialog(
    private val file: File,
    private val waterMark: Boolean = true,
    private val callback: () -> Unit = {}
) : BaseFragmentDialog() {

    override fun getContentLayout() = R.layout.dialog_share_bottom_sheet

    override fun initView() {
        val binding = DialogShareBottomSheetBinding.bind(mRootView!!)
        val adapter = ShareFuncAdapter(3)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // id 1: PDF, 2: images, 3: Word
        adapter.items = arrayListOf(
            ShareFuncData(R.mipmap.share_pdf_icon, "PDF", id = 1),
            ShareFuncData(R.mipmap.share_image_icon, "图片", id = 2),
            ShareFuncData(R.mipmap.share_word_icon, "Word", id = 3)
        )
        adapter.setOnItemClickListener { a, _, position ->
            val activity = requireActivity()
            // An item with no id, or any other id, does nothing except close the sheet.
            when (a.getItem(position)?.id) {
                1 -> FileExportUtils.exportPdf(activity, file)
                2 -> sharePhotos(activity)
                // Runs asynchronously, possibly after the sheet is hidden, using the activity
                // captured at tap time; the second callback ignores both its arguments.
                3 -> HybridManager.instance.getExportFile(file, {
                    if (it != null) FileExportUtils.exportWordFile(activity, it)
                }, { _, _ -> })
            }
            hideAsDialog()
        }
        binding.group.visibility = if (waterMark) View.VISIBLE else View.GONE
        binding.tvRemoveWatermark.setOnClickListener {
            callback()
            hideAsDialog()
        }
        binding.tvCancel.setOnClickListener { hideAsDialog() }
    }

    private fun sharePhotos(activity: Activity) {
        // Only plain files directly inside the folder are shared, and subfolders are skipped. The
        // authority is the package name plus .fileprovider, which the app's FileProvider has to
        // declare with paths covering this folder, or getUriForFile throws.
        val uris = ArrayList(FileUtils.listFilesInDir(file).filter { it.isFile }.map {
            FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", it)
        })
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, file.name))
    }
}
