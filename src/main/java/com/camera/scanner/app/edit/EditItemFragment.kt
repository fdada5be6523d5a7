package com.camera.scanner.app.edit

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.databinding.FragmentEditItemBinding
import com.camera.scanner.app.edit.widget.SignInputDialog

import ja.burhanrashid52.photoeditor.b
import ja.burhanrashid52.photoeditor.d

import java.io.File

import kotlinx.coroutines.launch

import unnamed.ce3
import unnamed.c23
import unnamed.EventKeys
import unnamed.Analytics
import com.bumptech.glide.signature.ObjectKey
import unnamed.pu1
import unnamed.xi2
import unnamed.yn2

class EditItemFragment(
    private val file: File,
    private val editMode: String?
) : BaseFragment<FragmentEditItemBinding>() {

    var photoEditor: b? = null
        private set
    var shapeBuilder: yn2? = null
        private set

    private fun initBottomView() {
        // Only "mark_up" changes the editor. "add_text", "sign", null or any other value leave it
        // as built.
        when (editMode) {
            "add_text" -> {

            }
            "mark_up" -> {
                photoEditor?.d(true)
                val builder = yn2()
                shapeBuilder = builder
                photoEditor?.f(builder)
            }
            "sign" -> {

            }
        }
    }

    override fun bind(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = FragmentEditItemBinding.inflate(inflater, group, false)
        return binding?.root!!
    }

    override fun initView() {
        Analytics.logPage(EventKeys.previewPageId(), EventKeys.previewPageName())

        // Stays null when the fragment has no context, which is why every later use is null-safe.
        photoEditor =
            context?.let {
                b.a(
                    it,
                    binding!!.photoEditorView
                ).a()
            }
        photoEditor?.setOnPhotoEditorListener(object : pu1 {
            override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
                showAsDialog(SignInputDialog(text) { text, color, size ->
                    val textStyleBuilder = c23()
                    textStyleBuilder.m(color)
                    textStyleBuilder.n(size)
                    // The dialog's own colour and size are used. A null result leaves rootView
                    // unchanged.
                    text?.let {
                        photoEditor?.a(
                            rootView,
                            text,
                            textStyleBuilder
                        )
                    }
                }, 0)
            }

            override fun onAddViewListener(viewType: ce3, numberOfAddedViews: Int) {
            }

            override fun onRemoveViewListener(viewType: ce3) {
            }

            override fun onStartViewChangeListener(viewType: ce3) {
            }

            override fun onStopViewChangeListener(viewType: ce3, numberOfAddedViews: Int) {
            }

            override fun onTouchSourceImage(event: MotionEvent) {
            }

        })

        binding?.photoEditorView?.source?.scaleType = ImageView.ScaleType.FIT_CENTER
        binding?.photoEditorView?.source?.let {
            // Keyed by modification time so an edited file is not served from cache
            Glide.with(this).load(file)
                .signature(
                    ObjectKey(FileUtils.getFileLastModified(file).toString())
                ).into(it)
        }
        // Must run after photoEditor is built, or the mode setup calls reach null and do nothing.
        initBottomView()
    }

    /**
     * The callback gets true only for an xi2.b result, and false if photoEditor is null. It may
     * never run if the lifecycle ends first.
     */
    fun save(callback: (Boolean) -> Unit) {
        lifecycleScope.launch {
            val saveSettings = d.a().b(true).c(true).a()
            // Overwrites the file that was loaded. The modification-time signature in initView
            // then keeps Glide from showing the old image.
            val result = photoEditor?.b(file.absolutePath, saveSettings)
            callback(result is xi2.b)
        }
    }

}
