/*
 * Handles the result of a key refresh request: onNext logs the returned data through Analytics,
 * then copies its appId and secretCode into the shared ApiConfig singleton.
 */
package com.camera.scanner.app

import com.camera.scanner.app.camera.entity.AppKeyResponseData
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import unnamed.ApiConfig
import unnamed.ApiResult
import unnamed.EventKeys
import unnamed.Analytics

class AppKeyObserver : Observer<ApiResult<AppKeyResponseData>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(result: ApiResult<AppKeyResponseData>) {
        val appKeyResponseData = result.data

        Analytics.log(
            EventKeys.refreshKey(), "0", true, "0", appKeyResponseData.toString()
        )
        // Written only after the log call; onError and onComplete do nothing, so a failed refresh
        // leaves the existing ApiConfig values in place.
        ApiConfig.getInstance().appId = appKeyResponseData.appId
        ApiConfig.getInstance().secretCode = appKeyResponseData.secretCode
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
