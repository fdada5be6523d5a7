/*
 * Checks that CropActivity, given one 200x150 generated page, crops to the four corners set on its
 * CropImageView. It then expects the activity to return the path of the corrected page in its
 * result intent. The page loads in the background, so the test waits for cropPoints before
 * replacing them with its own corners.
 */
package com.camera.scanner.app.filter

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.view.View
import com.camera.scanner.app.R
import com.blankj.utilcode.util.Utils
import com.camera.scanner.app.camera.activity.CropActivity
import com.dorrora.cropperlib.view.CropImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropActivityTest {

    @Test
    fun movedCornersReturnSmallerCorrectedPage() {
        // On a device utilcode's manifest provider runs this at start; Robolectric installs no manifest providers.
        Utils.init(RuntimeEnvironment.getApplication())
        val intent = CropActivity.getJumpIntent(
            RuntimeEnvironment.getApplication(), true, listOf(Uri.parse(testPage("crop.png"))), "doc", true
        )
        val activity = Robolectric.buildActivity(CropActivity::class.java, intent).setup().get()
        val view = activity.findViewById<CropImageView>(R.id.ivCrop)
        // cropPoints becomes non-null once the page has loaded into the view.
        waitFor("the page to load") { view.cropPoints != null }

        // Corners run clockwise from the top left.
        view.cropPoints = arrayOf(Point(20, 10), Point(180, 30), Point(170, 140), Point(30, 130))
        activity.findViewById<View>(R.id.btn_save).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val paths = shadowOf(activity).resultIntent.getStringArrayListExtra(CropActivity.EXTRA_CROP_RESULT_LIST)!!
        val page = BitmapFactory.decodeFile(paths[0])
        // The expected size is the longer edge of each opposite pair. For width, the top edge is
        // √(160²+20²)≈161.2 against the bottom's ≈140.4, giving 161. For height, the left edge is
        // √(10²+120²)≈120.4 against the right's ≈110.5, giving 120.
        assertEquals(161 to 120, page.width to page.height)
    }
}
