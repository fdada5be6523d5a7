/*
 * Pixel helpers for the crop view: dp to pixels by system display density, rounded, and distance
 * between points.
 */
package com.dorrora.cropperlib.utils;

import android.content.res.Resources;
import android.graphics.Point;

public class CropUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static double getPointsDistance(Point p1, Point p2) {
        return Math.hypot(p1.x - p2.x, p1.y - p2.y);
    }
}
