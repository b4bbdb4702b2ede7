/*
 * Concrete binding for activity_drawing, a layout with no includes. mapBindings fills eleven
 * slots: slots 1 to 5 are the tagged clickable views and slots 6 to 10 are views located by id.
 * executeBindings assigns the click listener to the five tagged views. The dirty word uses bit 0
 * for the listener and bit 1 for a full invalidation. setOnClickListener and invalidateAll set
 * bits and request a rebind, and executeBindings clears the word under the lock before applying
 * it.
 */
package com.torteren.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDrawingBindingImpl extends ActivityDrawingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The draw view, size container, seek bar, colour container and colour list carry no
        // expressions, so they are found by id.
        sViewsWithIds.put(com.torteren.companion.R.id.mDraw, 6);
        sViewsWithIds.put(com.torteren.companion.R.id.ll_size_container, 7);
        sViewsWithIds.put(com.torteren.companion.R.id.seek_bar, 8);
        sViewsWithIds.put(com.torteren.companion.R.id.ll_color_container, 9);
        sViewsWithIds.put(com.torteren.companion.R.id.ry_color, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDrawingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDrawingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is nothing observable, so onFieldChange never has
        // work.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torteren.companion.widget.view.DrawView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.xw.repo.BubbleSeekBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags once the views are captured; the views found by id carry none,
        // so they are skipped.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        this.tvColor.setTag(null);
        this.tvShow.setTag(null);
        this.tvSize.setTag(null);
        // Tags the root so DataBindingUtil.getBinding(root) returns this binding.
        setRootTag(root);
        // Everything starts dirty, so the first pass applies the current listener, which is null
        // until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone is enough, because executeBindings tests the mask 0x3, which
                // covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClickListener is accepted; any other id returns false and changes nothing.
        if (com.torteren.companion.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Sets bit 0; observers are told about the property change, and then a rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torteren.companion.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during binding is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, after setOnClickListener the word is 0x1, and 0x1 & 0x3 = 1, so the five
        // views get the listener. Passing null clears their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.tvBack.setOnClickListener(onClickListener);
            this.tvColor.setOnClickListener(onClickListener);
            this.tvShow.setOnClickListener(onClickListener);
            this.tvSize.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
