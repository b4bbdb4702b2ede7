/*
 * Adds letter headers to a RecyclerView whose adapter is an AZItemAdapter. titleOf decides whether
 * a row opens a letter group by comparing its sort letters with those of the row above.
 * getItemOffsets reserves the header height above such rows, and onDraw paints a bar and the
 * letter into that gap for every attached child. With any other adapter, nothing is reserved or
 * drawn.
 */
package com.torteren.companion.widget.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.companion.R;

/**
 * Draws the letter above the first row of each letter group of an AZItemAdapter.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    private final TitleAttributes attributes;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        paint.setTextSize(attributes.textSize);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (titleOf(parent, parent.getChildAdapterPosition(view)) != null) {
            outRect.set(0, attributes.height, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String title = titleOf(parent, parent.getChildAdapterPosition(child));
            if (title == null) {
                continue;
            }
            // The reserved gap sits directly above the child's top margin, so the bar runs from
            // there upward by the header height.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            int top = bottom - attributes.height;
            paint.setColor(attributes.backgroundColor);
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
            paint.setColor(attributes.textColor);
            // Centres the text vertically; ascent is negative. For example, with top 0, bottom 56,
            // ascent -30 and descent 8, the baseline is (0+56+30-8)/2 = 39.
            c.drawText(title, parent.getPaddingLeft() + attributes.textPadding, (top + bottom - fm.ascent - fm.descent) / 2, paint);
        }
    }

    /** The letter when position starts a group, else null. */
    private String titleOf(RecyclerView parent, int position) {
        // Views that are being removed or are not yet bound report NO_POSITION and get no header.
        if (position == RecyclerView.NO_POSITION || !(parent.getAdapter() instanceof AZItemAdapter)) {
            return null;
        }
        AZItemAdapter adapter = (AZItemAdapter) parent.getAdapter();
        String letter = adapter.getSortLetters(position);
        // Row 0 always starts a group; any later row starts one only when its letter differs from
        // the previous row's letter.
        return position == 0 || !letter.equals(adapter.getSortLetters(position - 1)) ? letter : null;
    }

    public static class TitleAttributes {
        int height;
        int textSize;
        int textPadding;
        int textColor;
        int backgroundColor;

        public TitleAttributes(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // Values are converted from dp to pixels. At density 2 the header is 56px high, the
            // text size is 30px and the padding is 32px.
            height = (int) (28 * density);
            textSize = (int) (15 * density);
            textPadding = (int) (16 * density);
            textColor = ContextCompat.getColor(context, R.color.colorPinkFEA);
            backgroundColor = ContextCompat.getColor(context, R.color.ir_title_bg);
        }
    }
}
