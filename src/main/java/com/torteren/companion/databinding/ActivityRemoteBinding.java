/*
 * Abstract binding for the activity_remote layout: an included toolbar, a power image and nine
 * TextViews, plus one bindable click listener. The subclass constructor sets the view fields once.
 * The listener is held in mOnClickListener, which the subclass's setOnClickListener writes and
 * getOnClickListener reads back. Static inflate and bind overloads either take a binding component
 * or fall back to the default one.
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

import com.torteren.companion.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityRemoteBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvUp;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivPower, TextView tvAdd, TextView tvBack,
      TextView tvDown, TextView tvLeft, TextView tvMenu, TextView tvOk, TextView tvRight,
      TextView tvSub, TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPower = ivPower;
    this.tvAdd = tvAdd;
    this.tvBack = tvBack;
    this.tvDown = tvDown;
    this.tvLeft = tvLeft;
    this.tvMenu = tvMenu;
    this.tvOk = tvOk;
    this.tvRight = tvRight;
    this.tvSub = tvSub;
    this.tvUp = tvUp;
  }

  /**
   * The concrete class implements this by storing the value, setting a dirty flag, notifying
   * observers and requesting a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRemoteBinding>inflateInternal(inflater, R.layout.activity_remote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityRemoteBinding>inflateInternal(inflater, R.layout.activity_remote, null, false, component);
  }

  public static ActivityRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells bind which binding class to create for the view.
    return (ActivityRemoteBinding)bind(component, view, R.layout.activity_remote);
  }
}
