/*
 * An error callback that ignores the throwable's details and always shows the same long
 * network-error toast.
 */
package com.camera.scanner.app

import com.blankj.utilcode.util.ToastUtils

object NetworkErrorToastHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        showNetworkError(throwable)
    }

    private fun showNetworkError(throwable: Throwable) {
        ToastUtils.showLong("网络错误")
    }
}
