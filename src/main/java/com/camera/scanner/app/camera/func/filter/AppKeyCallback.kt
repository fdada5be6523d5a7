/*
 * Handles the result of a credential refresh by logging it to analytics and, when the response
 * carries data, storing its appId and secretCode in the shared ApiConfig, where the next enhance
 * request reads them.
 */
package com.camera.scanner.app.camera.func.filter

import com.camera.scanner.app.camera.entity.AppKeyResponseData
import unnamed.ApiConfig
import unnamed.ApiResult
import unnamed.Analytics
import unnamed.EventKeys

object AppKeyCallback : (ApiResult<AppKeyResponseData>) -> Unit {

    override fun invoke(result: ApiResult<AppKeyResponseData>) {
        Analytics.log(EventKeys.refreshKey(),
            "0", true, "0", result.toString())
        if (result.data != null) {
            val data = result.data
            if (data != null) {
                val appId = data.appId
                val secretCode = data.secretCode
                ApiConfig.getInstance().appId = appId
                ApiConfig.getInstance().secretCode = secretCode
            }
        }
    }
}
