/*
 * Loads one image file into a PhotoEditorView, sets up a PhotoEditor over it and writes the edited
 * result back to the same file. initView logs an analytics event, builds the editor and registers
 * a listener that reopens existing text in a SignInputDialog. It then loads the image with Glide
 * and applies the edit mode. In "mark_up" mode, brush drawing starts at once with a default
 * ShapeBuilder. save reports failure if it is called before the editor exists.
 */
package com.camera.scanner.app.camera.func.edit

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.camera.func.edit.widget.SignInputDialog
import com.camera.scanner.app.databinding.FragmentEditItemBinding
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.SaveSettings
import java.io.File
import kotlinx.coroutines.launch
import unnamed.EventKeys
import unnamed.Analytics
import com.bumptech.glide.signature.ObjectKey
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.SaveFileResult
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import ja.burhanrashid52.photoeditor.ViewType
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder

/**
 * 单个文件编辑界面
 */
class EditItemFragment(private val file: File, private val editMode: String?) :
    BaseFragment<FragmentEditItemBinding>() {
    /**
     * Stays null unless editMode is "mark_up"; getShapeBuilder returns it as is.
     */
    private var mShapeBuilder: ShapeBuilder? = null
    private var mPhotoEditor: PhotoEditor? = null

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentEditItemBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun initView() {
        Analytics.logEvent(
            EventKeys.editEvent(),
            EventKeys.editEventValue()
        )
        // This is null when the fragment has no context, and every later editor call goes through
        // ?., so the image still loads but no editing takes effect.
        mPhotoEditor = context?.let {
            // just pass context with new method builder for Photo Editor
            PhotoEditor.Builder(it, binding!!.photoEditorView).build()
        }

        // set listener which will trigger events from user interaction with view
        // This will listen on user editing the existing text
        mPhotoEditor?.setOnPhotoEditorListener(object :
            OnPhotoEditorListener {
            override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
                // setup dialog and it's properties
                // for editing the existing text
                val textEditorDialogFragment: SignInputDialog =
                    SignInputDialog(text) { text, colorCode, sizeCode ->
                        val styleBuilder = TextStyleBuilder()
                        // The new style takes the color and size returned by the dialog, not the
                        // colorCode the tapped text had before.
                        styleBuilder.withTextColor(colorCode)
                        styleBuilder.withTextSize(sizeCode)
                        // If the dialog returns null text, the existing text view is left
                        // unchanged.
                        text?.let {
                            mPhotoEditor?.editText(rootView, it, styleBuilder)
                        }
                    }
                showAsDialog(textEditorDialogFragment, 0)
            }

            // The remaining callbacks are required by the interface and do nothing here.
            override fun onStartViewChangeListener(viewType: ViewType) {}

            override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {}

            override fun onTouchSourceImage(event: MotionEvent) {}
            override fun onStopViewChangeListener(viewType: ViewType) {}

            override fun onRemoveViewListener(viewType: ViewType, previousViewType: Int) {}
        })

        val imageView = binding?.photoEditorView?.source
        imageView?.scaleType = ImageView.ScaleType.FIT_CENTER

        binding?.photoEditorView?.source?.let {
            // Keying Glide's cache on the file's last-modified time makes a reload after save show
            // the new pixels rather than a cached bitmap of the old file.
            Glide.with(this).load(file)
                .signature(ObjectKey(FileUtils.getFileLastModified(file).toString())).into(it)
        }

        // This must run after mPhotoEditor is built, because it configures that editor.
        applyEditMode()
    }

    private fun applyEditMode() {
        if (editMode == "mark_up") {
            mPhotoEditor?.setBrushDrawingMode(true)
            mShapeBuilder = ShapeBuilder()
            mPhotoEditor?.setShape(mShapeBuilder!!)
        }
    }

    fun save(callback: (success: Boolean) -> Unit) {
        // saveAsFile is a suspend call, hence the coroutine; lifecycleScope is cancelled with the
        // fragment, so the callback may never run if the fragment is destroyed first.
        lifecycleScope.launch {
            // Transparency keeps the alpha channel in the output, and clear-views empties the
            // added views from the editor after saving.
            val saveSetting = SaveSettings.Builder()
                .setTransparencyEnabled(true)
                .setClearViewsEnabled(true)
                .build()
            // Only a SaveFileResult.Success counts as success; a null editor counts as failure.
            if (mPhotoEditor?.saveAsFile(file.absolutePath, saveSetting) is SaveFileResult.Success) {
                callback(true)
            } else {
                callback(false)
            }
        }
    }

    /**
     * Null until initView has run, or when the fragment had no context at that point.
     */
    fun getPhotoEditor(): PhotoEditor? {
        return mPhotoEditor
    }

    fun getShapeBuilder(): ShapeBuilder? {
        return mShapeBuilder
    }
}
