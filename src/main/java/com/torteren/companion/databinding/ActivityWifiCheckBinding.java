/*
 * Declares the typed binding for the activity_wifi_check layout, exposing its RecyclerView, text
 * views, containers and the nested toolbar binding as final public fields. The constructor only
 * stores what a generated subclass passes in after mapping the layout. The static inflate and bind
 * overloads create or attach that binding, and the shorter ones supply DataBindingUtil's default
 * component.
 */
package com.torteren.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.companion.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityWifiCheckBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout2;

  /**
   * A nested binding rather than a view: the toolbar layout is included, so its views are reached
   * through this object.
   */
  public final ViewToolbarBinding include;

  public final RecyclerView ry;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView3;

  public final TextView textView9;

  public final TextView tvNum;

  public final TextView tvSafe;

  public final TextView tvSuspicious;

  public final View view3;

  /**
   * Parameters must stay aligned with the subclass's super call, which passes them by slot from
   * the mapped array.
   */
  protected ActivityWifiCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, ViewToolbarBinding include, RecyclerView ry,
      TextView textView11, TextView textView12, TextView textView3, TextView textView9,
      TextView tvNum, TextView tvSafe, TextView tvSuspicious, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.include = include;
    this.ry = ry;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView3 = textView3;
    this.textView9 = textView9;
    this.tvNum = tvNum;
    this.tvSafe = tvSafe;
    this.tvSuspicious = tvSuspicious;
    this.view3 = view3;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout params.
   */
  public static ActivityWifiCheckBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiCheckBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityWifiCheckBinding>inflateInternal(inflater, R.layout.activity_wifi_check, root, attachToRoot, component);
  }

  public static ActivityWifiCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiCheckBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ActivityWifiCheckBinding>inflateInternal(inflater, R.layout.activity_wifi_check, null, false, component);
  }

  public static ActivityWifiCheckBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiCheckBinding bind(View view, Object component) {
    // Attaches to a view already inflated from activity_wifi_check instead of creating new views.
    return (ActivityWifiCheckBinding)bind(component, view, R.layout.activity_wifi_check);
  }
}
