// Replaces com.xw.repo.BubbleSeekBar (not served): a seek bar over [min, max] set by its config builder. Section marks,
// section texts and the thumb bubble are not drawn; the listener hears progress changes and the release of the thumb.
package com.xw.repo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    private final ConfigBuilder configBuilder = new ConfigBuilder();
    private float min = 0;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public ConfigBuilder getConfigBuilder() {
        return configBuilder;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    private float value() {
        return min + getProgress();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) {
            listener.onProgressChanged(this, Math.round(value()), value(), fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.getProgressOnActionUp(this, Math.round(value()), value());
            // Here getProgressOnFinally fires only when the thumb is released, always with
            // fromUser true. The library also calls it, with fromUser false, when progress is set
            // in code.
            listener.getProgressOnFinally(this, Math.round(value()), value(), true);
        }
    }

    public class ConfigBuilder {
        private float min = 0, max = 100, progress = 0;
        private Integer secondTrackColor;

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public ConfigBuilder sectionCount(int count) {
            return this;
        }

        public ConfigBuilder secondTrackColor(int color) {
            this.secondTrackColor = color;
            return this;
        }

        public ConfigBuilder showSectionText() {
            return this;
        }

        public ConfigBuilder showThumbText() {
            return this;
        }

        public void build() {
            BubbleSeekBar.this.min = min;
            // Ranges and progress snap to whole steps here, since SeekBar progress is an int. For
            // example, min 16, max 30 and progress 40 give setMax(14), setProgress(14) and a
            // reported value of 30. The library keeps fractional progress.
            setMax(Math.round(max - min));
            setProgress(Math.round(Math.max(min, Math.min(max, progress)) - min));
            if (secondTrackColor != null) {
                setProgressTintList(ColorStateList.valueOf(secondTrackColor));
            }
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
