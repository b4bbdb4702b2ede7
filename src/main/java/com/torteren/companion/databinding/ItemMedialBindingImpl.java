/*
 * Keeps one media list row in sync with a FileEntity. The select icon is shown or hidden from the
 * entity's showManage flag, and it switches between a selected and a default image from the
 * entity's selected flag. Setting the entity, or a change in either observable field, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits and
 * touches only the view property whose inputs changed.
 */
package com.torteren.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torteren.companion.R;
import com.torteren.companion.entitys.FileEntity;

public class ItemMedialBindingImpl extends ItemMedialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids get fixed slots in the bindings array: 2 is the media image, 3 the file
        // name text and 4 the select frame; slots 0 and 1 hold the root and the select icon, which
        // are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_media, 2);
        sViewsWithIds.put(R.id.tv_fileName, 3);
        sViewsWithIds.put(R.id.layout_select, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView selectIcon;

    public ItemMedialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total, covering indices 0 to 4 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMedialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to: showManage in slot
        // 0 and selected in slot 1, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.selectIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.selectIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both the visibility and the
        // image even before any entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks used in executeBindings (0xd and 0xe)
                // include it, so both view properties are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fileEntity variable is known here; any other id leaves the binding unchanged
        // and returns false.
        if (com.torteren.companion.BR.fileEntity == variableId) {
            setFileEntity((com.torteren.companion.entitys.FileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileEntity(@Nullable com.torteren.companion.entitys.FileEntity FileEntity) {
        this.mFileEntity = FileEntity;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new entity refreshes both the icon's
            // visibility and its image, and moves the listeners onto the new entity's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torteren.companion.BR.fileEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so 0 is the
        // showManage field and 1 is the selected field of the current entity.
        switch (localFieldId) {
            case 0 :
                return onChangeFileEntityShowManage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFileEntitySelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileEntityShowManage(androidx.databinding.ObservableField<java.lang.Boolean> FileEntityShowManage, int fieldId) {
        // fieldId 0 is what ObservableField reports on set(), meaning the whole value changed; any
        // other id is ignored and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileEntitySelected(androidx.databinding.ObservableField<java.lang.Boolean> FileEntitySelected, int fieldId) {
        // Same rule as for showManage, but this sets bit 0x2, which only the image mask 0xe
        // covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives while binding
        // runs sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean fileEntityShowManageGet = null;
        Boolean fileEntitySelectedGet = null;
        boolean fileEntitySelected = false;
        boolean fileEntityShowManage = false;
        int fileEntitySelectedItemSelectedItemDefault = 0;
        FileEntity fileEntity = mFileEntity;
        int selectIconVISIBLEViewGONE = 0;

        // 0xf covers any of the four input bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is showManage changed (0x1), entity set (0x4) or invalidate all (0x8).
                if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<Boolean> fileEntityShowManage1 = null;
                    if (fileEntity != null) {
                        // read fileEntity.showManage
                        fileEntityShowManage1 = fileEntity.showManage;
                    }
                    // Listens to the current showManage field in slot 0; a later set() on it
                    // arrives in onFieldChange with id 0.
                    updateRegistration(0, fileEntityShowManage1);

                    if (fileEntityShowManage1 != null) {
                        // read fileEntity.showManage.get()
                        fileEntityShowManageGet = fileEntityShowManage1.get();
                    }
                    // safeUnbox turns a null entity, field or value into false, which hides the
                    // icon with GONE.
                    fileEntityShowManage = ViewDataBinding.safeUnbox(fileEntityShowManageGet);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(fileEntityShowManage) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read fileEntityShowManage ? View.VISIBLE : View.GONE
                    selectIconVISIBLEViewGONE = ((fileEntityShowManage) ? (View.VISIBLE) : (View.GONE));
                }
                // 0xe is selected changed (0x2), entity set (0x4) or invalidate all (0x8).
                // Example: selected.set(true) sets only 0x2; 0x2 & 0xd is 0, so visibility is left
                // alone while the image becomes item_selected.
                if ((dirtyFlags & 0xeL) != 0) {
                        ObservableField<Boolean> fileEntitySelected1 = null;
                        if (fileEntity != null) {
                            // read fileEntity.selected
                            fileEntitySelected1 = fileEntity.selected;
                        }
                        updateRegistration(1, fileEntitySelected1);

                        if (fileEntitySelected1 != null) {
                            // read fileEntity.selected.get()
                            fileEntitySelectedGet = fileEntitySelected1.get();
                        }
                        fileEntitySelected = ViewDataBinding.safeUnbox(fileEntitySelectedGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(fileEntitySelected) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read fileEntitySelected ? @mipmap/item_selected : @mipmap/item_default
                        fileEntitySelectedItemSelectedItemDefault = ((fileEntitySelected) ? (R.mipmap.item_selected) : (R.mipmap.item_default));
                }
        }
        // Views are written only for the masks recomputed above; otherwise the local default of 0
        // would overwrite a correct value.
        if ((dirtyFlags & 0xdL) != 0) {
            selectIcon.setVisibility(selectIconVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            selectIcon.setImageResource(fileEntitySelectedItemSelectedItemDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
