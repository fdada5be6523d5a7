/*
 * Draws a closed four-point outline, optionally filled, from a list of crop points. setCropPoints
 * either copies the target into renderPoints or animates renderPoints toward it, invalidating on
 * each step, and draw rebuilds the shared path from renderPoints on every frame. The setters
 * restyle the paints and invalidate, and onDestroy cancels any running point animation.
 */
package com.dorrora.cropperlib.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.dorrora.cropperlib.utils.CropUtils;

import java.util.List;

public class ScanMaskDrawable extends Drawable {

    private final Paint mLinePaint;
    private final Paint mMaskPaint;
    /**
     * Reused by every draw call instead of allocating a new path per frame.
     */
    private final Path mPointLinePath = new Path();
    ValueAnimator valueAnimator;
    private List<Point> mCropPoints;
    /**
     * Points actually drawn; during an animation they lag behind mCropPoints, which already holds
     * the target.
     */
    private List<Point> renderPoints;
    private boolean mShowMask;
    private final Context mContext;

    public ScanMaskDrawable(Context context) {
        mContext = context;

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeWidth(CropUtils.dp2px(2));
        mLinePaint.setStyle(Paint.Style.STROKE);

        mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMaskPaint.setColor(0x554CAF50);
        mMaskPaint.setStyle(Paint.Style.FILL);

    }


    /**
     * Valid only with exactly four non-null points; a list of three or five makes draw skip both
     * the fill and the outline.
     */
    private boolean checkPoints(List<Point> list) {
        return list != null && list.size() == 4 && list.get(0) != null && list.get(1) != null && list.get(2) != null && list.get(3) != null;
    }

    /**
     * Connects the points in list order 0, 1, 2, 3 and closes back to 0, so points given in
     * crossing order yield a bow-tie shape.
     */
    private Path resetPointPath() {
        if (!checkPoints(renderPoints))
            return null;

        mPointLinePath.reset();
        Point srcPoint1 = renderPoints.get(0);
        Point srcPoint2 = renderPoints.get(1);
        Point srcPoint3 = renderPoints.get(2);
        Point srcPoint4 = renderPoints.get(3);

        mPointLinePath.moveTo(srcPoint1.x, srcPoint1.y);
        mPointLinePath.lineTo(srcPoint2.x, srcPoint2.y);
        mPointLinePath.lineTo(srcPoint3.x, srcPoint3.y);
        mPointLinePath.lineTo(srcPoint4.x, srcPoint4.y);
        mPointLinePath.close();


        ValueAnimator.ofObject(new ArgbEvaluator(), 1, 2).start();

        return mPointLinePath;
    }

    @Override
    public void draw(Canvas canvas) {
        int saveCount = canvas.save();

        // A null path means renderPoints is missing or invalid, and nothing is drawn.
        Path path = resetPointPath();
        if (path != null) {
            // Fill is drawn before the stroke so the outline stays on top of the mask.
            if (mShowMask) {
                canvas.drawPath(path, mMaskPaint);
            }

            canvas.drawPath(path, mLinePaint);
        }


        canvas.restoreToCount(saveCount);
    }


    @Override
    public int getIntrinsicHeight() {
        return getBounds().bottom - getBounds().top;
    }

    @Override
    public int getIntrinsicWidth() {
        return getBounds().right - getBounds().left;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void onDestroy() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }


    /**
     * Only the line paint takes alpha and the color filter; the mask keeps its own color.
     */
    @Override
    public void setAlpha(int alpha) {
        mLinePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mLinePaint.setColorFilter(colorFilter);
    }


    public void setCropPoints(List<Point> cropPoints, boolean animate) {
        // Cancelling first stops an earlier animation's listener from overwriting renderPoints
        // after this call.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        if (!animate) {
            renderPoints = cropPoints;
            mCropPoints = renderPoints;
            invalidateSelf();
            return;
        }

        // With nothing drawn yet there is no start to interpolate from, so the points are shown at
        // once.
        if (renderPoints == null) {
            renderPoints = cropPoints;
            invalidateSelf();
        } else {
            // Starts from the current renderPoints, which may be a midpoint of a cancelled
            // animation, and runs linearly over 150 ms.
            valueAnimator = ValueAnimator.ofObject(new PointsEvaluator(), renderPoints, cropPoints);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setDuration(150);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    renderPoints = (List<Point>) animation.getAnimatedValue();
                    invalidateSelf();
                }
            });
            valueAnimator.start();
        }

        // Stored immediately in the animated case, so mCropPoints holds the target while
        // renderPoints is still moving.
        mCropPoints = cropPoints;

    }

    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        invalidateSelf();
    }

    public void setLineWidth(int width) {
        mLinePaint.setStrokeWidth(CropUtils.dp2px(width));
        invalidateSelf();
    }

    public void setMaskColor(int color) {
        mMaskPaint.setColor(color);
        invalidateSelf();
    }


    public void showMask(boolean showMask) {
        mShowMask = showMask;
        invalidateSelf();
    }


}
