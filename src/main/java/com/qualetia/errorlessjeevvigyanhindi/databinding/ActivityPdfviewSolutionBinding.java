/*
 * Exposes the views of the activity_pdfview_solution layout as typed public fields. It also offers
 * static factories that either inflate that layout or wrap a tree already inflated from it. Each
 * shorter overload fills in DataBindingUtil.getDefaultComponent() and calls its longer sibling.
 * The longer ones hand the fixed layout id to the ViewDataBinding runtime, which builds the
 * concrete subclass that fills these fields.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.qualetia.errorlessjeevvigyanhindi.R;

public abstract class ActivityPdfviewSolutionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAds;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final PDFView pdfView;

    /**
     * A nested binding for the included toolbar layout rather than a View; the toolbar's own views
     * are reached through it.
     */
    @NonNull
    public final ToolbarPdfviewNewBinding toolbar;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the implementation passes
     * 1, for the toolbar.
     */
    protected ActivityPdfviewSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llAds, LinearLayout llToolbar, PDFView pdfView, ToolbarPdfviewNewBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAds = llAds;
        this.llToolbar = llToolbar;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPdfviewSolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfviewSolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false yields a detached tree whose root gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityPdfviewSolutionBinding>inflateInternal(inflater, R.layout.activity_pdfview_solution, null, false, component);
    }

    @NonNull
    public static ActivityPdfviewSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfviewSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPdfviewSolutionBinding>inflateInternal(inflater, R.layout.activity_pdfview_solution, root, attachToRoot, component);
    }

    public static ActivityPdfviewSolutionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPdfviewSolutionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding class to build for view; the cast narrows
        // the result to this type.
        return (ActivityPdfviewSolutionBinding)bind(component, view, R.layout.activity_pdfview_solution);
    }
}
