/*
 * Defines the main screen binding, whose only handles are the included drawer and toolbar
 * bindings, and the static factories for R.layout.activity_main_activity. Overloads without a
 * component use DataBindingUtil's default component, and the deprecated ones pass a given
 * component straight to ViewDataBinding. Main_Activity reaches its RecyclerView and toolbar title
 * through these two fields.
 */
package com.qualetia.errorlessjeevvigyanhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetia.errorlessjeevvigyanhindi.R;

/**
 * Binding for activity_main_activity. Both fields are bindings of included layouts.
 */
public abstract class ActivityMainActivityBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayoutBinding drawer;

    @NonNull
    public final ToolbarHomeBinding toolbar;

    /**
     * Both arguments are already-built child bindings, not views; the subclass maps and casts them
     * before calling here.
     */
    protected ActivityMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayoutBinding drawer, ToolbarHomeBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawer = drawer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: no parent is given and nothing is attached.
        return ViewDataBinding.<ActivityMainActivityBinding>inflateInternal(inflater, R.layout.activity_main_activity, null, false, component);
    }

    @NonNull
    public static ActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root gives layout params; attachToRoot true also adds the inflated tree to it.
        return ViewDataBinding.<ActivityMainActivityBinding>inflateInternal(inflater, R.layout.activity_main_activity, root, attachToRoot, component);
    }

    public static ActivityMainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_main_activity; the layout id selects
        // the binding class.
        return (ActivityMainActivityBinding)bind(component, view, R.layout.activity_main_activity);
    }
}
