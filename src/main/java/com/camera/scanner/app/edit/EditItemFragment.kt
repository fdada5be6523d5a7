/*
 * Shows an image file in a PhotoEditorView and writes the edited result back over that same file.
 * initView builds the PhotoEditor on the bound view, routes taps on existing text to a
 * SignInputDialog, loads the file with Glide, and applies the edit mode last, because
 * applyEditMode needs photoEditor to exist. save runs the write on lifecycleScope and reports
 * success through a callback. Of the three named modes, only "mark_up" changes editor state in
 * this class.
 */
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
import com.camera.scanner.app.camera.func.edit.widget.SignInputDialog

import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveSettings

import java.io.File

import kotlinx.coroutines.launch

import ja.burhanrashid52.photoeditor.ViewType
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import unnamed.EventKeys
import unnamed.Analytics
import com.bumptech.glide.signature.ObjectKey
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.SaveFileResult
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder

class EditItemFragment(
    private val file: File,
    private val editMode: String?
) : BaseFragment<FragmentEditItemBinding>() {

    /**
     * Stays null until initView runs, and also afterwards if the fragment had no context.
     */
    var photoEditor: PhotoEditor? = null
        private set
    /**
     * Set only in "mark_up" mode, otherwise null.
     */
    var shapeBuilder: ShapeBuilder? = null
        private set

    private fun applyEditMode() {
        // A null or unknown mode matches no branch and leaves the editor in its default state.
        when (editMode) {
            "add_text" -> {

            }
            "mark_up" -> {
                // Turns on brush drawing, then gives the brush the shape builder that is also
                // exposed through shapeBuilder.
                photoEditor?.setBrushDrawingMode(true)
                val builder = ShapeBuilder()
                shapeBuilder = builder
                photoEditor?.setShape(builder)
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

        // context?.let yields null when the fragment is not attached, which is why later calls use
        // ?.
        photoEditor =
            context?.let {
                PhotoEditor.Builder(
                    it,
                    binding!!.photoEditorView
                ).build()
            }
        photoEditor?.setOnPhotoEditorListener(object : OnPhotoEditorListener {
            override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
                // When the user taps an added text view, opens the dialog prefilled with its text;
                // on confirm, restyles that same rootView with the chosen color and size, and a
                // null text from the dialog leaves the view unchanged.
                showAsDialog(SignInputDialog(text) { text, color, size ->
                    val textStyleBuilder = TextStyleBuilder()
                    textStyleBuilder.withTextColor(color)
                    textStyleBuilder.withTextSize(size)
                    text?.let {
                        photoEditor?.editText(
                            rootView,
                            text,
                            textStyleBuilder
                        )
                    }
                }, 0)
            }

            // The remaining callbacks are empty, so add, remove, drag and touch events do nothing
            // here.
            override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
            }

            override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
            }

            override fun onStartViewChangeListener(viewType: ViewType) {
            }

            override fun onStopViewChangeListener(viewType: ViewType) {
            }

            override fun onTouchSourceImage(event: MotionEvent) {
            }

        })

        // FIT_CENTER scales the whole image to fit the view without cropping.
        binding?.photoEditorView?.source?.scaleType = ImageView.ScaleType.FIT_CENTER
        binding?.photoEditorView?.source?.let {
            // Keyed by modification time so an edited file is not served from cache
            Glide.with(this).load(file)
                .signature(
                    ObjectKey(FileUtils.getFileLastModified(file).toString())
                ).into(it)
        }
        applyEditMode()
    }

    /**
     * The callback gets true only for a SaveFileResult.Success result, and false if photoEditor is null. It may
     * never run if the lifecycle ends first.
     */
    fun save(callback: (Boolean) -> Unit) {
        lifecycleScope.launch {
            // Transparency is kept in the output, and clear-views removes the added overlay views
            // once they are saved into the image.
            val saveSettings = SaveSettings.Builder().setTransparencyEnabled(true).setClearViewsEnabled(true).build()
            // saveAsFile suspends inside the coroutine and overwrites the source file; a null
            // photoEditor gives null, which is not Success, so the callback gets false.
            val result = photoEditor?.saveAsFile(file.absolutePath, saveSettings)
            callback(result is SaveFileResult.Success)
        }
    }

}
