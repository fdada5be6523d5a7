/*
 * Declares the app's Retrofit endpoints for login, SMS code, user and VIP data, device id, token
 * refresh, payment orders and order status, evaluations, and image crop-enhancement. Each method
 * returns an RxJava Observable, and most of them wrap their payload in ApiResult. Several methods
 * take a Content-Type header parameter with a default value, so Kotlin callers can omit it or
 * change it per call. getUserInfo's path alone begins with a slash, so Retrofit resolves it from
 * the host root rather than appending it to the base URL's path.
 */
package com.camera.scanner.app.net

import com.camera.scanner.app.camera.entity.AppKeyResponseData
import com.camera.scanner.app.camera.entity.CropEnhanceImageResponseData
import com.camera.scanner.app.data.CreateOrderBody
import com.camera.scanner.app.data.EvaluationBody
import com.camera.scanner.app.data.EvaluationCountData
import com.camera.scanner.app.data.GetDeviceIdResponse
import com.camera.scanner.app.data.GetOrderStatusBody
import com.camera.scanner.app.data.GetUserInfoResponse
import com.camera.scanner.app.data.LoginBody
import com.camera.scanner.app.data.OrderResponse
import com.camera.scanner.app.data.OrderStatusResponse
import com.camera.scanner.app.data.RefreshTokenBody
import com.camera.scanner.app.data.SmsCodeBody
import com.camera.scanner.app.data.UserInfoBody
import com.camera.scanner.app.data.VipConfigBody
import com.camera.scanner.app.data.VipConfigResponse
import com.camera.scanner.app.data.VipInfo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ApiResult

/**
 * Retrofit endpoints; every call returns an Observable wrapping ApiResult with the typed
 * payload.
 */
interface ApiService {

    // 登录
    @POST("sns-user/v1/login")
    fun login(@Body loginBody: LoginBody): Observable<ApiResult<GetUserInfoResponse>>

    // vip配置
    @POST("sns-common/v1/vip-config")
    fun getVipConfig(@Header("Content-Type") type: String = "application/x-www-form-urlencoded", @Body body: VipConfigBody = VipConfigBody()): Observable<ApiResult<VipConfigResponse>>

    // 获取设备id
    @POST("sns-common/v1/device-id")
    fun getDeviceId(@Header("Content-Type") type: String = "application/json"): Observable<ApiResult<GetDeviceIdResponse>>

    // 获取用户信息
    @POST("/sns-user/v1/user-info")
    fun getUserInfo(@Body body: UserInfoBody): Observable<ApiResult<GetUserInfoResponse>>


    /**
     * Sends a JSON body to create a payment order and returns the order data.
     */
    @POST("trade-payment-order/v1/create")
    fun createOrder(@Header("Content-Type") type: String = "application/json", @Body body: CreateOrderBody): Observable<ApiResult<OrderResponse>>

    /**
     * The path comes from NetConstants rather than a literal string.
     */
    @POST(NetConstants.URL_GET_SMS_CODE)
    fun sendSmsCode(@Body smsCode: SmsCodeBody): Observable<ApiResult<Any>>

    /**
     * Sends no body, so the server identifies the session only from the headers that the
     * interceptors add.
     */
    @POST("sns-user/v1/logout")
    fun logout(): Observable<ApiResult<Any>>

    @POST("sns-user/v1/vip-info")
    fun getVipInfo(): Observable<ApiResult<VipInfo>>

    /**
     * Looks up a payment order's status, and its path also comes from NetConstants.
     */
    @POST(NetConstants.URL_GET_ORDER_STATUS)
    fun getOrderStatus(@Header("Content-Type") type: String = "application/json", @Body body: GetOrderStatusBody): Observable<ApiResult<OrderStatusResponse>>

    /**
     * Posts to the app-key endpoint and returns AppKeyResponseData, which is used to obtain a new
     * token.
     */
    @POST("sns-common/v1/app-key")
    fun refreshToken(@Header("Content-Type") type: String = "application/json", @Body body: RefreshTokenBody): Observable<ApiResult<AppKeyResponseData>>

    /**
     * The only GET call here, and it takes no parameters.
     */
    @GET("sns-common/v1/evaluation-count")
    fun getEvaluationCount(): Observable<ApiResult<EvaluationCountData>>

    @POST("sns-common/v1/evaluation")
    fun evaluate(@Header("Content-Type") type: String = "application/json", @Body body: EvaluationBody): Observable<ApiResult<Any>>

    /**
     * Unlike the other calls, this one returns CropEnhanceImageResponseData directly instead of
     * ApiResult. The caller supplies its own app id and secret code headers, and each processing
     * option is passed as an Int query parameter alongside the raw image body.
     */
    @POST("ai/service/v1/crop_enhance_image")
    fun cropEnhanceImage(
        @Header("x-ti-app-id") appId: String, @Header("x-ti-secret-code") secretCode: String,
        @Query("enhance_mode") enhanceMode: Int, @Query("crop_image") cropImage: Int,
        @Query("dewarp_image") dewarpImage: Int, @Query("deblur_image") deblurImage: Int,
        @Query("correct_direction") correctDirection: Int, @Query("jpeg_quality") jpegQuality: Int,
        @Body image: RequestBody
    ): Observable<CropEnhanceImageResponseData>
}
