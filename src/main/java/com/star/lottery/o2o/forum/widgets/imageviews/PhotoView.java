package com.star.lottery.o2o.forum.widgets.imageviews;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view that, once enabled, zooms with two fingers (1x to 4x around the fingers); a tap
 * still clicks.
 */
public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleDetector;
    private final Matrix zoomMatrix = new Matrix();
    private boolean enabled;
    private float scale = 1f;
    private boolean pinched;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                if (scale == 1f) {
                    zoomMatrix.reset();
                } else {
                    zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                }
                applyZoom();
                return true;
            }
        });
    }

    /**
     * Turns zooming on.
     */
    public void enable() {
        enabled = true;
    }

    private void applyZoom() {
        if (scale == 1f) {
            setScaleType(ScaleType.FIT_CENTER);
        } else {
            setScaleType(ScaleType.MATRIX);
            Matrix matrix = new Matrix();
            if (getDrawable() != null && getWidth() > 0 && getHeight() > 0) {
                RectF src = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
                RectF dst = new RectF(0, 0, getWidth(), getHeight());
                matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            }
            matrix.postConcat(zoomMatrix);
            setImageMatrix(matrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pinched = false;
        }
        if (enabled && event.getPointerCount() > 1) {
            if (!pinched) {
                pinched = true;
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            getParent().requestDisallowInterceptTouchEvent(true);
            return scaleDetector.onTouchEvent(event);
        }
        if (enabled && scale > 1f) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (pinched) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
