/*
 * Header view that inflates layout_title_bar and sets the title, the optional right text, the
 * visibility of the back button and the back icon from XML attributes. Its setters change the
 * title and the right text later.
 */
package com.camera.scanner.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.camera.scanner.app.R

class TitleBar
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true)
        attrs?.let { it ->
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TitleBar)
            val title = typedArray.getString(R.styleable.TitleBar_title)
            val hideBack = typedArray.getBoolean(R.styleable.TitleBar_hideBackButton, false)
            val rightText = typedArray.getString(R.styleable.TitleBar_rightText)
            // -1 marks an unset attribute, so the default back icon from the layout stays.
            val leftIconResId = typedArray.getResourceId(R.styleable.TitleBar_leftIcon, -1)
            findViewById<TextView>(R.id.tvTitle)?.text = title
            // tvRight stays as defined in the layout unless a non-empty rightText is given.
            if (!rightText.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvRight)?.visibility = VISIBLE
                findViewById<TextView>(R.id.tvRight)?.text = rightText
            }
            if (hideBack) {
                findViewById<View>(R.id.layoutBack)?.visibility = GONE
            }
            if (leftIconResId != -1) {
                findViewById<View>(R.id.ivBack)?.setBackgroundResource(leftIconResId)
            }


            typedArray.recycle()
        }
    }

    // Makes tvRight visible even if it has no text.
    fun setOnRightClick(listener: OnClickListener) {
        val tvRight = findViewById<TextView>(R.id.tvRight)
        tvRight?.visibility = View.VISIBLE
        tvRight?.setOnClickListener(listener)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvTitle)?.text = title
    }

    // Shows tvRight and sets its text; an empty string still leaves it visible.
    fun setTvRight(text: String) {

        val tvRight = findViewById<TextView>(R.id.tvRight)
        tvRight?.visibility = View.VISIBLE
        tvRight?.text = text
    }
}
