/*
 * Holds an ImageView, a LinearLayout and a RecyclerView from the bottom_bookmark_list_sheet layout
 * as typed final fields. The static inflate and bind methods all resolve to the ViewDataBinding
 * runtime with that one layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The runtime returns the concrete subclass, whose
 * constructor assigns the fields once.
 */
package com.qualetia.errorlessjeevvigyanhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.errorlessjeevvigyanhindi.R;

public abstract class BottomBookmarkListSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final RecyclerView rvBookmarkList;

    /**
     * Only subclasses call this; each view argument is stored as given, and _localFieldCount goes
     * to the base class unchanged.
     */
    protected BottomBookmarkListSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCancel, LinearLayout llHeader, RecyclerView rvBookmarkList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCancel = imgCancel;
        this.llHeader = llHeader;
        this.rvBookmarkList = rvBookmarkList;
    }

    @NonNull
    public static BottomBookmarkListSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and the caller must add it to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomBookmarkListSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BottomBookmarkListSheetBinding>inflateInternal(inflater, R.layout.bottom_bookmark_list_sheet, null, false, component);
    }

    @NonNull
    public static BottomBookmarkListSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a non-null root, attachToRoot true adds the new tree to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomBookmarkListSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomBookmarkListSheetBinding>inflateInternal(inflater, R.layout.bottom_bookmark_list_sheet, root, attachToRoot, component);
    }

    public static BottomBookmarkListSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomBookmarkListSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing tree; the runtime chooses the binding class by the
        // bottom_bookmark_list_sheet layout id, and the cast narrows its result.
        return (BottomBookmarkListSheetBinding)bind(component, view, R.layout.bottom_bookmark_list_sheet);
    }
}
