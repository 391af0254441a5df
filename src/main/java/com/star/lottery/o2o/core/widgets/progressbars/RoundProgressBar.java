package com.star.lottery.o2o.core.widgets.progressbars;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress, with the percentage in its middle.
 */
public class RoundProgressBar extends View {

    /**
     * Style: the progress is drawn as an arc of the ring.
     */
    public static final int STROKE = 0;
    /**
     * Style: the progress is drawn as a filled sector.
     */
    public static final int FILL = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int roundColor = 0xFFDDDDDD;
    private int progressColor = 0xFFFF5A00;
    private int textColor = 0xFFFF5A00;
    private float textSize;
    private float roundWidth;
    private int max = 100;
    private boolean textShown = true;
    private int style = STROKE;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        roundWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    /**
     * Sets the colours, the text size and ring width (in dip), the maximum, whether the percentage
     * shows and the style (STROKE or FILL).
     */
    public void setup(int roundColor, int progressColor, int textColor, float textSizeDip, float roundWidthDip,
                      int max, boolean textShown, int style) {
        this.roundColor = roundColor;
        this.progressColor = progressColor;
        this.textColor = textColor;
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeDip, getResources().getDisplayMetrics());
        this.roundWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, roundWidthDip, getResources().getDisplayMetrics());
        this.max = max;
        this.textShown = textShown;
        this.style = style;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float centre = Math.min(getWidth(), getHeight()) / 2f;
        final float radius = centre - roundWidth / 2;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawCircle(centre, centre, radius, paint);

        paint.setColor(progressColor);
        oval.set(centre - radius, centre - radius, centre + radius, centre + radius);
        final float sweep = max == 0 ? 0 : 360f * progress / max;
        if (style == FILL) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawArc(oval, -90, sweep, true, paint);
        } else {
            canvas.drawArc(oval, -90, sweep, false, paint);
        }

        if (textShown) {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            final int percent = max == 0 ? 0 : (int) (100f * progress / max);
            final String text = percent + "%";
            final float width = paint.measureText(text);
            canvas.drawText(text, centre - width / 2, centre + textSize / 3, paint);
        }
    }
}
