/*
 * Only the after-change callback acts, so each edit sets the button's visibility from the final
 * text.
 */
package com.camera.scanner.app.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * 监听输入框
 * 1. 如果输入框为空，清除按钮隐藏
 * 2. 如果输入框不为空，清除按钮显示
 */
class ClearButtonTextWatcher(private val ivClear: View?) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val s = editable?.toString()
        // A null Editable counts as empty; a null button leaves both branches doing nothing.
        if (s.isNullOrEmpty()) {
            ivClear?.visibility = View.GONE
        } else {
            ivClear?.visibility = View.VISIBLE
        }
    }
}
