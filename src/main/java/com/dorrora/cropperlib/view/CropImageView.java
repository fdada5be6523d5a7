/*
 * mCropPoints holds the corners that drags move, that onDraw outlines over a dimming mask, and
 * that crop warps into a rectangle. viewMatrix links bitmap pixels to view coordinates in both
 * directions. A new image resets the corners to the whole bitmap, and setCropPoints falls back to
 * the same reset when given an incomplete array. Drawing, touch handling and cropping are all
 * skipped without a BitmapDrawable and four non-null points.
 */
package com.dorrora.cropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorrora.cropperlib.utils.CropUtils;

/**
 * Shows a bitmap with four draggable corners. Crop points are in bitmap pixels, in the order
 * left-top, right-top, right-bottom, left-bottom.
 */
public class CropImageView extends AppCompatImageView {

    private final Paint mPointPaint;
    private final Paint mLinePaint;
    private final Paint mMaskPaint;
    private final Path mPointLinePath = new Path();
    /**
     * Held by reference: setCropPoints stores the caller's array and getCropPoints returns it, so
     * a drag also changes the caller's Point objects.
     */
    private Point[] mCropPoints;
    /**
     * One of the Points inside mCropPoints while a finger holds it, otherwise null.
     */
    private Point mDraggingPoint;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPointPaint.setColor(0xFF4CAF50);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(0xFF4CAF50);
        mLinePaint.setStrokeWidth(CropUtils.dp2px(2));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMaskPaint.setColor(Color.argb(0x88, 0, 0, 0));
    }

    public void setImageToCrop(Bitmap bmp) {
        setImageBitmap(bmp);
        setFullImgCrop();
    }

    public void setFullImgCrop() {
        Bitmap bmp = getBitmap();
        if (bmp == null) return;
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        // The corners sit at the far edges (w, h), not at the last pixel index.
        mCropPoints = new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        invalidate();
    }

    public Point[] getCropPoints() {
        return mCropPoints;
    }

    public void setCropPoints(Point[] cropPoints) {
        if (getBitmap() == null) return;
        // An incomplete array resets the points to the full frame rather than keeping the old
        // ones.
        if (!checkPoints(cropPoints)) {
            setFullImgCrop();
            return;
        }
        mCropPoints = cropPoints;
        invalidate();
    }

    /** True when the four points form a convex quadrilateral in left-top, right-top, right-bottom, left-bottom order. */
    public boolean canRightCrop() {
        if (!checkPoints(mCropPoints)) return false;
        for (int i = 0; i < 4; i++) {
            Point a = mCropPoints[i], b = mCropPoints[(i + 1) % 4], c = mCropPoints[(i + 2) % 4];
            // Cross product of consecutive edges, computed in long so large coordinates cannot
            // overflow int. With y growing downward, lt(0,0), rt(10,0) and rb(10,10) give 10 * 10
            // - 0 = 100 > 0, while a collinear or inward corner gives zero or less and fails.
            long cross = (long) (b.x - a.x) * (c.y - b.y) - (long) (b.y - a.y) * (c.x - b.x);
            if (cross <= 0) return false;
        }
        return true;
    }

    /** Cuts the quadrilateral out of the bitmap and straightens it into a rectangle. */
    public Bitmap crop() {
        Bitmap bmp = getBitmap();
        if (bmp == null || !checkPoints(mCropPoints)) return null;
        Point lt = mCropPoints[0], rt = mCropPoints[1], rb = mCropPoints[2], lb = mCropPoints[3];
        // Takes the longer side of each opposite pair. For example, lt(0,0), rt(100,0), rb(90,200)
        // and lb(10,200) give width max(100, 80) = 100 and height about 200.2, so the output
        // bitmap is 100x200.
        float w = (float) Math.max(CropUtils.getPointsDistance(lt, rt), CropUtils.getPointsDistance(lb, rb));
        float h = (float) Math.max(CropUtils.getPointsDistance(lt, lb), CropUtils.getPointsDistance(rt, rb));
        Matrix matrix = new Matrix();
        // Maps each corner onto the matching rectangle corner, which makes a perspective warp.
        matrix.setPolyToPoly(new float[]{lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y}, 0,
                new float[]{0, 0, w, 0, w, h, 0, h}, 0, 4);
        // Keeps each side at least 1 pixel, since createBitmap rejects zero sizes, which happen
        // when points coincide.
        Bitmap out = Bitmap.createBitmap(Math.max(1, Math.round(w)), Math.max(1, Math.round(h)), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bmp, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bmp = getBitmap();
        if (bmp == null || !checkPoints(mCropPoints)) return;
        float[] pts = toViewPoints();
        mPointLinePath.reset();
        mPointLinePath.moveTo(pts[0], pts[1]);
        for (int i = 1; i < 4; i++) {
            mPointLinePath.lineTo(pts[i * 2], pts[i * 2 + 1]);
        }
        mPointLinePath.close();
        // The bitmap's bounds in view coordinates clip the mask, so the dimming covers only the
        // image outside the quadrilateral and not the view's empty margins.
        float[] corners = {0, 0, bmp.getWidth(), bmp.getHeight()};
        viewMatrix().mapPoints(corners);
        canvas.save();
        canvas.clipRect(corners[0], corners[1], corners[2], corners[3]);
        // Inverse fill paints everything outside the path, within the clip.
        mPointLinePath.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(mPointLinePath, mMaskPaint);
        canvas.restore();
        // reset leaves the fill type on the path, so it is set back here before the outline is
        // drawn and before the next frame.
        mPointLinePath.setFillType(Path.FillType.WINDING);
        canvas.drawPath(mPointLinePath, mLinePaint);
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], CropUtils.dp2px(8), mPointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap bmp = getBitmap();
        if (bmp == null || !checkPoints(mCropPoints)) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDraggingPoint = null;
                float[] pts = toViewPoints();
                // The loop does not break, so when several corners lie within 20dp of the touch,
                // the highest index wins.
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(pts[i * 2] - event.getX(), pts[i * 2 + 1] - event.getY()) <= CropUtils.dp2px(20)) {
                        // Holds the Point object itself, so moving it edits mCropPoints in place.
                        mDraggingPoint = mCropPoints[i];
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDraggingPoint != null) {
                    Matrix inverse = new Matrix();
                    // The inverse of viewMatrix turns the finger position back into bitmap pixels.
                    viewMatrix().invert(inverse);
                    float[] p = {event.getX(), event.getY()};
                    inverse.mapPoints(p);
                    // Clamped to the bitmap: on a 1000-pixel-wide bitmap, a finger mapped to x
                    // 1040 stores 1000, and one mapped to -12 stores 0.
                    mDraggingPoint.set(Math.max(0, Math.min(bmp.getWidth(), Math.round(p[0]))),
                            Math.max(0, Math.min(bmp.getHeight(), Math.round(p[1]))));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDraggingPoint = null;
                break;
        }
        // While a corner is held the event is consumed, so a down on a corner keeps the rest of
        // the gesture coming here; otherwise the ImageView default decides.
        return mDraggingPoint != null || super.onTouchEvent(event);
    }

    private Matrix viewMatrix() {
        // A copy, so adding padding leaves the ImageView's own matrix untouched; the image matrix
        // places the bitmap inside the padding, which is why the padding offset is added.
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    private float[] toViewPoints() {
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[i * 2] = mCropPoints[i].x;
            pts[i * 2 + 1] = mCropPoints[i].y;
        }
        viewMatrix().mapPoints(pts);
        return pts;
    }

    private Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        // Only a BitmapDrawable counts; any other drawable, or none, means no image.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    private static boolean checkPoints(Point[] points) {
        return points != null && points.length == 4 && points[0] != null && points[1] != null
                && points[2] != null && points[3] != null;
    }
}
