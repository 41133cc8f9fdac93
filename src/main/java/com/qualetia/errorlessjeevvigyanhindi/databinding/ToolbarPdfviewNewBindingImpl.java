/*
 * Maps toolbar_pdfview_new's root and five id-bearing views into six slots, then passes them to
 * the base constructor in field order. Inside activity_pdfview the outer binding makes itself this
 * one's container. That binding then forwards invalidation and lifecycle owner here and asks this
 * binding for pending work. No variables exist, so a rebind only clears a single dirty bit.
 */
package com.qualetia.errorlessjeevvigyanhindi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetia.errorlessjeevvigyanhindi.R;

/**
 * Root slot 0 is the toolbar's LinearLayout; when included, it carries the include's id.
 */
public class ToolbarPdfviewNewBindingImpl extends ToolbarPdfviewNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the layout's document order.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtChapterName, 2);
        sViewsWithIds.put(R.id.txtPageNumber, 3);
        sViewsWithIds.put(R.id.imgAddbookmark, 4);
        sViewsWithIds.put(R.id.imgMore, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ToolbarPdfviewNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarPdfviewNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order puts imgAddbookmark (slot 4) first and imgMore (slot 5) third.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // This throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be found from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1. When the toolbar is included, requestRebind is
                // forwarded to the containing binding instead of being scheduled here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // activity_pdfview's hasPendingBindings also returns true while this flag is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false with zero local fields; changes in the outer layout are tracked by the
        // outer binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reached from the outer binding's executeBindingsOn when included; clearing the flag
            // is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
