/*
 * Abstract binding for activity_drawing. It holds final references to the back icon, the drawing
 * view, the colour RecyclerView, the bubble seek bar, the size and colour containers, and four
 * text buttons. It also holds one bindable click listener. It offers only three factories, each
 * calling inflateInternal or bind directly with R.layout.activity_drawing and the default
 * component.
 */
package com.torteren.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.companion.R;
import com.torteren.companion.widget.view.DrawView;
import com.xw.repo.BubbleSeekBar;

public abstract class ActivityDrawingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llColorContainer;

  @NonNull
  public final LinearLayout llSizeContainer;

  @NonNull
  public final DrawView mDraw;

  @NonNull
  public final RecyclerView ryColor;

  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSize;

  /**
   * Written only by the subclass setter, which marks the binding dirty so the next rebind hands
   * the listener to the five clickable views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llColorContainer, LinearLayout llSizeContainer, DrawView mDraw,
      RecyclerView ryColor, BubbleSeekBar seekBar, TextView tvBack, TextView tvColor,
      TextView tvShow, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llColorContainer = llColorContainer;
    this.llSizeContainer = llSizeContainer;
    this.mDraw = mDraw;
    this.ryColor = ryColor;
    this.seekBar = seekBar;
    this.tvBack = tvBack;
    this.tvColor = tvColor;
    this.tvShow = tvShow;
    this.tvSize = tvSize;
  }

  /**
   * Callers must use this setter rather than writing the field, because only the setter schedules
   * the rebind that applies the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDrawingBinding>inflateInternal(inflater, R.layout.activity_drawing, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false give a detached root, ready for setContentView.
    return ViewDataBinding.<ActivityDrawingBinding>inflateInternal(inflater, R.layout.activity_drawing, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrawingBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an inflated activity_drawing layout, because
    // the mapper picks the class from the layout tag.
    return (ActivityDrawingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_drawing);
  }
}
