/*
 * An index strip for jumping through a list grouped by letter. A touch maps the finger's height to
 * one of 27 equal slots, and the listener hears each newly entered letter. The selected slot
 * drives the drawing: letters up to two slots away grow and slide left, and the selected one takes
 * colorPinkFEA. Lifting the finger clears the selection.
 */
package com.torteren.companion.widget.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torteren.companion.R;

/**
 * Side bar of the letters A-Z and "#". Touching a letter reports it; the letters near the finger bulge out.
 */
public class AZWaveSideBarView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int selected = -1;
    private OnLetterChangeListener listener;

    public AZWaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal slice of the padded height, with its baseline three quarters
        // of the way down that slice.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        float x = getWidth() - getPaddingRight() - 10 * density;
        for (int i = 0; i < LETTERS.length; i++) {
            int distance = selected < 0 ? Integer.MAX_VALUE : Math.abs(i - selected);
            // The weight is 1 at the selected letter, 2/3 one slot away, 1/3 two slots away, and 0
            // otherwise. For example, one slot away the text becomes 12*(1+0.53) ≈ 18.4dp and
            // shifts 20dp left.
            float wave = distance < 3 ? (3 - distance) / 3f : 0;
            paint.setTextSize(12 * density * (1 + wave * 0.8f));
            paint.setColor(distance == 0 ? ContextCompat.getColor(getContext(), R.color.colorPinkFEA) : 0xFF888888);
            canvas.drawText(LETTERS[i], x - wave * 30 * density, getPaddingTop() + itemHeight * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // only the letter column takes touches; the room left of it is for the wave
                if (event.getX() < getWidth() - getPaddingRight() - 24 * density) {
                    return false;
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
                int h = getHeight() - getPaddingTop() - getPaddingBottom();
                // Scales the touch height to a slot. For example, with 540px of usable height and
                // a touch 100px below the top padding, 100*27/540 = 5, which is "F". Touches above
                // or below the strip are clamped to the first or last letter, and a zero height
                // falls back to 0.
                int index = h <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) * LETTERS.length / h);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // The listener hears only changes, so dragging within one letter's slot reports
                // that letter once.
                if (index != selected) {
                    selected = index;
                    if (listener != null) {
                        listener.onLetterChange(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // -1 means nothing is selected, which flattens the wave on the next draw.
                selected = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
