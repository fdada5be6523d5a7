/*
 * Tests SettingActivity after a backend login from BackendTest. The page fills the phone field
 * from the backend. Logout clears the user and replaces key_uuid. The agreement and privacy rows
 * each open WebViewActivity with their own title. Each logged-in test uses its own phone number,
 * so the text it waits for can only match that user.
 */
package com.camera.scanner.app.account

import android.view.View
import android.widget.TextView
import com.camera.scanner.app.R
import com.camera.scanner.app.SettingActivity
import com.camera.scanner.app.WebViewActivity
import com.camera.scanner.app.util.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SortRuleStore

@RunWith(RobolectricTestRunner::class)
class SettingsTest : BackendTest() {

    @Test
    fun settingsShowsTheUserInfoFromTheBackend() {
        logIn("13800138000")
        // The locally stored user info is removed, so the phone text can only come from the
        // backend's answer.
        MMKVUtils.remove("user_info_key")
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        waitFor("user info") { activity.findViewById<TextView>(R.id.tv_phone).text == "13800138000" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_info).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_logout).visibility)
    }

    @Test
    fun logoutClearsTheUserAndGetsANewDeviceId() {
        logIn("13800138001")
        // Read before logout, so the test can show that the device id changed.
        val uuid = SortRuleStore.getString("key_uuid")
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        waitFor("user info") { activity.findViewById<TextView>(R.id.tv_phone).text == "13800138001" }
        activity.findViewById<View>(R.id.tv_logout).performClick()
        waitFor("settings to close") { activity.isFinishing }
        assertNull(SortRuleStore.getUserInfo())
        assertNotEquals(uuid, SortRuleStore.getString("key_uuid"))
    }

    @Test
    fun eachAgreementRowOpensTheWebPageWithItsTitle() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Each row is paired with the title its web page must show.
        for ((row, title) in listOf(R.id.agreement to "用户协议", R.id.privacy to "隐私政策")) {
            activity.findViewById<View>(row).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component?.className)
            // The web page is built from the captured intent, so its title comes from the extras
            // the row put in.
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            assertEquals(title, page.findViewById<TextView>(R.id.tvTitle).text.toString())
        }
    }
}
