/*
 * Lets the user draw a signature and returns the path of the saved image, or null. initView builds
 * a PhotoEditor over the PhotoEditorView, puts a small white bitmap behind it, and turns on brush
 * mode. It also links MarkUpBottomView changes to one shared ShapeBuilder. save writes the drawing
 * to a cache file inside lifecycleScope, then calls callback and closes the dialog.
 */
package com.camera.scanner.app.camera.func.edit.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.camera.scanner.app.R
import com.camera.scanner.app.base.BaseFragmentDialog
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.SaveFileResult
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import kotlinx.coroutines.launch
import unnamed.FileStore
import com.blankj.utilcode.util.SizeUtils

class SignDrawDialog(
    private val callback: (String?) -> Unit
) : BaseFragmentDialog() {

    /**
     * Stays null if there is no context or the layout lacks photoEditorView; every later use is
     * null-safe, so drawing and saving then do nothing.
     */
    private var mPhotoEditor: PhotoEditor? = null
    private var mShapeBuilder: ShapeBuilder? = null

    override fun getContentLayout(): Int {
        return R.layout.dialog_sign_draw
    }

    override fun initView() {
        val photoEditorView = mRootView?.findViewById<PhotoEditorView>(R.id.photoEditorView)
        val signBottomView = mRootView?.findViewById<MarkUpBottomView>(R.id.markup_bottom)
        mRootView?.findViewById<View>(R.id.save)?.setOnClickListener {
            save()
        }
        mRootView?.findViewById<View>(R.id.cancel)?.setOnClickListener {
            hideAsDialog()
        }
        mPhotoEditor = context?.let { it1 ->
            if (photoEditorView != null) {
                PhotoEditor.Builder(it1, photoEditorView).build()
            } else {
                null
            }
        }
        photoEditorView?.source?.scaleType = ImageView.ScaleType.FIT_CENTER

        // Plain background for the signature canvas
        val bgBitmap = Bitmap.createBitmap(
            SizeUtils.dp2px(56f),
            SizeUtils.dp2px(28f),
            Bitmap.Config.RGB_565
        )
        // The bitmap is 56 by 28 dp, for example 168 by 84 px at density 3; drawColor fills it
        // white, and FIT_CENTER above scales it to the view without changing that 2:1 ratio.
        val canvas = Canvas(bgBitmap)
        canvas.drawColor(resources.getColor(R.color.color_white))
        photoEditorView?.source?.setImageDrawable(BitmapDrawable(bgBitmap))

        // Brush mode makes touches on the view draw strokes styled by the ShapeBuilder set just
        // below.
        mPhotoEditor?.setBrushDrawingMode(true)
        val shapeBuilder = ShapeBuilder()
        // Kept in a field so each slider or color change edits the same builder, and an earlier
        // size survives a later color change.
        mShapeBuilder = shapeBuilder
        mPhotoEditor?.setShape(shapeBuilder)

        signBottomView?.setPropertiesChangeListener(object :
            MarkUpBottomView.MarkUpPropertiesListener {
            override fun onSizeChanged(shapeSize: Int) {
                // The with* call returns the builder, and passing it to setShape again hands the
                // updated style to the editor.
                mShapeBuilder?.withShapeSize(shapeSize.toFloat())?.let { mPhotoEditor?.setShape(it) }
            }

            override fun onColorChanged(colorCode: Int) {
                mShapeBuilder?.withShapeColor(colorCode)?.let { mPhotoEditor?.setShape(it) }
            }

            override fun onUndoClicked() {
                mPhotoEditor?.undo()
            }

            override fun onOpacityChanged(opacity: Int) {
                mShapeBuilder?.withShapeOpacity(opacity)?.let { mPhotoEditor?.setShape(it) }
            }

            override fun onRedoClicked() {

            }
        })
    }

    fun save() {
        lifecycleScope.launch {
            val saveSettings = SaveSettings.Builder()
                .setClearViewsEnabled(false)
                .setTransparencyEnabled(false).build()
            // The name is the current time in milliseconds, so saves made in different
            // milliseconds get different cache files.
            val file =
                FileStore.cacheFile(System.currentTimeMillis().toString())
            // saveAsFile suspends inside the coroutine; a null editor gives a null result, which
            // takes the null-callback branch.
            val result = mPhotoEditor?.saveAsFile(file.absolutePath, saveSettings)
            if (result is SaveFileResult.Success) {
                callback(file.absolutePath)
            } else {
                callback(null)
            }
            // Runs after the callback on both branches, so the dialog closes whether or not saving
            // worked.
            hideAsDialog()
        }
    }
}
