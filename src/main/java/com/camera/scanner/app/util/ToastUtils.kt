package com.camera.scanner.app.util

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

/**
 * Must be initialised with init before use; it keeps only the application context to avoid leaking
 * an activity.
 */
object ToastUtils {
    private var sContext: Context? = null

    /**
     * Init.
     *
     * @param context the context
     */
    fun init(context: Context) {
        sContext = context.applicationContext

    }


    /**
     * Show a short toast text.
     *
     * @param resId the resources id
     */
    fun shortToast(resId: Int) {
        val message = sContext?.resources?.getText(resId)
        // If the context is missing, message is null and toString shows the text "null".
        shortToast(message.toString())
    }

    /**
     * Show a short toast text.
     *
     * @param message the message will be shown.
     */
    fun shortToast(message: CharSequence?) {
        Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Show a long toast text.
     *
     * @param resId the resources id
     */
    fun longToast(resId: Int) {
        val message = sContext?.resources?.getText(resId)
        longToast(message.toString())
    }

    /**
     * Show a long toast text.
     *
     * @param message the message will be shown.
     */
    fun longToast(message: CharSequence) {
        // Empty messages are skipped here, but shortToast shows them.
        if (TextUtils.isEmpty(message)) {
            return
        }
        Toast.makeText(sContext, message, Toast.LENGTH_LONG).show()
    }


}
