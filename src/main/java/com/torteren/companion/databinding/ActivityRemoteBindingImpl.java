/*
 * Concrete binding for activity_remote that hands one click listener to ten views and keeps an
 * included toolbar binding in step. The constructor maps a twelve-slot array, copies the slots
 * into the base fields, clears the views' tags and calls invalidateAll. setOnClickListener stores
 * the listener, sets flag 0x2, notifies observers and asks for a rebind. executeBindings later
 * snapshots and clears mDirtyFlags under the lock. If the listener bit or the catch-all bit is
 * set, it assigns the listener to every button, and then it runs the toolbar's own bindings. Every
 * flag read and write goes through synchronized(this).
 */
package com.torteren.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.companion.R;

public class ActivityRemoteBindingImpl extends ActivityRemoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, the ten clickable views at 1 to 10, and the toolbar include
        // at 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {11},
            new int[] {R.layout.view_toolbar});
        // Left empty because every captured view is found through its binding tag, not its id.
        sViewsWithIds = new SparseIntArray();

    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRemoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the toolbar. Slots map to fields as follows: 11
        // include, 1 ivPower, 8 tvAdd, 4 tvBack, 9 tvDown, 5 tvLeft, 2 tvMenu, 6 tvOk, 7 tvRight,
        // 10 tvSub, 3 tvUp.
        super(bindingComponent, root, 1
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.include);
        // Each view's tag was used by mapBindings to find it and is cleared once the view is held
        // in a field.
        this.ivPower.setTag(null);
        this.tvAdd.setTag(null);
        this.tvBack.setTag(null);
        this.tvDown.setTag(null);
        this.tvLeft.setTag(null);
        this.tvMenu.setTag(null);
        this.tvOk.setTag(null);
        this.tvRight.setTag(null);
        this.tvSub.setTag(null);
        this.tvUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and also falls inside the 0x6 mask, so the first
                // executeBindings assigns the listener even if none was set, passing null to all
                // ten views.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (com.torteren.companion.BR.onClickListener == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                // Unknown ids leave the listener untouched and are reported as not set.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Marks only the listener bit, so the next pass refreshes the ten views and touches
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's onClickListener property hear of the change
        // before the rebind runs.
        notifyPropertyChanged(com.torteren.companion.BR.onClickListener);
        // Schedules executeBindings, which reads mOnClickListener when it runs, so a later set
        // before that pass still wins.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Field id 0 marks flag 0x1; executeBindings never tests that bit, since it re-runs the
        // toolbar on every pass anyway.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all ten views get the same listener even if it is replaced mid-pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The mask 0x6 combines the listener bit (0x2) and the catch-all bit (0x4). For example,
        // after setOnClickListener the flags are 0x2, so 0x2 & 0x6 = 0x2 and the listeners are
        // set. With only 0x1 from the toolbar, 0x1 & 0x6 = 0 and the views are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivPower.setOnClickListener(onClickListener);
            this.tvAdd.setOnClickListener(onClickListener);
            this.tvBack.setOnClickListener(onClickListener);
            this.tvDown.setOnClickListener(onClickListener);
            this.tvLeft.setOnClickListener(onClickListener);
            this.tvMenu.setOnClickListener(onClickListener);
            this.tvOk.setOnClickListener(onClickListener);
            this.tvRight.setOnClickListener(onClickListener);
            this.tvSub.setOnClickListener(onClickListener);
            this.tvUp.setOnClickListener(onClickListener);
        }
        // Runs regardless of the flags, so the toolbar's pending bindings execute on every pass of
        // this binding.
        executeBindingsOn(include);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
