/*
 * Gives typed access to a FrameLayout root and six AppCompat and RecyclerView children: a title, a
 * fault button, two hint texts, a device list and a search button. Each is found once by id when
 * the binding is built. The constructor maps seven slots and casts each one to its type for the
 * parent. It then clears the root tag, registers the binding on the root and requests a rebind.
 * With nothing bound, a rebind just clears the dirty flag.
 */
package com.torteren.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupWindowDevicesSearchBindingImpl extends PopupWindowDevicesSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.companion.R.id.tv_title, 1);
        sViewsWithIds.put(com.torteren.companion.R.id.iv_fault, 2);
        sViewsWithIds.put(com.torteren.companion.R.id.tv_hint, 3);
        sViewsWithIds.put(com.torteren.companion.R.id.tv_hint_content, 4);
        sViewsWithIds.put(com.torteren.companion.R.id.rv_devices, 5);
        // Ids take slots 1 to 6 after the root in slot 0, hence the size of 7 requested from
        // mapBindings.
        sViewsWithIds.put(com.torteren.companion.R.id.bt_search, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopupWindowDevicesSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupWindowDevicesSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent lists its views alphabetically by field, so the slots are cast in the order
        // 6, 2, 5, 3, 4, 1. Adding a view means updating both the map above and this call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every variable id is reported as not set, and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind, because no view here takes a bound value.
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
