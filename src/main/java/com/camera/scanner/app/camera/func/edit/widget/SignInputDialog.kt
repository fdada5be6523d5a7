/*
 * Lets the user type signature text with a color and size picked in SignInputBottomView; Save
 * returns all three through callback. initView fills the field with input, opens the keyboard, and
 * moves the dialog above the keyboard through ImmersionBar. Color and size live in fields that the
 * bottom view's listener updates until Save reads them. Cancel closes without calling back.
 */
package com.camera.scanner.app.camera.func.edit.widget

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.camera.scanner.app.R
import com.camera.scanner.app.base.BaseFragmentDialog
import com.gyf.immersionbar.ImmersionBar

class SignInputDialog(
    private val input: String? = "",
    private val callback: (String?, Int, Float) -> Unit
) : BaseFragmentDialog() {

    /**
     * Reset to the black color resource in initView; replaced by each color pick.
     */
    var color = 0
    /**
     * Returned unchanged if the size slider is never moved.
     */
    var size = 12f
    /**
     * Time of the last applied keyboard layout change, used by the 100 ms check below.
     */
    var time: Long = 0L

    override fun getContentLayout(): Int {
        return R.layout.dialog_sign_input
    }

    override fun initView() {
        color = resources.getColor(R.color.black)
        val editText = mRootView?.findViewById<EditText>(R.id.et_input)
        val signBottomView = mRootView?.findViewById<SignInputBottomView>(R.id.sign_input_bottom)
        editText?.setText(input)
        // Puts the cursor after the preset text; a null input gives position 0.
        editText?.setSelection(input?.length ?: 0)
        editText?.requestFocus()
        KeyboardUtils.showSoftInput()
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                // Lift the dialog above the keyboard, ignoring events that follow within 100 ms
                if (System.currentTimeMillis() - time > 100) {
                    var params = mRootView?.layoutParams as? FrameLayout.LayoutParams
                    // The bottom margin equals the reported keyboard height; for example, an event
                    // at 1000 ms applies, and one at 1050 ms is skipped.
                    params?.bottomMargin = keyboardHeight
                    mRootView?.layoutParams = params
                    time = System.currentTimeMillis()
                }
            }.init()
        mRootView?.findViewById<View>(R.id.save)?.setOnClickListener {
            // Reads the field at tap time, so edits made after opening are returned, and an empty
            // field returns an empty string.
            val input = editText?.text?.toString()
            callback(input, color, size)
            hideAsDialog()
        }
        mRootView?.findViewById<View>(R.id.cancel)?.setOnClickListener {
            hideAsDialog()
        }
        signBottomView?.setPropertiesChangeListener(object :
            SignInputBottomView.SignInputPropertiesListener {
            override fun onSizeChanged(shapeSize: Int) {
                size = shapeSize.toFloat()
            }

            override fun onColorChanged(colorCode: Int) {
                color = colorCode
            }
        })
    }
}
