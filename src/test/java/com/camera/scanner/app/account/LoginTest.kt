/*
 * Drives the login screen through Robolectric against the backend that BackendTest provides.
 * sendCode types the phone number, taps send and polls the backend until it holds a code for that
 * number. logIn types a code, ticks the checkbox and taps login. The success test checks the
 * stored user, a changed key_token and the jump to MainActivity. The refusal test checks both
 * toasts and that no user was stored.
 */
package com.camera.scanner.app.account

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.camera.scanner.app.LoginActivity
import com.camera.scanner.app.MainActivity
import com.camera.scanner.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SortRuleStore

@RunWith(RobolectricTestRunner::class)
class LoginTest : BackendTest() {
    /**
     * The same number is typed into the form and queried at the backend, so the code read back
     * belongs to this login.
     */
    private val phone = "13900139000"

    private fun sendCode(activity: LoginActivity): String {
        activity.findViewById<EditText>(R.id.etPhone).setText(phone)
        activity.findViewById<View>(R.id.tvSend).performClick()
        waitFor("the SMS code") { backend.smsCode(phone) != null }
        return backend.smsCode(phone)
    }

    private fun logIn(activity: LoginActivity, code: String) {
        activity.findViewById<EditText>(R.id.etCode).setText(code)
        // The box is ticked on every login, so a refusal in these tests comes from the phone or
        // the code, not from the box.
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        activity.findViewById<View>(R.id.tv_login).performClick()
    }

    @Test
    fun loginWithTheIssuedCodeStoresUserAndToken() {
        // Read before login, so the test can show that login replaced key_token.
        val deviceToken = SortRuleStore.getString("key_token")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        logIn(activity, sendCode(activity))
        waitFor("login to finish") { activity.isFinishing }
        assertEquals(phone, SortRuleStore.getUserInfo()?.mobile)
        assertNotEquals(deviceToken, SortRuleStore.getString("key_token"))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun emptyPhoneAndWrongCodeAreRefused() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The tap comes with the phone field still empty, and the toast is checked at once with no
        // wait.
        activity.findViewById<View>(R.id.tv_login).performClick()
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast())
        val code = sendCode(activity)
        // This always sends a code that differs from the issued one: 111111 if the issued code is
        // 000000, otherwise 000000.
        logIn(activity, if (code == "000000") "111111" else "000000")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "登录失败" }
        assertNull(SortRuleStore.getUserInfo())
        assertEquals(false, activity.isFinishing)
    }
}
