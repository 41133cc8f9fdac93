/*
 * Exposes eight views of the cust_pdflist_layout layout as typed final fields: a CardView, two
 * ImageViews, a LinearLayout, a ProgressBar and three TextViews. All static factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.cust_pdflist_layout. Overloads that take
 * no component supply DataBindingUtil.getDefaultComponent(). The concrete subclass maps the tree
 * and passes the views to the protected constructor in alphabetical field order, not slot order.
 */
package com.qualetia.errorlessjeevvigyanhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetia.errorlessjeevvigyanhindi.R;

public abstract class CustPdflistLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardMain;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgDownload;

    @NonNull
    public final LinearLayout llBackground;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView txtNumber;

    @NonNull
    public final TextView txtTag;

    @NonNull
    public final TextView txtUserName;

    /**
     * Parameter order follows the field names, so two views of the same type, such as imgDelete
     * and imgDownload, must be passed in exactly this order. Swapping them still compiles but
     * stores each in the other's field.
     */
    protected CustPdflistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardMain,
            ImageView imgDelete, ImageView imgDownload, LinearLayout llBackground, ProgressBar progressBar,
            TextView txtNumber, TextView txtTag, TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMain = cardMain;
        this.imgDelete = imgDelete;
        this.imgDownload = imgDownload;
        this.llBackground = llBackground;
        this.progressBar = progressBar;
        this.txtNumber = txtNumber;
        this.txtTag = txtTag;
        this.txtUserName = txtUserName;
    }

    @NonNull
    public static CustPdflistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustPdflistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no layout params come from a container; callers that need them use
        // the ViewGroup overload.
        return ViewDataBinding.<CustPdflistLayoutBinding>inflateInternal(inflater, R.layout.cust_pdflist_layout, null, false, component);
    }

    @NonNull
    public static CustPdflistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustPdflistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustPdflistLayoutBinding>inflateInternal(inflater, R.layout.cust_pdflist_layout, root, attachToRoot, component);
    }

    public static CustPdflistLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustPdflistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime picks the binding class by the layout id; the cast narrows its result to
        // this type.
        return (CustPdflistLayoutBinding)bind(component, view, R.layout.cust_pdflist_layout);
    }
}
