/*
 * Abstract binding for the activity_testing layout, with an included toolbar and three TextViews
 * that the subclass constructor assigns once. It declares no bindable variables. Static overloads
 * inflate the layout or bind an existing view. The shorter forms pass the default binding
 * component to the deprecated ones, which take it explicitly.
 */
package com.torteren.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.companion.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityTestingBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * The field arguments are matched by position only; the subclass passes 1 as the local field
   * count to reserve a slot for the toolbar.
   */
  protected ActivityTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, TextView tvButton, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvButton = tvButton;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestingBinding>inflateInternal(inflater, R.layout.activity_testing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the form with a parent, but the layout is inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout attributes are not applied against a
    // container.
    return ViewDataBinding.<ActivityTestingBinding>inflateInternal(inflater, R.layout.activity_testing, null, false, component);
  }

  public static ActivityTestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes bind build an ActivityTestingBinding subtype, which the cast relies on.
    return (ActivityTestingBinding)bind(component, view, R.layout.activity_testing);
  }
}
