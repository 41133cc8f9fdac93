/*
 * Builds the main screen's binding from an inflated tree that holds only a root LinearLayout and
 * two includes: mapBindings fills three slots, the constructor casts slots 2 and 1 into drawer and
 * toolbar, and every lifecycle override fans out to both child bindings. A change notice from
 * either child sets that child's own dirty bit, and executeBindings clears the flags, then rebinds
 * the toolbar and then the drawer.
 */
package com.qualetia.errorlessjeevvigyanhindi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetia.errorlessjeevvigyanhindi.R;

/**
 * Both includes sit directly under the root, so their parent slot is 0.
 */
public class ActivityMainActivityBindingImpl extends ActivityMainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 included toolbar, 2 included drawer. Names are in layout order,
        // which is the order mapBindings matches them in.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_home", "drawer_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_home,
                R.layout.drawer_layout});
        // No view is found by id; every slot comes from the root or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the fields: drawer (slot 2) before toolbar (slot 1).
        super(bindingComponent, root, 2
            , (DrawerLayoutBinding) bindings[2]
            , (ToolbarHomeBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both children are registered so their rebinds run as part of this binding.
        setContainedBinding(this.drawer);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces any pending child bits with the
                // invalidate-all bit; each child is then invalidated on its own.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        drawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding, then the toolbar, then the drawer; the first pending one makes the
        // answer true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (drawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        drawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar, 1 the included drawer.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarHomeBinding) object, fieldId);
            case 1 :
                return onChangeDrawer((DrawerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarHomeBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field 0 of the toolbar marks a change: a notice with field id 0
                        // turns flags 0x0 into 0x1, and returning true asks for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDrawer(DrawerLayoutBinding Drawer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The drawer's bit is 0x2, so after both children report, the flags hold
                        // 0x3.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child rebinds means a change raised during those calls sets a
            // bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(drawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): drawer
        flag 2 (0x4L): null
    flag mapping end*/
}
