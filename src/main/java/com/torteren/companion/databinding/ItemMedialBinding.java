/*
 * Abstract binding for one entry of the item_medial layout, holding an image view, a FrameLayout
 * named layoutSelect and a file name text view, plus one bindable FileEntity. A subclass
 * implements setFileEntity, and getFileEntity returns only the stored field. Instances come from
 * inflate or bind against R.layout.item_medial, using the default binding component when none is
 * passed.
 */
package com.torteren.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.companion.R;
import com.torteren.companion.entitys.FileEntity;

public abstract class ItemMedialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMedia;

  @NonNull
  public final FrameLayout layoutSelect;

  @NonNull
  public final AppCompatTextView tvFileName;

  /**
   * Null until the first setFileEntity call.
   */
  @Bindable
  protected FileEntity mFileEntity;

  /**
   * The three views must be passed in this order; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemMedialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMedia, FrameLayout layoutSelect, AppCompatTextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedia = ivMedia;
    this.layoutSelect = layoutSelect;
    this.tvFileName = tvFileName;
  }

  /**
   * Abstract, so the implementation decides how the entity reaches the views.
   */
  public abstract void setFileEntity(@Nullable FileEntity fileEntity);

  @Nullable
  public FileEntity getFileEntity() {
    return mFileEntity;
  }

  @NonNull
  public static ItemMedialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the new root to parent; false only takes layout parameters from it.
    return ViewDataBinding.<ItemMedialBinding>inflateInternal(inflater, R.layout.item_medial, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMedialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<ItemMedialBinding>inflateInternal(inflater, R.layout.item_medial, null, false, component);
  }

  @NonNull
  public static ItemMedialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedialBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_medial layout for the returned binding to match it.
    return (ItemMedialBinding)bind(component, view, R.layout.item_medial);
  }
}
