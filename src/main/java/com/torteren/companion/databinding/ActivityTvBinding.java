/*
 * Abstract binding for the activity_tv layout, holding twenty view fields, an included toolbar
 * named include2, and a bindable click listener. The constructor takes every view in alphabetical
 * field order and stores each one once. The abstract setOnClickListener is left to a concrete
 * class, while getOnClickListener returns whatever that class stored in mOnClickListener. Static
 * inflate and bind overloads create the binding from the activity_tv layout or attach it to an
 * existing view, using the default binding component when none is given.
 */
package com.torteren.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.companion.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityTvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addChannel;

  @NonNull
  public final ImageView addVoice;

  /**
   * down, left, right, top and the other fields typed only as View expose no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View down;

  /**
   * Typed as a ConstraintLayout, so it is a view group whose children are not exposed as fields
   * here.
   */
  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  /**
   * Binding of the included toolbar; it keeps its own variables and pending state, separate from
   * this binding.
   */
  @NonNull
  public final ViewToolbarBinding include2;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final View left;

  @NonNull
  public final View ok;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View right;

  @NonNull
  public final ImageView subChannel;

  @NonNull
  public final ImageView subVoice;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View top;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The remaining arguments must arrive in
   * exactly this order because they are matched by position only.
   */
  protected ActivityTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addChannel, ImageView addVoice, View down, ConstraintLayout error,
      ImageView imageView11, ImageView imageView2, ImageView imageView6, ImageView imageView7,
      ViewToolbarBinding include2, ImageView ivHome, ImageView ivPower, View left, View ok,
      RelativeLayout relativeLayout, View right, ImageView subChannel, ImageView subVoice,
      TextView textView4, TextView textView5, TextView textView8, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addChannel = addChannel;
    this.addVoice = addVoice;
    this.down = down;
    this.error = error;
    this.imageView11 = imageView11;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.include2 = include2;
    this.ivHome = ivHome;
    this.ivPower = ivPower;
    this.left = left;
    this.ok = ok;
    this.relativeLayout = relativeLayout;
    this.right = right;
    this.subChannel = subChannel;
    this.subVoice = subVoice;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.top = top;
  }

  /**
   * Implemented by a concrete subclass; this class only declares the field where the value is
   * kept.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored value as is, which is null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tv under root and returns the result cast to this type.
    return ViewDataBinding.<ActivityTvBinding>inflateInternal(inflater, R.layout.activity_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<ActivityTvBinding>inflateInternal(inflater, R.layout.activity_tv, null, false, component);
  }

  public static ActivityTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_tv, selected by that layout id.
    return (ActivityTvBinding)bind(component, view, R.layout.activity_tv);
  }
}
