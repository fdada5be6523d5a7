/*
 * Asks for a line of text under an optional title; confirm hands the field's current text to the
 * callback and closes, while cancel closes without calling it.
 */
package com.camera.scanner.app.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.camera.scanner.app.R
import com.camera.scanner.app.base.BaseFragmentDialog

class InputConfirmDialog(
    private val title: String?,
    private val callback: (String?) -> Unit
) : BaseFragmentDialog() {

    override fun getContentLayout() = R.layout.dialog_input_confirm

    override fun initView() {
        val etInput = mRootView?.findViewById<EditText>(R.id.et_input)
        val ivClear = mRootView?.findViewById<View>(R.id.iv_clear)
        val tvTitle: TextView? = mRootView?.findViewById(R.id.tv_title)
        // A null title keeps the layout's own title text.
        title?.let { tvTitle?.text = it }
        etInput?.addTextChangedListener(ClearButtonTextWatcher(ivClear))

        mRootView?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            // This is null only if the input view is missing; an empty field passes an empty
            // string.
            callback.invoke(etInput?.text?.toString())
            hideAsDialog()
        }
        mRootView?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            hideAsDialog()
        }
    }
}
