/*
 * OkHttp interceptor that forwards each request and turns any exception from the chain into an
 * ApiException carrying the failure message. When a response arrives, it logs the response and
 * posts a TokenExpireEvent on EventBus if the HTTP status equals NetCodeConstants.TOKEN_EXPIRE.
 * The response is returned to the caller in either case.
 */
package com.camera.scanner.app.net

import android.util.Log
import com.camera.scanner.app.event.TokenExpireEvent
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class ResponseInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request? = null
        val response: Response? = try {
            request = chain.request()
            // request is assigned first so the failure path can pass it to requestFail, and it
            // stays null only if chain.request() itself throws.
            chain.proceed(chain.request())
        } catch (e: Exception) {
            e.printStackTrace()
            requestFail(request)
            throw ApiException("网络请求失败： " + e.message)
        }
        if (response == null) {
            //以下请求网络失败不是因为code错误，一般是没有网络，服务器连不上等
            requestFail(request)
            throw ApiException("网络请求失败：response = null ")
        }
        Log.e("intercept: ", response.toString())
        checkTokenExpired(response)
        return response
    }

    //请求失败
    private fun requestFail(request: Request?) {}
    private fun checkTokenExpired(response: Response) {
        // This compares the HTTP status code, not any code inside the response body.
        val code = response.code
        if (code == NetCodeConstants.TOKEN_EXPIRE) {
            //过期
            EventBus.getDefault().post(TokenExpireEvent("登录过期，请重新登录"))
        }
    }
}
