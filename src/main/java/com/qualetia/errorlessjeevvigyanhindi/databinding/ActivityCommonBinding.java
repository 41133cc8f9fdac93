/*
 * Defines typed handles for activity_common (the ad container, the chapter RecyclerView and the
 * included toolbar's binding) together with static inflate and bind entry points. Each overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one, which calls ViewDataBinding with R.layout.activity_common.
 */
package com.qualetia.errorlessjeevvigyanhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.errorlessjeevvigyanhindi.R;

/**
 * Binding for activity_common, the chapter list. The toolbar field is the binding of the included
 * toolbar_general.
 */
public abstract class ActivityCommonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAds;

    @NonNull
    public final RecyclerView recyclerPdfList;

    @NonNull
    public final ToolbarGeneralBinding toolbar;

    /**
     * Only stores views the subclass has already located; _localFieldCount tells ViewDataBinding
     * how many observed slots to keep.
     */
    protected ActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llAds, RecyclerView recyclerPdfList, ToolbarGeneralBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAds = llAds;
        this.recyclerPdfList = recyclerPdfList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root comes back unattached and without layout params
        // from a container.
        return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, null, false, component);
    }

    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view; with attachToRoot true the tree is
        // also added to it.
        return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, root, attachToRoot, component);
    }

    public static ActivityCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_common; the layout id selects which
        // binding class is built for it.
        return (ActivityCommonBinding)bind(component, view, R.layout.activity_common);
    }
}
