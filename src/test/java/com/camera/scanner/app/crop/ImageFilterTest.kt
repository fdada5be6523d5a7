/*
 * Checks what each ImageFilter method does to small synthetic bitmaps. page() gives a 40×20 image
 * with a lighter left half, a darker right half and one coloured pixel at (10,10). lum sums the
 * three channels of a pixel. Each test builds a fresh ImageFilter, calls one method and compares
 * pixels of the result with the input.
 */
package com.camera.scanner.app.crop

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import com.dorrora.cropperlib.ImageFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class ImageFilterTest {

    // Left half dim paper, right half a darker stripe; a mid-gray coloured pixel sits in between.
    private fun page(): Bitmap {
        val bmp = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        for (x in 0 until 40) for (y in 0 until 20) {
            bmp.setPixel(x, y, if (x < 20) Color.rgb(150, 140, 130) else Color.rgb(100, 90, 80))
        }
        // This is the only pixel whose channels differ, so gray is checked where it has work to
        // do.
        bmp.setPixel(10, 10, Color.rgb(200, 50, 20))
        return bmp
    }

    /**
     * lum ranges from 0 to 765, and differences in lum serve as the contrast measure.
     */
    private fun Bitmap.lum(x: Int, y: Int) = getPixel(x, y).let { Color.red(it) + Color.green(it) + Color.blue(it) }

    @Test
    fun grayGivesEqualChannels() {
        val p = ImageFilter(page()).gray().getPixel(10, 10)
        assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p))
    }

    @Test
    fun brightnessRaisesEveryChannel() {
        val p = ImageFilter(page()).brightness().getPixel(30, 5)
        // Pixel (30,5) lies in the dark half at (100,90,80), and every channel must rise above its
        // input value.
        assertTrue(Color.red(p) > 100 && Color.green(p) > 90 && Color.blue(p) > 80)
    }

    @Test
    fun enhanceLightAndSharpenWidenContrast() {
        val src = page()
        val enhanced = ImageFilter(src).enhanceLight()
        // The lum gap between the light half (420) and the dark half (270) is 150 in the input and
        // must grow.
        assertTrue(enhanced.lum(5, 5) - enhanced.lum(30, 5) > src.lum(5, 5) - src.lum(30, 5))
        val sharp = ImageFilter(src).sharpen()
        // Columns 19 and 20 are the last light and first dark column, so sharpen must widen this
        // 150 step across the edge.
        assertTrue(sharp.lum(19, 5) - sharp.lum(20, 5) > src.lum(19, 5) - src.lum(20, 5))
    }

    @Test
    fun blackWhiteKeepsShadowedPaperWhiteAndInkBlack() {
        // A 60×20 page: the left half is light at 230 per channel, the right half is grey at 120,
        // with one dark dot placed in each half.
        val bmp = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888)
        for (x in 0 until 60) for (y in 0 until 20) {
            bmp.setPixel(x, y, if (x < 30) Color.rgb(230, 230, 230) else Color.rgb(120, 120, 120))
        }
        bmp.setPixel(10, 10, Color.rgb(40, 40, 40))
        bmp.setPixel(45, 10, Color.rgb(20, 20, 20))
        val out = ImageFilter(bmp).blackWhite(60.0, 10.0, 0.2)
        for (x in 0 until 60) for (y in 0 until 20) {
            assertTrue(out.getPixel(x, y) == Color.WHITE || out.getPixel(x, y) == Color.BLACK)
        }
        // Plain grey paper at (50,5) must come out white, while the dark dots in both halves stay
        // black.
        assertEquals(Color.WHITE, out.getPixel(50, 5))
        assertEquals(Color.BLACK, out.getPixel(10, 10))
        assertEquals(Color.BLACK, out.getPixel(45, 10))
    }
}
