// Stand-in for com.github.chrisbanes.photoview.PhotoView (JitPack only, not on Maven Central).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose picture can be turned; no pinch zoom. */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This turns the whole view, unlike PhotoView, which turns only the image inside it.
     */
    public void setRotationTo(float rotationDegree) {
        setRotation(rotationDegree);
    }
}
