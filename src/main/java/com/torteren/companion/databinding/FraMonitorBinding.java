/*
 * Abstract binding giving typed access to five views of the fra_monitor layout: a Button named
 * btnStart, two image views, a text view named ipAddress and a status bar view. It declares no
 * bindable variables, so it serves only for view lookup. Callers create it with inflate or attach
 * it to an existing root with bind, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.torteren.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.companion.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMonitorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final StatusBarView statusBarView4;

  /**
   * The views must be passed in this exact order; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FraMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, ImageView imageView3, ImageView imageView4, TextView ipAddress,
      StatusBarView statusBarView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ipAddress = ipAddress;
    this.statusBarView4 = statusBarView4;
  }

  @NonNull
  public static FraMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the new root to parent; false only takes layout parameters from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FraMonitorBinding>inflateInternal(inflater, R.layout.fra_monitor, parent, attachToParent, component);
  }

  @NonNull
  public static FraMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<FraMonitorBinding>inflateInternal(inflater, R.layout.fra_monitor, null, false, component);
  }

  @NonNull
  public static FraMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fra_monitor layout so that the returned binding matches its
    // views.
    return (FraMonitorBinding)bind(component, view, R.layout.fra_monitor);
  }
}
