/*
 * Tests MainActivity's home screen against a local BackendServer. It covers the first-launch
 * member page, tab switching, the centre camera button behind a notice, the rating dialog for a
 * returning user, and every function entry of the scan tab. setUp clears MMKV, starts the server,
 * registers a device through ApiClient, and stores its uuid and access token in SortRuleStore
 * before any activity starts. launch keeps one ActivityController at a time, destroying the
 * previous one, and tearDown destroys the last one and stops the server.
 */
package com.camera.scanner.app.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.camera.scanner.app.MainActivity
import com.camera.scanner.app.R
import com.camera.scanner.app.SettingActivity
import com.camera.scanner.app.camera.activity.CameraActivity
import com.camera.scanner.app.data.EvaluationCountData
import com.camera.scanner.app.dialog.EvaluateDialog
import com.camera.scanner.app.dialog.NoticeDialog
import com.camera.scanner.app.files_list.FilesListActivity
import com.camera.scanner.app.fragment.home.FilesHomeFragment
import com.camera.scanner.app.fragment.shortcuts.ShortCutsScanFragment
import com.camera.scanner.app.member.MemberV2Activity
import com.camera.scanner.app.util.MMKVUtils
import com.navigation.androidx.TabBarFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.ApiClient
import unnamed.SortRuleStore

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var backend: BackendServer
    /**
     * Held so the next launch and tearDown can destroy the previous activity.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        // Clears MMKV so values stored by an earlier test do not carry over.
        MMKVUtils.getMMkV()?.clearAll()
        backend = BackendServer().start()
        System.setProperty("scanner.api.base", backend.baseUrl())
        val device = ApiClient.getInstance().apiService.getDeviceId().blockingFirst().data
        SortRuleStore.put("key_uuid", device.uuid)
        SortRuleStore.put("key_token", device.jwtToken.accessToken)
    }

    @After
    fun tearDown() {
        main?.destroy()
        backend.stop()
        System.clearProperty("scanner.api.base")
    }

    private fun launch(intent: Intent? = null): MainActivity {
        main?.destroy()
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return main!!.get()
    }

    private fun tabs(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(android.R.id.content) as TabBarFragment

    /**
     * Pops the next started intent, so each call sees a newer one, and returns null when none is
     * pending.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun tabsSwitchCentreReachesCameraAfterNoticeMemberPageOnlyOnFirstLaunch() {
        val activity = launch()
        // With no show_guide_vip stored, the first launch starts MemberV2Activity.
        assertEquals(MemberV2Activity::class.java.name, started(activity).component?.className)
        val tabs = tabs(activity)
        assertTrue(tabs.selectedFragment is ShortCutsScanFragment)
        val items = tabs.requireView().findViewById<ViewGroup>(R.id.nav_tab_bar_item_container)
        // There are three tab items; selecting the third shows FilesHomeFragment and hides the
        // first tab rather than removing it.
        assertEquals(3, items.childCount)
        items.getChildAt(2).performClick()
        assertTrue(tabs.selectedFragment is FilesHomeFragment)
        assertFalse(tabs.selectedFragment!!.isHidden)
        assertTrue(tabs.childFragments[0].isHidden)

        // The centre button shows a NoticeDialog first, and the camera starts only after its
        // confirm.
        tabs.requireView().findViewById<View>(R.id.iv_home).performClick()
        val notice = activity.supportFragmentManager.fragments.first { it is NoticeDialog } as NoticeDialog
        assertNull(started(activity))
        notice.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CameraActivity::class.java.name, started(activity).component?.className)
        assertFalse(notice.isAdded)

        // A second launch in the same test starts no activity.
        assertNull(started(launch()))
    }

    @Test
    fun returningUserFromSplashIsAskedToRateAndTheScoreReachesTheBackend() {
        SortRuleStore.put("show_guide_vip", true)
        // Stored EvaluationCountData(0, 1), together with the from_splash extra, leads to the
        // EvaluateDialog after launch.
        SortRuleStore.putParcelable("evaluate_count_key", EvaluationCountData(0, 1))
        val activity = launch(Intent().putExtra("from_splash", true))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.first { it is EvaluateDialog }
        // A four-star rating is set and submitted, after which the dialog is removed.
        dialog.requireView().findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        dialog.requireView().findViewById<View>(R.id.ivEvaluate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        var count = 0
        // Reads the backend's count 100 times, sleeping 50 ms after each read that is not 1, since
        // the score is sent in the background; the assertion checks the last value read.
        repeat(100) {
            count = ApiClient.getInstance().apiService.getEvaluationCount().blockingFirst().data.evaluationCount
            if (count == 1) return@repeat
            Thread.sleep(50)
        }
        assertEquals(1, count)
    }

    @Test
    fun allFunctionEntriesOpenTheirScreens() {
        SortRuleStore.put("show_guide_vip", true)
        val activity = launch()
        val scan = tabs(activity).selectedFragment!!.requireView()
        // Lays the given list out at 1080x1920 so the view holder exists, clicks it and returns
        // the intent it started.
        fun open(list: Int, position: Int): Intent {
            val recyclerView = scan.findViewById<RecyclerView>(list)
            recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            recyclerView.layout(0, 0, 1080, 1920)
            recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            return started(activity)
        }
        // The first four entries of the scan list open the camera with cameraMode equal to their
        // position.
        for (mode in 0..3) {
            val intent = open(R.id.recyclerView, mode)
            assertEquals(CameraActivity::class.java.name, intent.component?.className)
            assertEquals(mode, intent.getIntExtra("cameraMode", -1))
        }
        // The eight entries of the edit list open FilesListActivity with these func values, in
        // this order.
        listOf("edit_export_pdf", "edit_export_photo", "edit_export_word", "edit_add_page",
            "mark_up", "add_text", "sign", "image_to_text").forEachIndexed { position, func ->
            val intent = open(R.id.recyclerViewEdit, position)
            assertEquals(FilesListActivity::class.java.name, intent.component?.className)
            assertEquals(func, intent.getStringExtra("func"))
        }
        // The settings and VIP icons open their own screens.
        scan.findViewById<View>(R.id.iv_setting).performClick()
        assertEquals(SettingActivity::class.java.name, started(activity).component?.className)
        scan.findViewById<View>(R.id.iv_vip).performClick()
        assertEquals(MemberV2Activity::class.java.name, started(activity).component?.className)
    }
}
