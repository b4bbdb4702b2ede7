/*
 * Declares the typed binding for the fra_main_one layout, holding a FrameLayout, a RecyclerView, a
 * StatusBarView and a plain View as final fields. The constructor stores the views a generated
 * subclass maps from the layout. Static factories inflate the layout or bind an existing view, and
 * the overloads without a component use DataBindingUtil's default.
 */
package com.torteren.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.companion.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMainOneBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final RecyclerView ryDevice;

  public final StatusBarView statusBarView;

  public final View view;

  /**
   * Views arrive already located by the subclass; _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView ryDevice, StatusBarView statusBarView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ryDevice = ryDevice;
    this.statusBarView = statusBarView;
    this.view = view;
  }

  public static FraMainOneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  public static FraMainOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  public static FraMainOneBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(View view, Object component) {
    // Binds views already inflated from fra_main_one instead of inflating new ones.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
