/*
 * Concrete binding for fra_main_two that applies one click listener to five views: audio, drawing,
 * photo, video and the searchDeceive container. The constructor maps the tree into sixteen slots,
 * passes fifteen of them to the superclass and keeps slot 0 as the root. Two dirty bits drive the
 * work: setOnClickListener sets 0x1 and invalidateAll sets 0x2, and executeBindings copies and
 * clears them under the lock, then reassigns the listener when either is set. setVariable routes
 * the onClickListener id to the typed setter and returns false for any other id.
 */
package com.torteren.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FraMainTwoBindingImpl extends FraMainTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are not listed here; they are the five views that receive the listener, and
        // the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.companion.R.id.statusBarView2, 6);
        sViewsWithIds.put(com.torteren.companion.R.id.view2, 7);
        sViewsWithIds.put(com.torteren.companion.R.id.imageView, 8);
        sViewsWithIds.put(com.torteren.companion.R.id.textView, 9);
        sViewsWithIds.put(com.torteren.companion.R.id.tv_device, 10);
        sViewsWithIds.put(com.torteren.companion.R.id.imageView2, 11);
        sViewsWithIds.put(com.torteren.companion.R.id.linearLayout2, 12);
        sViewsWithIds.put(com.torteren.companion.R.id.textView7, 13);
        sViewsWithIds.put(com.torteren.companion.R.id.ry_history, 14);
        sViewsWithIds.put(com.torteren.companion.R.id.tv_error, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraMainTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, the five listener targets and the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FraMainTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Mapping is finished, so the tags on the five listener targets and on the root are
        // cleared.
        this.audio.setTag(null);
        this.drawing.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        this.searchDeceive.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, so the first pass
                // assigns the listener, which is still null at that point.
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
        // Any other id leaves variableSet false, telling the caller this layout has no such
        // variable.
        if (com.torteren.companion.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies property observers and requests a
     * rebind; the views only change in the next executeBindings.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torteren.companion.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass marks
        // a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once outside the lock; a null listener removes the click handler from all five
        // views.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 covers the listener bit and the full-rebind bit. Example: after setOnClickListener
        // the flags are 0x1, 0x1 & 0x3 is non-zero, so all five views get the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.audio.setOnClickListener(onClickListener);
            this.drawing.setOnClickListener(onClickListener);
            this.photo.setOnClickListener(onClickListener);
            this.searchDeceive.setOnClickListener(onClickListener);
            this.video.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
