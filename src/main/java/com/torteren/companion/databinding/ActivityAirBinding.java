/*
 * Abstract binding for the activity_air layout. It holds final references to the toolbar include
 * and to the power, mode, speed, swing, state and temperature views, plus one bindable click
 * listener. Every static factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_air. The binding library's mapper then builds the concrete
 * ActivityAirBindingImpl. The short overloads only add the default component and forward to the
 * overloads that take one.
 */
package com.torteren.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.companion.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityAirBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSwing;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempAdd;

  @NonNull
  public final TextView tvTempSub;

  /**
   * Written only by the subclass setter, which also marks the binding dirty so the listener
   * reaches the views on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivPower, TextView tvMode, TextView tvSpeed,
      TextView tvState, TextView tvSwing, TextView tvTemp, TextView tvTempAdd, TextView tvTempSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPower = ivPower;
    this.tvMode = tvMode;
    this.tvSpeed = tvSpeed;
    this.tvState = tvState;
    this.tvSwing = tvSwing;
    this.tvTemp = tvTemp;
    this.tvTempAdd = tvTempAdd;
    this.tvTempSub = tvTempSub;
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
  public static ActivityAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAirBinding>inflateInternal(inflater, R.layout.activity_air, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityAirBinding>inflateInternal(inflater, R.layout.activity_air, null, false, component);
  }

  public static ActivityAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_air layout; the mapper chooses the
    // implementation from the view's layout tag.
    return (ActivityAirBinding)bind(component, view, R.layout.activity_air);
  }
}
