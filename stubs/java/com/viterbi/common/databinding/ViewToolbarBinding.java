// Stands in for com.viterbi.common's generated binding of layout view_toolbar.
package com.viterbi.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Unlike a binding class that data binding generates, this stub has no static inflate or bind
 * methods.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
  public final ImageView toolbarLeft;

  public final TextView toolbarTitle;

  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarLeft, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLeft = toolbarLeft;
    this.toolbarTitle = toolbarTitle;
  }
}
