/*
 * Abstract binding for the fra_main_two layout that exposes fifteen views as final fields and one
 * bindable variable, a click listener. A subclass passes the views through the constructor and
 * implements setOnClickListener, while getOnClickListener only reads the stored field back.
 * Instances come from the static inflate and bind helpers, which resolve R.layout.fra_main_two and
 * use the default binding component unless one is given.
 */
package com.torteren.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.companion.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView audio;

  @NonNull
  public final TextView drawing;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView photo;

  @NonNull
  public final RecyclerView ryHistory;

  /**
   * A ConstraintLayout field; the implementation attaches the shared click listener to it as well
   * as to four text views.
   */
  @NonNull
  public final ConstraintLayout searchDeceive;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView video;

  @NonNull
  public final View view2;

  /**
   * Shared listener for every clickable view of this layout; null until set, and a null value
   * removes the handler from those views on the next pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive in alphabetical order of field name, so a subclass must pass them in exactly this
   * order.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audio, TextView drawing, ImageView imageView, ImageView imageView2,
      LinearLayout linearLayout2, TextView photo, RecyclerView ryHistory,
      ConstraintLayout searchDeceive, StatusBarView statusBarView2, TextView textView,
      TextView textView7, TextView tvDevice, TextView tvError, TextView video, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    this.drawing = drawing;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.linearLayout2 = linearLayout2;
    this.photo = photo;
    this.ryHistory = ryHistory;
    this.searchDeceive = searchDeceive;
    this.statusBarView2 = statusBarView2;
    this.textView = textView;
    this.textView7 = textView7;
    this.tvDevice = tvDevice;
    this.tvError = tvError;
    this.video = video;
    this.view2 = view2;
  }

  /**
   * Abstract so the implementation can mark the listener dirty and request a rebind besides
   * storing it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored field only; it does not read anything from the views.
    return mOnClickListener;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent; false uses parent only for layout
    // parameters.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, parent, attachToParent, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and has no container layout parameters.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  @NonNull
  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fra_main_two layout for the returned binding to match it.
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
