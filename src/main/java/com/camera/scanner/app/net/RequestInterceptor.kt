/*
 * OkHttp interceptor that rebuilds each outgoing request with common device, product, version, OS
 * and channel headers. It adds a Bearer Authorization header and a uuid header read from
 * MMKVUtils, then passes the request down the chain. I/O failures are printed and rethrown
 * unchanged, so callers still receive them.
 */
package com.camera.scanner.app.net

import com.blankj.utilcode.util.AppUtils
import com.camera.scanner.app.util.MMKVUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()

        // 添加公共请求头
        val newRequest = addAuthToken(oldRequest)

        try {
            return chain.proceed(newRequest)
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
    }

    private fun addAuthToken(oldRequest: Request): Request {
        val oldUrl = oldRequest.url
        // newUrl is an unchanged copy of the original URL, set back on the request before it is
        // built.
        val newUrl = oldUrl.newBuilder().build()
        val newRequest = oldRequest.newBuilder()
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up sending both values.
        newRequest
            .addHeader("oaid", "123123qweqd")
            .addHeader("productId", "1")
            .addHeader("version", AppUtils.getAppVersionName())
            .addHeader("os", "")
            .addHeader("channel", "")

        // The token is read as a plain string under KEY_TOKEN and is prefixed with "Bearer ".
        val tokenData = MMKVUtils.getString(MMKVUtils.KEY_TOKEN)
        // Authorization is sent only when a stored access token exists.
        if (!tokenData.isNullOrEmpty()) {
            tokenData.let {
                newRequest.addHeader("Authorization", "Bearer $it")
            }
        }

        val uuid = MMKVUtils.getString(MMKVUtils.KEY_UUID)
        if (uuid != null) {
            newRequest.addHeader("uuid", uuid)
        }

        newRequest.url(newUrl)

        return newRequest.build()
    }

}
