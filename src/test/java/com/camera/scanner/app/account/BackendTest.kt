package com.camera.scanner.app.account

import android.os.Looper
import backend.BackendServer
import com.camera.scanner.app.data.LoginBody
import com.camera.scanner.app.data.SmsCodeBody
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiClient
import unnamed.SortRuleStore

/** Starts the backend stand-in and stores an anonymous device identity, as the launch does. */
abstract class BackendTest {
    lateinit var backend: BackendServer
    val api get() = ApiClient.getInstance().apiService

    @Before
    fun startBackend() {
        MMKV.initialize(RuntimeEnvironment.getApplication()) // as AppApplication does; a test may run on a plain Application
        backend = BackendServer().start()
        // It is cleared in stopBackend, so a later test never sees the address of a stopped
        // server.
        System.setProperty("scanner.api.base", backend.baseUrl())
        // Until logIn runs, the stored token is this device token. logIn then replaces it.
        val device = api.getDeviceId().blockingFirst().data
        SortRuleStore.put("key_uuid", device.uuid)
        SortRuleStore.put("key_token", device.jwtToken.accessToken)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("scanner.api.base")
    }

    /** Logs a phone in through the backend and stores the login as LoginActivity does. */
    fun logIn(phone: String) {
        api.sendSmsCode(SmsCodeBody(phone)).blockingFirst()
        val login = api.login(LoginBody(phone, backend.smsCode(phone))).blockingFirst().data
        SortRuleStore.put("user_info_key", login.userInfo)
        SortRuleStore.put("key_token", login.jwtToken.accessToken)
    }

    /**
     * Polls up to 300 rounds. Each round advances the main looper by 100 ms of fake time and
     * sleeps 20 ms of real time so background threads can finish. It fails after about 30 s of
     * looper time.
     */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
