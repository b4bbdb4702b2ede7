/*
 * Abstract binding for the activity_vip layout, whose only captured view is a RecyclerView. The
 * field carries no nullness annotation but is still set once by the constructor. Static inflate
 * and bind overloads forward to inflateInternal or bind, with either the given binding component
 * or the default one.
 */
package com.torteren.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.companion.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
  public final RecyclerView rvContent;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once; the subclass passes slot 1 of its mapped array.
    this.rvContent = rvContent;
  }

  public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  public static ActivityVipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(View view, Object component) {
    // The layout id decides which binding class is built for the view.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
