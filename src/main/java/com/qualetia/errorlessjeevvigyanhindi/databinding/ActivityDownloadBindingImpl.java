/*
 * Turns an inflated activity_download tree into the binding's fields: mapBindings fills six slots
 * from the toolbar include and four id lookups, and the private constructor casts each slot to its
 * field. The remaining overrides forward invalidation, pending checks, the lifecycle owner and
 * rebinding to the toolbar binding, because no expression of this layout is evaluated here.
 */
package com.qualetia.errorlessjeevvigyanhindi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetia.errorlessjeevvigyanhindi.R;

/**
 * Slots: 0 root LinearLayout, 1 included toolbar, 2 txtDownloading, 3 ringProgressBar,
 * 4 cardDownload, 5 txtCardDownload.
 */
public class ActivityDownloadBindingImpl extends ActivityDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root (slot 0) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_general"},
            new int[] {1},
            new int[] {R.layout.toolbar_general});
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot mapBindings writes that view into; the constructor reads the same
        // indexes, so the two must stay in step.
        sViewsWithIds.put(R.id.txtDownloading, 2);
        sViewsWithIds.put(R.id.ringProgressBar, 3);
        sViewsWithIds.put(R.id.cardDownload, 4);
        sViewsWithIds.put(R.id.txtCardDownload, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass's parameters: 4 card, 3 ring, 1
        // toolbar, 5 card label, 2 status text.
        super(bindingComponent, root, 1
            , (CardView) bindings[4]
            , (ProgressBar) bindings[3]
            , (ToolbarGeneralBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // setTag(null) drops the root's mapping tag, then setRootTag stores this binding on the
        // root for later lookup.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidate-all bit; 0x1 is kept for toolbar change
                // notices.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes the whole binding report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id is not observed and returns false.
                return onChangeToolbar((ToolbarGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarGeneralBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks the toolbar bit; returning true tells ViewDataBinding that a
                        // rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags reset before the toolbar is rebound, so changes made during that rebind are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
