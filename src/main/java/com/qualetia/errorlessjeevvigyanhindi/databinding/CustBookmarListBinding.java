/*
 * Gives typed access to the two views of the cust_bookmar_list layout, an ImageView and a TextView
 * held in final fields. Every static factory resolves to inflateInternal or bind on
 * ViewDataBinding with R.layout.cust_bookmar_list. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class CustBookmarListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final TextView txtPageNumber;

    /**
     * Assigns both views once; the concrete subclass passes them from its mapped array.
     */
    protected CustBookmarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCancel, TextView txtPageNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCancel = imgCancel;
        this.txtPageNumber = txtPageNumber;
    }

    @NonNull
    public static CustBookmarListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component: the tree is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustBookmarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustBookmarListBinding>inflateInternal(inflater, R.layout.cust_bookmar_list, null, false, component);
    }

    @NonNull
    public static CustBookmarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root still shapes the tree's layout
        // params without becoming its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustBookmarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustBookmarListBinding>inflateInternal(inflater, R.layout.cust_bookmar_list, root, attachToRoot, component);
    }

    public static CustBookmarListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustBookmarListBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime looks up the binding class by this layout id; the cast then narrows its
        // result.
        return (CustBookmarListBinding)bind(component, view, R.layout.cust_bookmar_list);
    }
}
