/*
 * Concrete row binding that turns the isSelected flag into a selected or default icon on
 * ivSelector and the device's friendly name into the text of a text view. Each setter sets a dirty
 * bit, 0x1 for isSelected and 0x2 for device, and requests a rebind; invalidateAll sets 0x4, which
 * both masks include. executeBindings copies and clears the bits, computes only the values whose
 * inputs changed and then writes them, so a new device leaves the selector icon untouched and a
 * new selection leaves the name untouched.
 */
package com.torteren.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDevicesBindingImpl extends ItemDevicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivDevice carries no binding and is found by id; slots 1 and 2 are the name text
        // view and ivSelector, which receive values.
        sViewsWithIds.put(com.torteren.companion.R.id.iv_device, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the name text view, ivSelector and ivDevice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivDevice is slot 3 and ivSelector slot 2, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivSelector.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6, so a full rebind refreshes both the icon and
                // the name.
                mDirtyFlags = 0x4L;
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
        // Each known id goes to its typed setter; an unknown id returns false.
        if (com.torteren.companion.BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (com.torteren.companion.BR.device == variableId) {
            setDevice((org.fourthline.cling.model.meta.Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores, sets bit 0x1 under the lock, notifies observers and requests a rebind; the icon
     * changes only in the next pass.
     */
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torteren.companion.BR.isSelected);
        super.requestRebind();
    }
    /**
     * Same order as setIsSelected, using bit 0x2.
     */
    public void setDevice(@Nullable org.fourthline.cling.model.meta.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torteren.companion.BR.device);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        org.fourthline.cling.model.meta.Device device = mDevice;
        // The 0 default is never written, because the icon write happens only when the 0x5 mask
        // matches, and then this is replaced by one of the two mipmaps.
        int isSelectedItemSelectedItemDefault = 0;
        java.lang.String deviceDetailsFriendlyName = null;

        // Example: after setIsSelected(true) the flags are 0x1, 0x1 & 0x5 is non-zero, safeUnbox
        // gives true and the item_selected mipmap is chosen.
        if ((dirtyFlags & 0x5L) != 0) {
                // a null isSelected counts as false
                boolean isSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                // Repeats the outer test; the 0x10 and 0x8 bits it sets record which branch was
                // taken and are not read again here.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isSelectedUnboxed) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read isSelected ? item_selected : item_default
                isSelectedItemSelectedItemDefault = ((isSelectedUnboxed) ? (com.torteren.companion.R.mipmap.item_selected) : (com.torteren.companion.R.mipmap.item_default));
        }
        // A null device or null details leave the name null, which clears the text.
        if ((dirtyFlags & 0x6L) != 0) {
                org.fourthline.cling.model.meta.DeviceDetails deviceDetails = null;
                if (device != null) {
                    // read device.getDetails()
                    deviceDetails = device.getDetails();
                }
                if (deviceDetails != null) {
                    // read device.getDetails().getFriendlyName()
                    deviceDetailsFriendlyName = deviceDetails.getFriendlyName();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only when isSelected changed or a full rebind is pending.
            this.ivSelector.setImageResource(isSelectedItemSelectedItemDefault);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceDetailsFriendlyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): device
        flag 2 (0x4L): null
        flag 3 (0x8L): isSelected ? item_selected : item_default
        flag 4 (0x10L): isSelected ? item_selected : item_default
    flag mapping end*/
}
