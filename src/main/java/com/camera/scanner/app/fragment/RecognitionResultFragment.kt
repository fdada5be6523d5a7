/*
 * Builds the page list, which is a folder's files or the single file, and shows the scan animation
 * on the first page. It recognises every page on the app executor and posts the joined text to the
 * main thread. There showResult stops the animation and fills the editable field that the edit and
 * share buttons work on.
 */
package com.camera.scanner.app.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.FileUtils
import com.camera.scanner.app.R
import com.camera.scanner.app.base.AppApplication
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.databinding.ActivityRecognitionResultBinding
import java.io.File
import ocr.TextRecognizer

/**
 * Recognises the text of the pages at filePath (a document folder or one page) behind the scan
 * animation, then shows it for editing and sharing.
 */
class RecognitionResultFragment(private val filePath: String?, screenY: Int) :
    BaseFragment<ActivityRecognitionResultBinding>() {

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ActivityRecognitionResultBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView() {
        binding?.ivBack?.setOnClickListener { activity?.finish() }
        val file = File(filePath ?: "")
        val pages = if (file.isDirectory) FileUtils.listFilesInDir(file) else listOf(file)
        binding?.viewRecognition?.bindData(pages.firstOrNull()?.absolutePath)
        AppApplication.getInstance().executor().execute {
            // A page whose recognition throws counts as empty text instead of stopping the rest,
            // so pages A, failing and C give "A\n\nC"; trim then removes only the outer
            // whitespace.
            val text = pages.joinToString("\n") {
                runCatching { TextRecognizer.recognize(it) }.getOrDefault("")
            }.trim()
            // Returns to the main thread for view work; binding?. skips the updates if binding is
            // null by then.
            AppApplication.mainThreadHandler.post { showResult(text) }
        }
        binding?.tvEdit?.setOnClickListener {
            // A disabled field switches to editing and the label to done; a second tap locks the
            // field again.
            val editing = binding?.etContent?.isEnabled != true
            binding?.etContent?.isEnabled = editing
            binding?.tvEdit?.setText(if (editing) R.string.preview_recognition_done else R.string.preview_recognition_edit)
            if (editing) binding?.etContent?.requestFocus()
        }
        binding?.tvShare?.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, binding?.etContent?.text.toString())
            startActivity(Intent.createChooser(intent, getString(R.string.preview_recognition_share)))
        }
    }

    private fun showResult(text: String) {
        binding?.viewRecognition?.release()
        binding?.layoutContent?.visibility = View.VISIBLE
        binding?.etContent?.setText(text)
        if (text.isEmpty()) binding?.etContent?.setHint(R.string.preview_recognition_none)
    }
}
