/*
 * Row view that inflates layout_form_item into itself and fills the title, the right text and the
 * top and bottom divider lines from XML attributes.
 */
package com.camera.scanner.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.camera.scanner.app.R

class FormItem
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_form_item, this, true)
        // Without attributes, the row keeps the texts and line visibility defined in the layout.
        attrs?.let { it ->
            val typedArray = context.obtainStyledAttributes(it, R.styleable.FormItem)
            val title = typedArray.getString(R.styleable.FormItem_title)
            val rightText = typedArray.getString(R.styleable.FormItem_rightText)
            findViewById<TextView>(R.id.tvTitle).text = title
            findViewById<TextView>(R.id.tvRight).text = rightText
            val showTop: Boolean = typedArray.getBoolean(R.styleable.FormItem_topLine, false)
            val showBottom: Boolean = typedArray.getBoolean(R.styleable.FormItem_bottomLine, false)
            // Both lines default to hidden when the attribute is absent.
            findViewById<View>(R.id.line).visibility = if (showTop) View.VISIBLE else View.GONE
            findViewById<View>(R.id.lineBottom).visibility =
                if (showBottom) View.VISIBLE else View.GONE
            // Recycled only after every value has been read; reading it afterwards is not allowed.
            typedArray.recycle()
        }
    }


}
