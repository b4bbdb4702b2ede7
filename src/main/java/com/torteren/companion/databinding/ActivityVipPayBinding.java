/*
 * Declares the typed binding for the activity_vip_pay layout, with two public TextView references
 * set once by the constructor. Static factories either inflate the layout or bind an existing view
 * of it. The overloads without a component fill in DataBindingUtil's default and delegate to the
 * ones that take it.
 */
package com.torteren.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.companion.R;

public abstract class ActivityVipPayBinding extends ViewDataBinding {
  public final TextView tvPay;

  public final TextView tvPrice;

  /**
   * _localFieldCount is passed on unchanged to ViewDataBinding; the views arrive already located
   * by the subclass.
   */
  protected ActivityVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPay, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only supplies
   * layout params.
   */
  public static ActivityVipPayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityVipPayBinding>inflateInternal(inflater, R.layout.activity_vip_pay, root, attachToRoot, component);
  }

  public static ActivityVipPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPayBinding inflate(LayoutInflater inflater, Object component) {
    // No parent, so the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityVipPayBinding>inflateInternal(inflater, R.layout.activity_vip_pay, null, false, component);
  }

  public static ActivityVipPayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPayBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityVipPayBinding)bind(component, view, R.layout.activity_vip_pay);
  }
}
