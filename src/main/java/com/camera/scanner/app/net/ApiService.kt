package com.camera.scanner.app.net

import com.camera.scanner.app.data.CreateOrderBody
import com.camera.scanner.app.data.GetDeviceIdResponse
import com.camera.scanner.app.data.GetUserInfoResponse
import com.camera.scanner.app.data.LoginBody
import com.camera.scanner.app.data.VipConfigResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints; every call returns an Observable wrapping HttpResultData with the typed
 * payload.
 */
interface ApiService {

    // 登录
    @POST("sns-user/v1/login")
    fun login(@Body loginBody: LoginBody): Observable<HttpResultData<GetUserInfoResponse>>

    // vip配置
    @POST("sns-common/v1/vip-config")
    fun getVipConfig(@Header("Content-Type") type: String = "application/x-www-form-urlencoded"): Observable<HttpResultData<VipConfigResponse>>

    // 获取设备id
    @POST("sns-common/v1/device-id")
    fun getDeviceId(@Header("Content-Type") type: String = "application/json"): Observable<HttpResultData<GetDeviceIdResponse>>

    // 获取用户信息
    @GET("/sns-user/v1/user-info")
    fun getUserInfo(@Query("type") type: List<String>): Observable<HttpResultData<GetUserInfoResponse>>


    /**
     * Creates a payment order; the payload is untyped, so callers must cast the result.
     */
    @POST("trade-payment-order/v1/create")
    fun createOrder(@Header("Content-Type") type: String = "application/json", @Body body: CreateOrderBody): Observable<HttpResultData<Any>>

}
