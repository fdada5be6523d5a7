/*
 * Covers how the filter screen handles the enhance key. A rejected key is refreshed and the
 * service's image is then shown, a filter picked while the key is rejected still closes its
 * progress dialog, and a failed refresh adds no uncaught exception. Each test instance starts its
 * own BackendServer when constructed; open points the API at it through a system property, and
 * tearDown stops it and clears the property.
 */
package com.camera.scanner.app.filter

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.camera.scanner.app.R
import com.camera.scanner.app.camera.func.filter.FilterPreviewActivity
import com.camera.scanner.app.camera.func.filter.FilterViewPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.camera.scanner.app.data.RefreshTokenBody
import unnamed.ApiClient
import unnamed.ApiConfig

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetEnhanceTest {
    /**
     * Started in the field initializer, and JUnit makes a new instance for each test, so every
     * test gets its own server.
     */
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("scanner.api.base")
    }

    /** Opens one page with the key in ApiConfig and waits for the page's filters. */
    private fun open(): FilterPreviewActivity {
        System.setProperty("scanner.api.base", backend.baseUrl())
        val intent = FilterPreviewActivity.createIntent(
            RuntimeEnvironment.getApplication(), arrayListOf(Uri.parse(testPage("net.png"))), "net", false
        )
        val activity = Robolectric.buildActivity(FilterPreviewActivity::class.java, intent).setup().get()
        // Four filter entries mean the page's filter list is ready.
        waitFor("the filters") { (activity.fragments[0] as FilterViewPagerFragment).filterList.size == 4 }
        return activity
    }

    /**
     * The same steps as FilterPreviewActivityTest's pickFilter, with the activity passed in; the
     * 1080x300 layout makes the row's view holder exist before the click.
     */
    private fun pickFilter(activity: FilterPreviewActivity, position: Int) {
        activity.findViewById<View>(R.id.btn_filter).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.image_filters)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun rejectedKeyIsRefreshedThenTheServiceImageIsShown() {
        // Empty credentials are what the service rejects, and the wait below passes only once a
        // new appId has been stored.
        ApiConfig.getInstance().appId = ""
        ApiConfig.getInstance().secretCode = ""
        val activity = open()
        waitFor("a new enhance key") { ApiConfig.getInstance().appId.isNotEmpty() }
        val page = activity.fragments[0] as FilterViewPagerFragment
        pickFilter(activity, 2) // 黑白: the service stretches grey levels
        waitFor("the enhanced page") { page.getSelectedItem().processed }
        val shown = (page.requireView().findViewById<ImageView>(R.id.imageViewPreview).drawable as BitmapDrawable).bitmap
        // the darkest grey of the page becomes black only in the service's contrast stretch
        assertEquals(Color.BLACK, shown.getPixel(0, 0))
    }

    @Test
    fun filterPickedWhileTheKeyIsRejectedEndsItsProgress() {
        System.setProperty("scanner.api.base", backend.baseUrl())
        val key = ApiClient.getInstance().apiService.refreshToken(body = RefreshTokenBody("", 0)).blockingFirst().data
        ApiConfig.getInstance().appId = key.appId
        ApiConfig.getInstance().secretCode = key.secretCode
        val activity = open()
        // The first page's progress dialog must close before the key is broken, so the rejection
        // hits only the filter pick.
        waitFor("the first page") { !ShadowDialog.getLatestDialog().isShowing }
        ApiConfig.getInstance().appId = "" // the service rejects the key from now on
        pickFilter(activity, 2)
        waitFor("the progress to close") { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun failedKeyRefreshDoesNotCrash() {
        // A server started and stopped at once leaves a URL with nothing listening, so the refresh
        // request fails.
        val gone = BackendServer().start()
        System.setProperty("scanner.api.base", gone.baseUrl())
        gone.stop() // no answer: the refresh fails
        // Trampoline runs IO-scheduled work on the calling thread, so the refresh and its failure
        // finish inside crashesDuring; the finally block restores the default schedulers for later
        // tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val crashes = crashesDuring {
                // A fragment that is never attached calls refreshKey directly, and idling the main
                // looper delivers anything it posted there.
                FilterViewPagerFragment().refreshKey(40003)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
