/*
 * Maps seven views of a card layout onto the base binding's fields by slot number. The layout has
 * no variables or observed fields, so invalidation and rebinding only set and clear one dirty bit.
 */
package com.qualetia.errorlessjeevvigyanhindi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetia.errorlessjeevvigyanhindi.R;

/**
 * The root LinearLayout is llMain itself (slot 0, found by its layout tag); the other views are
 * found by id in slots 1 to 6.
 */
public class CustomSubMainCardBindingImpl extends CustomSubMainCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings resolves slots only from the ids below and the
        // binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvClick, 1);
        sViewsWithIds.put(R.id.cardBackground, 2);
        sViewsWithIds.put(R.id.llCardBackground, 3);
        sViewsWithIds.put(R.id.ivImg, 4);
        sViewsWithIds.put(R.id.tvSub, 5);
        sViewsWithIds.put(R.id.tvDes, 6);
    }
    // views

    public CustomSubMainCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type at that slot in the layout, or construction fails with
     * ClassCastException.
     */
    private CustomSubMainCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the fields alphabetically, not the slots.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (CardView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // The layout tag that located llMain is cleared, then setRootTag stores this binding on
        // the root so it can be looked up from that view later.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means rebind everything; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor's invalidateAll leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no variable is declared here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the base constructor received a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
