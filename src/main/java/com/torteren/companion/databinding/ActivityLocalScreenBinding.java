/*
 * Abstract binding for activity_local_screen. It holds the toolbar include, an empty-state icon
 * and text, a hint text, the item RecyclerView and one bindable click listener. Its three
 * factories call inflateInternal or bind with R.layout.activity_local_screen and the default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.companion.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityLocalScreenBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView rvLocal;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNodata;

  /**
   * Written only through the subclass setter, which is what schedules the listener's rebind onto
   * the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityLocalScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivNodata, RecyclerView rvLocal, TextView tvHint,
      TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivNodata = ivNodata;
    this.rvLocal = rvLocal;
    this.tvHint = tvHint;
    this.tvNodata = tvNodata;
  }

  /**
   * Callers must use this setter rather than writing the field, or the views never receive the
   * listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityLocalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLocalScreenBinding>inflateInternal(inflater, R.layout.activity_local_screen, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false give a detached root, ready for setContentView.
    return ViewDataBinding.<ActivityLocalScreenBinding>inflateInternal(inflater, R.layout.activity_local_screen, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocalScreenBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an inflated activity_local_screen layout,
    // because the mapper picks the class from the layout tag.
    return (ActivityLocalScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_local_screen);
  }
}
