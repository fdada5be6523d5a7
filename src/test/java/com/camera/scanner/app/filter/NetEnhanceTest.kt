package com.camera.scanner.app.filter

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.ApiConfig

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetEnhanceTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("scanner.api.base")
    }

    @Test
    fun rejectedKeyIsRefreshedThenTheServiceImageIsShown() {
        System.setProperty("scanner.api.base", backend.baseUrl())
        ApiConfig.getInstance().appId = ""
        ApiConfig.getInstance().secretCode = ""
        val intent = FilterPreviewActivity.createIntent(
            RuntimeEnvironment.getApplication(), arrayListOf(Uri.parse(testPage("net.png"))), "net", false
        )
        val activity = Robolectric.buildActivity(FilterPreviewActivity::class.java, intent).setup().get()
        waitFor("a new enhance key") { ApiConfig.getInstance().appId.isNotEmpty() }

        val page = activity.fragments[0] as FilterViewPagerFragment
        waitFor("the filters") { page.filterList.size == 4 }
        activity.findViewById<View>(R.id.btn_filter).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.image_filters)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // 黑白: the service stretches grey levels
        waitFor("the enhanced page") { page.getSelectedItem().processed }
        val shown = (page.requireView().findViewById<ImageView>(R.id.imageViewPreview).drawable as BitmapDrawable).bitmap
        // the darkest grey of the page becomes black only in the service's contrast stretch
        assertEquals(Color.BLACK, shown.getPixel(0, 0))
    }
}
