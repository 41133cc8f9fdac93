/*
 * Provides a typed handle on the activity_pdfview layout: four view fields and the nested toolbar
 * binding, each set once by a subclass constructor. The static inflate overloads build the view
 * tree and the binding together. The bind overloads attach to a tree that already exists.
 * Overloads without a component argument fall through to the deprecated ones, passing
 * DataBindingUtil's default component.
 */
package com.qualetia.errorlessjeevvigyanhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.qualetia.errorlessjeevvigyanhindi.R;

/**
 * Binding for activity_pdfview, the chapter viewer: the solution viewer's views plus the hint
 * card. The toolbar field is the included layout's own binding.
 */
public abstract class ActivityPdfviewBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardHint;

    @NonNull
    public final LinearLayout llAds;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final PDFView pdfView;

    /**
     * This is a binding object, not a view, so the toolbar's widgets are reached as
     * toolbar.imgBack, toolbar.txtPageNumber and so on.
     */
    @NonNull
    public final ToolbarPdfviewNewBinding toolbar;

    /**
     * The Impl passes 1 local field so the included toolbar binding can be observed.
     */
    protected ActivityPdfviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardHint, LinearLayout llAds, LinearLayout llToolbar, PDFView pdfView,
            ToolbarPdfviewNewBinding toolbar) {
        // The local field count sizes the base class's table of observed objects, one entry per
        // index that onFieldChange can receive.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHint = cardHint;
        this.llAds = llAds;
        this.llToolbar = llToolbar;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the root's layout_ attributes produce no LayoutParams
        // until the caller adds the returned view to a container.
        return ViewDataBinding.<ActivityPdfviewBinding>inflateInternal(inflater, R.layout.activity_pdfview, null, false, component);
    }

    @NonNull
    public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is non-null its LayoutParams type is used for the inflated root, and
        // attachToRoot decides whether the tree is also added to root here.
        return ViewDataBinding.<ActivityPdfviewBinding>inflateInternal(inflater, R.layout.activity_pdfview, root, attachToRoot, component);
    }

    /**
     * bind expects a view already inflated from activity_pdfview; a view from any other layout
     * fails inside ViewDataBinding.bind.
     */
    public static ActivityPdfviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPdfviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPdfviewBinding)bind(component, view, R.layout.activity_pdfview);
    }
}
