/*
 * Provides a typed handle on toolbar_general with two fields, an ImageView and a TextView, each
 * set once by the subclass constructor. The inflate overloads create the views and binding
 * together. The bind overloads wrap views already inflated from toolbar_general. Overloads without
 * a component delegate to the deprecated ones using DataBindingUtil's default component.
 */
package com.qualetia.errorlessjeevvigyanhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetia.errorlessjeevvigyanhindi.R;

/**
 * Binding for toolbar_general, the back button and title bar included by the list and download
 * screens.
 */
public abstract class ToolbarGeneralBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView txtToolbar;

    /**
     * Arguments must follow the parameter order, with the ImageView before the TextView.
     */
    protected ToolbarGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack,
            TextView txtToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.txtToolbar = txtToolbar;
    }

    @NonNull
    public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the returned root carries no LayoutParams until it is added to a
        // container.
        return ViewDataBinding.<ToolbarGeneralBinding>inflateInternal(inflater, R.layout.toolbar_general, null, false, component);
    }

    @NonNull
    public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the toolbar is added to root during this
        // call.
        return ViewDataBinding.<ToolbarGeneralBinding>inflateInternal(inflater, R.layout.toolbar_general, root, attachToRoot, component);
    }

    public static ToolbarGeneralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarGeneralBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails inside the base bind if the view's tag is not toolbar_general's.
        return (ToolbarGeneralBinding)bind(component, view, R.layout.toolbar_general);
    }
}
