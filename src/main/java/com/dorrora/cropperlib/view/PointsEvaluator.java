/*
 * Linear, point-by-point interpolation between two point lists for property animations.
 */
package com.dorrora.cropperlib.view;

import android.animation.TypeEvaluator;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class PointsEvaluator implements TypeEvaluator<List<Point>> {

    @Override
    public List<Point> evaluate(float fraction, List<Point> startValue, List<Point> endValue) {
        List<Point> points = new ArrayList<>(endValue.size());
        for (int i = 0; i < endValue.size(); i++) {
            Point start = startValue.get(i);
            Point end = endValue.get(i);
            // Truncates toward zero, so x going from 0 to 10 at fraction 0.55 gives 5; startValue
            // needs at least as many points as endValue.
            points.add(new Point((int) (start.x + fraction * (end.x - start.x)),
                    (int) (start.y + fraction * (end.y - start.y))));
        }
        return points;
    }
}
