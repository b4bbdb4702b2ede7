/*
 * A sound-level gauge. setValue stores a reading, raises the kept maximum when it is exceeded, and
 * redraws; setmMaxValue overwrites the maximum, either lower or higher. onDraw derives every size
 * from the screen density and draws a grey track, a coloured arc and a needle in proportion to the
 * value, tick marks with labels, and two text lines. Only the drawn values pass through clamp;
 * stored values are never limited.
 */
package com.torteren.companion.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/** Decibel dial: a 0-120 dB scale over 240 degrees, a needle at the current value, the value and the kept maximum. */
public class PlateView extends View {
    private static final float MAX_DB = 120f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private double value;
    private double mMaxValue;

    public PlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(double value) {
        this.value = value;
        if (value > mMaxValue) {
            mMaxValue = value;
        }
        invalidate();
    }

    public void setmMaxValue(double maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The radius is inset by 8dp so that the 8dp-wide stroke, which is centred on the circle,
        // stays inside the view.
        float r = Math.min(cx, cy) - 8 * d;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8 * d);
        paint.setColor(0xFFE0E0E0);
        // Canvas angles start at 3 o'clock and run clockwise. So 150° is lower left, and the 240°
        // sweep ends at 390°, that is 30°, lower right.
        canvas.drawArc(oval, 150, 240, false, paint);
        // The scale is 2 degrees per dB. For example, 60 dB gives a sweep of 120, which puts the
        // needle at 270°, straight up.
        float sweep = (float) (clamp(value) / MAX_DB * 240);
        paint.setColor(0xFF7B61FF);
        canvas.drawArc(oval, 150, sweep, false, paint);
        paint.setStrokeWidth(2 * d);
        paint.setTextSize(12 * d);
        paint.setColor(0xFF666666);
        // Draws 13 ticks, one every 10 dB, using the same 2-degrees-per-dB angle. Only multiples
        // of 20 get a label, placed 30dp inside the arc. The style is reset on each pass because a
        // label switches the shared paint to FILL.
        for (int db = 0; db <= MAX_DB; db += 10) {
            double a = Math.toRadians(150 + db * 2);
            float cos = (float) Math.cos(a), sin = (float) Math.sin(a);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(cx + cos * (r - 16 * d), cy + sin * (r - 16 * d), cx + cos * (r - 6 * d), cy + sin * (r - 6 * d), paint);
            if (db % 20 == 0) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(String.valueOf(db), cx + cos * (r - 30 * d), cy + sin * (r - 30 * d) + 4 * d, paint);
            }
        }
        double a = Math.toRadians(150 + sweep);
        paint.setColor(0xFFFE4A8B);
        paint.setStrokeWidth(4 * d);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * (r - 40 * d), cy + (float) Math.sin(a) * (r - 40 * d), paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, 6 * d, paint);
        paint.setColor(0xFF333333);
        paint.setTextSize(28 * d);
        canvas.drawText(String.format(Locale.getDefault(), "%.1f dB", clamp(value)), cx, cy + r * 0.6f, paint);
        paint.setTextSize(14 * d);
        canvas.drawText(String.format(Locale.getDefault(), "最大 %.1f dB", clamp(mMaxValue)), cx, cy + r * 0.6f + 22 * d, paint);
    }

    private static double clamp(double v) {
        // Negative and NaN readings draw as 0, and anything above 120 draws as 120.
        return v > 0 ? Math.min(v, MAX_DB) : 0;
    }
}
