/*
 * Declares the typed binding for the fra_main_my layout, exposing four LinearLayout rows, a
 * ConstraintLayout, a Switch, a TextView and a further LinearLayout as final fields. The
 * constructor only stores the views a generated subclass maps from the layout. Static factories
 * inflate the layout or bind an existing view, and the overloads without a component pass
 * DataBindingUtil's default.
 */
package com.torteren.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.companion.R;

public abstract class FraMainMyBinding extends ViewDataBinding {
  public final LinearLayout linearLayout4;

  public final ConstraintLayout llGxh;

  public final LinearLayout llMineAboutUs;

  public final LinearLayout llMineClear;

  public final LinearLayout llMineMessage;

  public final LinearLayout llMineYinsi;

  /**
   * Nothing in the generated subclass binds this Switch, so callers read and set its state
   * directly.
   */
  public final Switch stGxh;

  public final TextView tvCache;

  /**
   * The subclass passes views in this exact parameter order; adding a view to the layout changes
   * both signatures.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout4, ConstraintLayout llGxh, LinearLayout llMineAboutUs,
      LinearLayout llMineClear, LinearLayout llMineMessage, LinearLayout llMineYinsi,
      Switch stGxh, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineClear = llMineClear;
    this.llMineMessage = llMineMessage;
    this.llMineYinsi = llMineYinsi;
    this.stGxh = stGxh;
    this.tvCache = tvCache;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout params.
   */
  public static FraMainMyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
  }

  public static FraMainMyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  public static FraMainMyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(View view, Object component) {
    // Attaches to views already inflated from fra_main_my.
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }
}
