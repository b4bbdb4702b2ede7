/*
 * Declares the typed binding for the fra_decibel layout, holding a PlateView and a StatusBarView
 * as final fields set by the constructor. Static factories either inflate the layout, optionally
 * into a parent, or bind a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.torteren.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.companion.R;
import com.torteren.companion.widget.view.PlateView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraDecibelBinding extends ViewDataBinding {
  public final PlateView pl;

  public final StatusBarView statusBarView2;

  /**
   * Receives the two views already found by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FraDecibelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlateView pl, StatusBarView statusBarView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pl = pl;
    this.statusBarView2 = statusBarView2;
  }

  public static FraDecibelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDecibelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout params.
    return ViewDataBinding.<FraDecibelBinding>inflateInternal(inflater, R.layout.fra_decibel, root, attachToRoot, component);
  }

  public static FraDecibelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDecibelBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<FraDecibelBinding>inflateInternal(inflater, R.layout.fra_decibel, null, false, component);
  }

  public static FraDecibelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDecibelBinding bind(View view, Object component) {
    // Binds an existing fra_decibel view tree rather than inflating one.
    return (FraDecibelBinding)bind(component, view, R.layout.fra_decibel);
  }
}
