/*
 * A finger-painting view over a background bitmap. Each touch gesture becomes one Path, paired by
 * index with a copy of the pen Paint taken on touch-down, so the two lists always have equal
 * length; undo pops the last pair. onDraw stretches the image to the view and replays the pairs in
 * order. initializePen must run before the pen setters or any touch, because pen starts null.
 */
package com.torteren.companion.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing board: touch draws strokes in the pen's colour and size over the loaded image; undo removes the last stroke.
 */
public class DrawView extends View {
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private Paint pen;
    private Bitmap image;
    private float lastX, lastY;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initializePen() {
        pen = new Paint(Paint.ANTI_ALIAS_FLAG);
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeCap(Paint.Cap.ROUND);
        pen.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setPenSize(float size) {
        pen.setStrokeWidth(size);
    }

    public void setPenColor(int color) {
        pen.setColor(color);
    }

    public void loadImage(Bitmap bitmap) {
        image = bitmap;
        invalidate();
    }

    public void undo() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            paints.remove(paints.size() - 1);
            invalidate();
        }
    }

    /** The image and the strokes, at the view's size. */
    public Bitmap getImageBitmap() {
        // The bitmap is sized from the current layout, so the view must already be laid out;
        // createBitmap rejects a zero width or height. It is painted by calling onDraw directly.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        onDraw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image != null) {
            // A null source rect takes the whole bitmap, which is scaled to fill the view whatever
            // its aspect ratio.
            canvas.drawBitmap(image, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(x, y);
                paths.add(path);
                // The pen is copied, so later colour or size changes leave finished strokes
                // unchanged.
                paints.add(new Paint(pen));
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the line by using the previous point as the control point and ending the
                // curve halfway to the new point. For example, moving from (0,0) to (10,4) ends
                // this segment at (5,2).
                paths.get(paths.size() - 1).quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                // The midpoint curves stop short of the finger, so this line closes the stroke at
                // the last touch point.
                paths.get(paths.size() - 1).lineTo(x, y);
                break;
            default:
                // Other actions are not consumed. Returning true for ACTION_DOWN is what lets the
                // view receive the following moves and the up.
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
