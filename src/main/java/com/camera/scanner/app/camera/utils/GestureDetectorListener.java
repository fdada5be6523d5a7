/*
 * Gesture listener whose one override, onFling, defers to SimpleOnGestureListener, so fling and
 * every other gesture keep the base class behavior.
 */
package com.camera.scanner.app.camera.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureDetectorListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
