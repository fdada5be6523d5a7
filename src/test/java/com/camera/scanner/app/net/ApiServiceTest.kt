/*
 * Calls ApiService against the backend server that BackendTest provides as backend and api. The
 * tests cover device-token checks, the 401 interceptor posting a TokenExpireEvent, SMS login, the
 * order status before and after payment, and the image enhance endpoint with and without valid
 * credentials. Every call is read synchronously with blockingFirst, so each step sees the previous
 * step's server state.
 */
package com.camera.scanner.app.net

import android.app.Application
import com.camera.scanner.app.account.BackendTest
import com.camera.scanner.app.data.CreateOrderBody
import com.camera.scanner.app.data.GetOrderStatusBody
import com.camera.scanner.app.data.LoginBody
import com.camera.scanner.app.data.RefreshTokenBody
import com.camera.scanner.app.data.SmsCodeBody
import com.camera.scanner.app.event.TokenExpireEvent
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SortRuleStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiServiceTest : BackendTest() {

    @Test
    fun deviceTokenIsSentAndAccepted() {
        // Code 0 means the stored token was accepted; a new device reports 0 effective days.
        val vip = api.getVipInfo().blockingFirst()
        assertEquals(0, vip.code)
        assertEquals(0, vip.data.effectiveDays)
        // Overwriting key_token with a value the server never issued makes it answer 401 in the
        // body code.
        SortRuleStore.put("key_token", "forged")
        assertEquals(401, api.getVipInfo().blockingFirst().code)
    }

    @Test
    fun status401PostsTokenExpired() {
        val seen = arrayListOf<String>()
        // An anonymous object can subscribe because EventBus finds its @Subscribe method by
        // reflection.
        val subscriber = object { @Subscribe fun on(event: TokenExpireEvent) { seen.add(event.msg) } }
        EventBus.getDefault().register(subscriber)
        // ResponseInterceptor is added first, so it sees the response of the second interceptor,
        // which answers 401 itself; no request ever reaches the network.
        val client = OkHttpClient.Builder().addInterceptor(ResponseInterceptor()).addInterceptor {
            Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
                .body("".toResponseBody()).build()
        }.build()
        // The URL only has to be valid. Closing the response releases its empty body.
        client.newCall(Request.Builder().url(backend.baseUrl()).build()).execute().close()
        // By default EventBus delivers on the posting thread, so seen is filled by the time
        // execute returns.
        EventBus.getDefault().unregister(subscriber)
        assertEquals(listOf("登录过期，请重新登录"), seen)
    }

    @Test
    fun loginAcceptsOnlyTheIssuedCode() {
        api.sendSmsCode(SmsCodeBody("13800138000")).blockingFirst()
        val issued = backend.smsCode("13800138000")
        // Picks a six-digit code that is sure to differ from the issued one.
        val wrong = if (issued == "000000") "111111" else "000000"
        // A wrong code gets a response with null data, not an error.
        assertNull(api.login(LoginBody("13800138000", wrong)).blockingFirst().data)
        val user = api.login(LoginBody("13800138000", issued)).blockingFirst().data
        assertEquals("13800138000", user.userInfo.mobile)
    }

    @Test
    fun orderStaysUnpaidUntilMarkPaid() {
        // The first plan in the VIP config list is ordered.
        val plan = api.getVipConfig().blockingFirst().data.list[0]
        val order = api.createOrder(body = CreateOrderBody(plan.id, 1)).blockingFirst().data
        // A new order reports status 1. After the server marks it paid, it reports status 4.
        assertEquals(1, api.getOrderStatus(body = GetOrderStatusBody(order.orderId)).blockingFirst().data.status)
        backend.markPaid(order.orderId)
        assertEquals(4, api.getOrderStatus(body = GetOrderStatusBody(order.orderId)).blockingFirst().data.status)
        val vip = api.getVipInfo().blockingFirst()
        // Storing the code and data as the app would makes isVip true once the order is paid.
        SortRuleStore.saveVipInfo(vip.code, vip.data)
        assertTrue(SortRuleStore.isVip())
    }

    @Test
    fun enhanceStretchesTheInputImage() {
        // Two grey pixels, 100 and 150 per channel.
        val input = BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB)
        input.setRGB(0, 0, 0x646464)
        input.setRGB(1, 0, 0x969696)
        val png = ByteArrayOutputStream().also { ImageIO.write(input, "png", it) }.toByteArray()
        // The local helper fixes every argument except the credentials.
        fun enhance(appId: String, secret: String) = api.cropEnhanceImage(
            appId, secret, 2, 0, 0, 0, 0, 100, png.toRequestBody("image/png".toMediaType())
        ).blockingFirst()
        // Credentials the server did not issue get code 40003.
        assertEquals(40003, enhance("app", "guess").code)
        // refreshToken returns the appId and secretCode the server accepts.
        val key = api.refreshToken(body = RefreshTokenBody("", 0)).blockingFirst().data
        val answer = enhance(key.appId, key.secretCode)
        val image = answer.result!!.imageList[0]
        val out = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(image.image)))
        // The stretch maps the darker pixel (100) to 0 and the brighter (150) to 255.
        assertEquals(0x000000, out.getRGB(0, 0) and 0xffffff)
        assertEquals(0xffffff, out.getRGB(1, 0) and 0xffffff)
        assertEquals(listOf(0, 0, 1, 0, 1, 0, 0, 0), image.position)
    }
}
