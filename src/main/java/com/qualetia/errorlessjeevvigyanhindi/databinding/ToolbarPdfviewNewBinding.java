/*
 * Provides a typed handle on toolbar_pdfview_new with three ImageView and two TextView fields,
 * each set once in the constructor. activity_pdfview includes this layout, and
 * ActivityPdfviewBinding exposes it as its toolbar field. The inflate overloads create the views
 * and binding together, and bind wraps views already inflated from this layout. Overloads without
 * a component delegate using DataBindingUtil's default component.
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
 * Binding for toolbar_pdfview_new, the toolbar both PDF viewers include: back, chapter title,
 * page counter, bookmark toggle and menu.
 */
public abstract class ToolbarPdfviewNewBinding extends ViewDataBinding {
    /**
     * Declared first, so it is the first view parameter, although the Impl takes it from slot 4.
     */
    @NonNull
    public final ImageView imgAddbookmark;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final TextView txtChapterName;

    @NonNull
    public final TextView txtPageNumber;

    /**
     * Parameters follow alphabetical field order; the Impl passes zero local fields.
     */
    protected ToolbarPdfviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgAddbookmark, ImageView imgBack, ImageView imgMore, TextView txtChapterName,
            TextView txtPageNumber) {
        // The field count sizes the base class's observer table; with zero it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAddbookmark = imgAddbookmark;
        this.imgBack = imgBack;
        this.imgMore = imgMore;
        this.txtChapterName = txtChapterName;
        this.txtPageNumber = txtPageNumber;
    }

    @NonNull
    public static ToolbarPdfviewNewBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarPdfviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the toolbar root gets no LayoutParams until the caller adds it to a
        // container.
        return ViewDataBinding.<ToolbarPdfviewNewBinding>inflateInternal(inflater, R.layout.toolbar_pdfview_new, null, false, component);
    }

    @NonNull
    public static ToolbarPdfviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarPdfviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the toolbar is added to root during this
        // call.
        return ViewDataBinding.<ToolbarPdfviewNewBinding>inflateInternal(inflater, R.layout.toolbar_pdfview_new, root, attachToRoot, component);
    }

    /**
     * bind expects a view already inflated from toolbar_pdfview_new; any other layout fails
     * inside ViewDataBinding.bind.
     */
    public static ToolbarPdfviewNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarPdfviewNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarPdfviewNewBinding)bind(component, view, R.layout.toolbar_pdfview_new);
    }
}
