/*
 * Wires activity_pdfview to its binding. The static tables tell mapBindings which slot each
 * id-bearing view or included layout fills, and the private constructor passes those slots to the
 * base class in field order. The toolbar binding is made a child of this one, so invalidation,
 * pending checks, the lifecycle owner and execution all pass through to it. With no layout
 * variables, a rebind only clears the dirty bits and runs the toolbar's pending work.
 */
package com.qualetia.errorlessjeevvigyanhindi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.barteksc.pdfviewer.PDFView;
import com.qualetia.errorlessjeevvigyanhindi.R;

public class ActivityPdfviewBindingImpl extends ActivityPdfviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 llToolbar, 2 included toolbar, 3 pdfView, 4 llAds, 5 cardHint. The
        // include sits under the view in slot 1 and lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_pdfview_new"},
            new int[] {2},
            new int[] {R.layout.toolbar_pdfview_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 3);
        sViewsWithIds.put(R.id.llAds, 4);
        sViewsWithIds.put(R.id.cardHint, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPdfviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPdfviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor argument order follows the abstract class fields: cardHint (slot 5) first.
        super(bindingComponent, root, 1
            , (CardView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (PDFView) bindings[3]
            , (ToolbarPdfviewNewBinding) bindings[2]
            );
        // llToolbar is not in sViewsWithIds, so mapBindings found it by its binding tag; that tag
        // is cleared here, as the root's is below.
        this.llToolbar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This must come before invalidateAll: once the toolbar has this binding as its container,
        // its rebind requests are forwarded here instead of being scheduled on their own.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), not the toolbar bit; the toolbar's own invalidateAll
                // below marks the toolbar's work.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after invalidateAll the flags are 0x2, so this returns true without
            // asking the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as the outer layout.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the single local field that the constructor passes to the base class.
                return onChangeToolbar((ToolbarPdfviewNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarPdfviewNewBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A toolbar change with field id 0 ORs in bit 0, so flags of 0x2 become
                        // 0x3. Returning true tells the base class to request a rebind.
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
            // Flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets a fresh bit and is not wiped out.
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
