/*
 * Provides a typed handle on drawer_layout and exposes its RecyclerView as the one view field. The
 * inflate overloads create the tree and the binding at once, and bind wraps a tree already
 * inflated from drawer_layout. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.qualetia.errorlessjeevvigyanhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.errorlessjeevvigyanhindi.R;

/**
 * Binding for drawer_layout, the home screen body holding the subject card list.
 */
public abstract class DrawerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerSubCard;

    /**
     * The subclass passes the RecyclerView it located, and the field is assigned exactly once
     * here.
     */
    protected DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerSubCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerSubCard = recyclerSubCard;
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the returned root is unattached and has no
        // LayoutParams yet.
        return ViewDataBinding.<DrawerLayoutBinding>inflateInternal(inflater, R.layout.drawer_layout, null, false, component);
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies the LayoutParams type for the inflated root; attachToRoot
        // decides whether the tree is also added to it.
        return ViewDataBinding.<DrawerLayoutBinding>inflateInternal(inflater, R.layout.drawer_layout, root, attachToRoot, component);
    }

    public static DrawerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails inside the base bind when the view's tag does not belong to drawer_layout.
        return (DrawerLayoutBinding)bind(component, view, R.layout.drawer_layout);
    }
}
