/*
 * Tests the crop view from the crop fragment layout with native graphics. The first test draws a
 * red trapezoid on white, sets its corners as crop points and expects crop() to return a smaller
 * image. That image must be red near three corners and at the centre, meaning the shape was
 * straightened to fill it. The second test expects canRightCrop to refuse crossed corners.
 */
package com.camera.scanner.app.crop

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.camera.scanner.app.databinding.LayoutCropFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class CropImageViewTest {

    /**
     * The layout is inflated through its binding with no parent or activity; only the crop view is
     * used.
     */
    private val ivCrop = LayoutCropFragmentBinding.inflate(
        LayoutInflater.from(RuntimeEnvironment.getApplication())
    ).ivCrop

    @Test
    fun cropStraightensTheQuadrilateral() {
        // A red trapezoid (a page seen at an angle) on white.
        val src = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)
        // The corners run top-left, top-right, bottom-right, bottom-left, in the same order as the
        // path drawn below.
        val quad = arrayOf(Point(60, 20), Point(140, 20), Point(180, 130), Point(20, 130))
        Canvas(src).apply {
            drawColor(Color.WHITE)
            drawPath(Path().apply {
                moveTo(60f, 20f); lineTo(140f, 20f); lineTo(180f, 130f); lineTo(20f, 130f); close()
            }, Paint().apply { color = Color.RED })
        }
        ivCrop.setImageToCrop(src)
        // Right after an image is set, crop point 2 sits at the bottom-right corner, equal to the
        // image's full size.
        assertEquals(Point(200, 150), ivCrop.cropPoints[2])
        ivCrop.setCropPoints(quad)
        assertTrue(ivCrop.canRightCrop())

        val out = ivCrop.crop()
        assertTrue(out.width < 200 && out.height < 150)
        // Samples 5 px inside the top-left, top-right and bottom-left corners and the centre; a
        // white pixel there would mean background was kept.
        for ((x, y) in listOf(5 to 5, out.width - 5 to 5, out.width / 2 to out.height / 2, 5 to out.height - 5)) {
            assertEquals(Color.RED, out.getPixel(x, y))
        }
    }

    @Test
    fun crossedCornersCannotCrop() {
        ivCrop.setImageToCrop(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        // Taken in this order, (0,0), (100,100), (100,0) and (0,100) make edges that cross in a
        // bow-tie, so the shape is not a convex quadrilateral.
        ivCrop.setCropPoints(arrayOf(Point(0, 0), Point(100, 100), Point(100, 0), Point(0, 100)))
        assertFalse(ivCrop.canRightCrop())
    }
}
