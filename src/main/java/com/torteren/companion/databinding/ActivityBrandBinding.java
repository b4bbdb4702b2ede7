/*
 * Abstract binding for activity_brand. It holds the alphabet side bar, the toolbar include and the
 * list RecyclerView. The layout declares no variables, so there is no setter or getter. Every
 * static factory ends in inflateInternal or bind with R.layout.activity_brand, using the default
 * component unless a caller passes one.
 */
package com.torteren.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.companion.R;
import com.torteren.companion.widget.view.azlist.AZWaveSideBarView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityBrandBinding extends ViewDataBinding {
  @NonNull
  public final AZWaveSideBarView barList;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * The subclass calls this once with the views it has mapped; the fields never change afterwards.
   */
  protected ActivityBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AZWaveSideBarView barList, ViewToolbarBinding include, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barList = barList;
    this.include = include;
    this.recyclerList = recyclerList;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBrandBinding>inflateInternal(inflater, R.layout.activity_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached root, ready for setContentView or a manual
    // add.
    return ViewDataBinding.<ActivityBrandBinding>inflateInternal(inflater, R.layout.activity_brand, null, false, component);
  }

  public static ActivityBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_brand layout, because the
    // mapper picks the class from the layout tag.
    return (ActivityBrandBinding)bind(component, view, R.layout.activity_brand);
  }
}
