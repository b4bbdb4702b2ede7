/*
 * Binds a layout whose root LinearLayout holds an included toolbar, a hint text, a RecyclerView,
 * and an empty-state image and text. The constructor has mapBindings walk the inflated tree into a
 * six-slot array. It then casts each slot into the base-class fields, links the toolbar's own
 * binding as a child, and calls invalidateAll so a first rebind is scheduled. Pending work is kept
 * in mDirtyFlags under this object's lock. invalidateAll, onChangeInclude and executeBindings
 * write it, and executeBindings clears it and then forwards to the toolbar.
 */
package com.torteren.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.companion.R;

public class ActivityLocalScreenBindingImpl extends ActivityLocalScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included toolbar, and slots 2 to 5 the views listed
        // below, which makes six slots in all, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Entry 0 says the root view contains one include named view_toolbar, stored at slot 1 and
        // inflated from the view_toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        // These views are found by resource id rather than by binding tag, and each id is mapped
        // to the slot its field is read from in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.rv_local, 3);
        sViewsWithIds.put(R.id.iv_nodata, 4);
        sViewsWithIds.put(R.id.tv_nodata, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLocalScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 using both static tables, so the private constructor
        // only has to cast slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLocalScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which onFieldChange routes to the
        // toolbar binding. The argument order follows the base fields, not the table: slot 4 is
        // the image, 3 the list, then 2 and 5 the texts.
        super(bindingComponent, root, 1
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Registers this binding as the toolbar binding's container, so a rebind request from the
        // toolbar is passed up to this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout once the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag; it overwrites rather than ORs, so an earlier 0x1
                // toolbar bit is dropped because the toolbar is invalidated directly on the next
                // line.
                mDirtyFlags = 0x2L;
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
        // The toolbar keeps its own flags, so this reports pending work if either binding has
        // some.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves nothing stored and returns false, telling the caller this binding
        // has no such variable.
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
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both bindings observe LiveData under one
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding reserved by the 1 passed to super.
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Only a whole-object change marks flag 0x1; any other field id is ignored and reported as
        // unhandled.
        if (fieldId == com.torteren.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset without being read because no view here depends on them; the
            // toolbar then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
