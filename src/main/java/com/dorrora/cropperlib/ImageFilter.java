/*
 * Every filter calls readPixels, which pulls the whole source into a row-major int array. The
 * filter edits that array, or a copy of it, and hands it to toBitmap, which wraps it at the
 * source's width and height as ARGB_8888. A null source makes each filter return null. Per-pixel
 * alpha carries through in every filter except blackWhite, whose output is opaque black or white.
 */
package com.dorrora.cropperlib;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Pixel filters for a scanned page. Each call reads the source bitmap and returns a new one.
 */
public class ImageFilter {

    /**
     * Added to every channel by brightness: 100 becomes 140, while 230 would reach 270 and clamps
     * to 255.
     */
    private static final int BRIGHTNESS_STEP = 40;

    private final Bitmap mSource;

    public ImageFilter(Bitmap source) {
        mSource = source;
    }

    // Stretches each channel so its darkest value becomes 0 and its brightest 255.
    public Bitmap enhanceLight() {
        int[] pixels = readPixels();
        if (pixels == null) return null;
        // Start at the opposite extremes so the first pixel sets both bounds.
        int[] min = {255, 255, 255};
        int[] max = {0, 0, 0};
        for (int p : pixels) {
            int[] c = {Color.red(p), Color.green(p), Color.blue(p)};
            for (int i = 0; i < 3; i++) {
                min[i] = Math.min(min[i], c[i]);
                max[i] = Math.max(max[i], c[i]);
            }
        }
        for (int k = 0; k < pixels.length; k++) {
            int p = pixels[k];
            int[] c = {Color.red(p), Color.green(p), Color.blue(p)};
            for (int i = 0; i < 3; i++) {
                // A channel holding one value throughout is left as it is, which avoids a zero
                // divisor. Example: min 50, max 200 and value 125 give 75 * 255 / 150 = 127.
                c[i] = max[i] == min[i] ? c[i] : (c[i] - min[i]) * 255 / (max[i] - min[i]);
            }
            pixels[k] = Color.argb(Color.alpha(p), c[0], c[1], c[2]);
        }
        return toBitmap(pixels);
    }

    public Bitmap brightness() {
        int[] pixels = readPixels();
        if (pixels == null) return null;
        for (int k = 0; k < pixels.length; k++) {
            int p = pixels[k];
            pixels[k] = Color.argb(Color.alpha(p), clamp(Color.red(p) + BRIGHTNESS_STEP),
                    clamp(Color.green(p) + BRIGHTNESS_STEP), clamp(Color.blue(p) + BRIGHTNESS_STEP));
        }
        return toBitmap(pixels);
    }

    public Bitmap gray() {
        int[] pixels = readPixels();
        if (pixels == null) return null;
        for (int k = 0; k < pixels.length; k++) {
            int g = luminance(pixels[k]);
            pixels[k] = Color.argb(Color.alpha(pixels[k]), g, g, g);
        }
        return toBitmap(pixels);
    }

    // 3x3 sharpening kernel (centre 5, four neighbours -1); border pixels stay as they are.
    public Bitmap sharpen() {
        int[] pixels = readPixels();
        if (pixels == null) return null;
        int w = mSource.getWidth();
        int h = mSource.getHeight();
        // Reads come from pixels and writes go to out, so values already sharpened never feed into
        // a neighbour; below 3 pixels wide or high, no pixel changes.
        int[] out = pixels.clone();
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                int[] n = {pixels[i - 1], pixels[i + 1], pixels[i - w], pixels[i + w]};
                // The weights sum to 1, so flat areas stay put: centre and neighbours at 100 give
                // 500 - 400 = 100, while centre 200 with neighbours at 100 gives 600, clamped to
                // 255.
                int r = 5 * Color.red(pixels[i]);
                int g = 5 * Color.green(pixels[i]);
                int b = 5 * Color.blue(pixels[i]);
                for (int p : n) {
                    r -= Color.red(p);
                    g -= Color.green(p);
                    b -= Color.blue(p);
                }
                out[i] = Color.argb(Color.alpha(pixels[i]), clamp(r), clamp(g), clamp(b));
            }
        }
        return toBitmap(out);
    }

    /**
     * Adaptive threshold: a pixel turns white when its gray value exceeds the mean of the
     * blockSize-wide square around it, lowered by ratio of that mean and by offset. Shadows lower
     * the local mean too, so they do not turn black.
     */
    public Bitmap blackWhite(double blockSize, double offset, double ratio) {
        int[] pixels = readPixels();
        if (pixels == null) return null;
        int w = mSource.getWidth();
        int h = mSource.getHeight();
        // Summed-area table with an extra zero row and column: entry (y+1, x+1) holds the
        // luminance total of the rectangle from (0,0) to (x,y), so any window sum takes four
        // lookups.
        long[] sum = new long[(w + 1) * (h + 1)];
        for (int y = 0; y < h; y++) {
            long row = 0;
            for (int x = 0; x < w; x++) {
                row += luminance(pixels[y * w + x]);
                // Column total of the rows above, plus this row's running prefix.
                sum[(y + 1) * (w + 1) + x + 1] = sum[y * (w + 1) + x + 1] + row;
            }
        }
        // blockSize 15 gives half 7 and a 15x15 window; any blockSize under 2 still gives a 3x3
        // window.
        int half = Math.max(1, (int) (blockSize / 2));
        int[] out = new int[pixels.length];
        for (int y = 0; y < h; y++) {
            // The window is clipped at the image edge, and the mean divides by the clipped area,
            // so edge pixels compare against a smaller block.
            int y0 = Math.max(0, y - half), y1 = Math.min(h, y + half + 1);
            for (int x = 0; x < w; x++) {
                int x0 = Math.max(0, x - half), x1 = Math.min(w, x + half + 1);
                long area = sum[y1 * (w + 1) + x1] - sum[y0 * (w + 1) + x1]
                        - sum[y1 * (w + 1) + x0] + sum[y0 * (w + 1) + x0];
                double mean = (double) area / ((x1 - x0) * (y1 - y0));
                // Example: mean 200, ratio 0.1 and offset 5 give 200 * 0.9 - 5 = 175, so luminance
                // 176 turns white and 175 turns black.
                boolean white = luminance(pixels[y * w + x]) > mean * (1 - ratio) - offset;
                out[y * w + x] = white ? Color.WHITE : Color.BLACK;
            }
        }
        return toBitmap(out);
    }

    private int[] readPixels() {
        if (mSource == null) return null;
        // Stride equals width, so pixel (x, y) sits at y * w + x, which is how every filter
        // indexes it.
        int[] pixels = new int[mSource.getWidth() * mSource.getHeight()];
        mSource.getPixels(pixels, 0, mSource.getWidth(), 0, 0, mSource.getWidth(), mSource.getHeight());
        return pixels;
    }

    private Bitmap toBitmap(int[] pixels) {
        return Bitmap.createBitmap(pixels, mSource.getWidth(), mSource.getHeight(), Bitmap.Config.ARGB_8888);
    }

    private static int luminance(int p) {
        // The weights sum to 1, so the value stays within 0 to 255; green counts most.
        return (int) (0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p));
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
