/*
 * Drives the app's start flow under Robolectric: the splash screen with its privacy dialog, then
 * the guide pages, then the main screen. Tests that need a server point the API client at it
 * through the "scanner.api.base" system property. tearDown clears that property and stops any
 * server, so nothing carries into the next test. setUp empties MMKV, so each launch begins with
 * nothing stored. Network answers are posted to the main looper from other threads, so nextStarted
 * polls for the started activity instead of reading it once.
 */
package com.camera.scanner.app.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.blankj.utilcode.util.UtilsFileProvider
import com.camera.scanner.app.GuideActivity
import com.camera.scanner.app.MainActivity
import com.camera.scanner.app.R
import com.camera.scanner.app.SplashActivity
import com.camera.scanner.app.dialog.PrivacyConfirmDialog
import com.camera.scanner.app.util.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient
import unnamed.SortRuleStore

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Only the first test starts a server; in the others this stays null and tearDown skips the
     * stop.
     */
    private var backend: BackendServer? = null

    @Before
    fun setUp() {
        // a device creates the manifest's providers (this one initialises Utils); Robolectric does not
        Robolectric.setupContentProvider(UtilsFileProvider::class.java)
        // Clears whatever an earlier test stored, so the privacy dialog and first-run path show
        // again; the safe call skips this when getMMkV returns null.
        MMKVUtils.getMMkV()?.clearAll()
    }

    @After
    fun tearDown() {
        backend?.stop()
        // Cleared after stopping the server so later tests do not send requests to a port that is
        // now closed.
        System.clearProperty("scanner.api.base")
    }

    /**
     * setup() runs the activity through create, start and resume, so its dialog and views exist on
     * return.
     */
    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Returns null when the splash shows no privacy dialog; the second launch in the first test
     * relies on this.
     */
    private fun privacyDialog(activity: Activity) =
        (activity as SplashActivity).supportFragmentManager.fragments.firstOrNull { it is PrivacyConfirmDialog }

    // The answers come back on the main thread from the network threads
    private fun nextStarted(activity: Activity): Intent {
        // Up to 200 rounds of 50 ms, about 10 seconds, before failing.
        repeat(200) {
            // Idling runs the callbacks the network threads posted; the splash starts its next
            // screen from one of them.
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity consumes the recorded intent, so each started screen is returned
            // once.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no activity started")
    }

    @Test
    fun firstRunAgreeStoresTheBackendTokenThenGuideThenLaterStartsGoToMain() {
        backend = BackendServer().start()
        // Set before launch so the splash's requests already go to this server.
        System.setProperty("scanner.api.base", backend!!.baseUrl())
        val splash = launch()
        privacyDialog(splash)!!.requireView().findViewById<View>(R.id.tv_agree).performClick()
        val guide = nextStarted(splash)
        assertEquals(GuideActivity::class.java.name, guide.component?.className)
        // Agreeing made the app store a non-empty uuid under key_uuid.
        assertTrue(SortRuleStore.getString("key_uuid")!!.isNotEmpty())
        // the stand-in accepts the stored token only if it issued it
        assertEquals(0, ApiClient.getInstance().apiService.getVipInfo().blockingFirst().code)

        // Running the guide with the exact intent the splash sent lets it store whatever marks the
        // first run as done.
        Robolectric.buildActivity(GuideActivity::class.java, guide).setup()
        val again = launch()
        // The second launch shows no dialog and goes straight to main.
        assertNull(privacyDialog(again))
        assertEquals(MainActivity::class.java.name, nextStarted(again).component?.className)
    }

    @Test
    fun backendDownToastsAndStillGoesOn() {
        // Nothing listens on port 1 of the loopback address, so every request fails at once.
        System.setProperty("scanner.api.base", "http://127.0.0.1:1/")
        val splash = launch()
        privacyDialog(splash)!!.requireView().findViewById<View>(R.id.tv_agree).performClick()
        // A failed backend call must not block the flow: the guide still starts.
        assertEquals(GuideActivity::class.java.name, nextStarted(splash).component?.className)
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun guidePagesLeadToMain() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val next = guide.findViewById<View>(R.id.tvNext)
        // The first two taps move through the guide pages; idling flushes any start they might
        // have posted, which must be none.
        repeat(2) { next.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(guide).nextStartedActivity)
        // The third tap is on the last page and leaves for main.
        next.performClick()
        val main = shadowOf(guide).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(main.getBooleanExtra("from_splash", false))
        assertTrue(guide.isFinishing)
    }
}
