// Stand-in for androidx.camera.view.PreviewView (CameraX, not on Maven Central).
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

/** Shows the frame a bound Preview hands it, filled or fitted by the scale type. */
public class PreviewView extends FrameLayout {
    private ScaleType scaleType = ScaleType.FILL_CENTER;
    private Bitmap frame;
    private final Matrix matrix = new Matrix();

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        invalidate();
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return frame -> {
            this.frame = frame;
            postInvalidate();
        };
    }

    public MeteringPointFactory getMeteringPointFactory() {
        // Maps by view size alone, unlike CameraX, which also follows the scale type and the
        // preview's transform.
        return new MeteringPointFactory(getWidth(), getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float sx = (float) getWidth() / frame.getWidth();
        float sy = (float) getHeight() / frame.getHeight();
        float scale = scaleType == ScaleType.FILL_CENTER ? Math.max(sx, sy) : Math.min(sx, sy);
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - frame.getWidth() * scale) / 2, (getHeight() - frame.getHeight() * scale) / 2);
        canvas.drawBitmap(frame, matrix, null);
    }

    /**
     * Only two of CameraX's six scale types.
     */
    public enum ScaleType { FILL_CENTER, FIT_CENTER }
}
