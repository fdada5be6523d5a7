package com.camera.scanner.app.old

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.camera.scanner.app.R
import com.camera.scanner.app.base.AppApplication
import com.camera.scanner.app.camera.dto.Document
import com.camera.scanner.app.camera.filter.FilterPreviewActivity
import com.camera.scanner.app.camera.filter.FilterViewPagerFragment
import com.camera.scanner.app.data.RefreshTokenBody
import com.camera.scanner.app.preview.PreviewActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ApiClient
import unnamed.ApiConfig

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldFilterTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun isGrey(c: Int) = maxOf(Color.red(c), Color.green(c), Color.blue(c)) - minOf(Color.red(c), Color.green(c), Color.blue(c)) <= 3

    @Test
    fun oldFilterScreenFiltersAPageAndSaves() {
        val backend = BackendServer().start()
        System.setProperty("scanner.api.base", backend.baseUrl())
        try {
            val key = ApiClient.getInstance().apiService.refreshToken(body = RefreshTokenBody("", 0)).blockingFirst().data
            ApiConfig.getInstance().appId = key.appId
            ApiConfig.getInstance().secretCode = key.secretCode
            val dir = File(app.filesDir, "doc").apply { mkdirs() }
            val pages = (0..1).map { i ->
                val bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)
                for (x in 0 until 200) for (y in 0 until 150) bitmap.setPixel(x, y, Color.rgb(90 + x / 4, 110 + y / 4, 140 - i * 20))
                File(dir, "page$i.jpg").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
            }
            val before = pages.map { it.readBytes().toList() }
            val intent = FilterPreviewActivity.newIntent(app, ArrayList(pages.map { Uri.fromFile(it) }), dir.name, true)
            val activity = Robolectric.buildActivity(FilterPreviewActivity::class.java, intent).setup().get()
            val first = { activity.fragments.getOrNull(0) as? FilterViewPagerFragment }
            val shown = { (first()?.view?.findViewById<ImageView>(R.id.imageViewPreview)?.drawable as? BitmapDrawable)?.bitmap }
            waitFor { activity.fragments.size == 2 && shown() != null }

            activity.findViewById<View>(R.id.btn_filter).performClick()
            val list = activity.findViewById<RecyclerView>(R.id.image_filters)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 300)
            assertFalse(isGrey(shown()!!.getPixel(100, 75)))
            list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // 黑白: the service answers in grey
            waitFor { isGrey(shown()!!.getPixel(100, 75)) }

            activity.findViewById<View>(R.id.btn_save).performClick()
            waitFor { activity.isFinishing }
            assertEquals(PreviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            pages.forEachIndexed { i, page -> assertTrue(page.readBytes().toList() != before[i]) }
            assertTrue(isGrey(BitmapFactory.decodeFile(pages[0].path).getPixel(100, 75)))
            val db = AppApplication.getInstance()
            val rows = db.executor().submit<List<Document>> { db.database().docDao().getBySaveDirect("doc") }.get()
            assertEquals(2, rows.size)
        } finally {
            System.clearProperty("scanner.api.base")
            backend.stop()
        }
    }
}
