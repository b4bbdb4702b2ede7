/*
 * Connects an inflated layout to its views. The static tables tell mapBindings where each view and
 * the included toolbar layout go in a 22-slot array, and the constructor hands those slots to the
 * parent binding's fields. One click listener, set through setVariable or setOnClickListener, is
 * recorded as a dirty-flag bit and attached to eleven views in executeBindings. The included
 * toolbar binding is a child, and invalidation, pending checks, lifecycle owner and binding passes
 * are each passed on to it. mDirtyFlags is read and written under the object's monitor.
 */
package com.torteren.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.companion.R;

public class ActivityTvBindingImpl extends ActivityTvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count: slot 0 is the root, 1–11 are views with no entry in
        // sViewsWithIds, 12 is the toolbar binding, and 13–21 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The toolbar is included inside the root (index 0) and its binding lands in slot 12; the
        // name, slot and layout arrays run in parallel, one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {12},
            new int[] {R.layout.view_toolbar});
        // Each id maps to the slot its view fills; the constructor does not clear the tags of
        // these views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.relativeLayout, 15);
        sViewsWithIds.put(R.id.imageView2, 16);
        sViewsWithIds.put(R.id.textView5, 17);
        sViewsWithIds.put(R.id.imageView7, 18);
        sViewsWithIds.put(R.id.textView8, 19);
        sViewsWithIds.put(R.id.imageView6, 20);
        sViewsWithIds.put(R.id.imageView11, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar, handled as field 0 in
        // onFieldChange. The casts must stay in the same order as the parent constructor's
        // parameters, so a layout change means changing both.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[2]
            );
        // Tags are cleared on each of the slot 1–11 views once mapping is done.
        this.addChannel.setTag(null);
        this.addVoice.setTag(null);
        this.down.setTag(null);
        // Makes the toolbar binding a child of this one, so its passes are driven from here.
        setContainedBinding(this.include2);
        this.ivHome.setTag(null);
        this.ivPower.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        this.right.setTag(null);
        this.subChannel.setTag(null);
        this.subVoice.setTag(null);
        this.top.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it falls inside the 0x6 mask, so the next pass
                // reattaches the listener even if it is still null.
                mDirtyFlags = 0x4L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The toolbar's pending state counts too, so a clean parent with a dirty toolbar still
            // reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the click listener is accepted; any other id returns false. A value that is not
            // an OnClickListener throws ClassCastException.
            if (com.torteren.companion.BR.onClickListener == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only the flag update is synchronized; executeBindings reads the field after taking its
        // flag snapshot.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed: 0x2 & 0x6 = 0x2, so the next pass applies it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torteren.companion.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the toolbar so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.viterbi.common.databinding.ViewToolbarBinding Include2, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, asking for a rebind; other field ids are
            // ignored.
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
            // Snapshot and clear happen in one locked step, so a change made during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // A listener change (0x2) or full invalidate (0x4) updates the listeners; a toolbar-only
        // change, dirty 0x1, gives 0x1 & 0x6 = 0 and skips them. All eleven views get the same
        // listener, possibly null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.addChannel.setOnClickListener(onClickListener);
            this.addVoice.setOnClickListener(onClickListener);
            this.down.setOnClickListener(onClickListener);
            this.ivHome.setOnClickListener(onClickListener);
            this.ivPower.setOnClickListener(onClickListener);
            this.left.setOnClickListener(onClickListener);
            this.ok.setOnClickListener(onClickListener);
            this.right.setOnClickListener(onClickListener);
            this.subChannel.setOnClickListener(onClickListener);
            this.subVoice.setOnClickListener(onClickListener);
            this.top.setOnClickListener(onClickListener);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever the flags.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
