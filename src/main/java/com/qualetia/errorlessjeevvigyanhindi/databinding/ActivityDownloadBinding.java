/*
 * Declares typed handles for activity_download (a download card with its label, a progress ring, a
 * status text and the included toolbar's binding) plus static inflate and bind helpers that
 * resolve against R.layout.activity_download. Overloads without a component pass DataBindingUtil's
 * default component; the deprecated ones that take a component call ViewDataBinding directly.
 */
package com.qualetia.errorlessjeevvigyanhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetia.errorlessjeevvigyanhindi.R;

/**
 * Binding for activity_download. The native ad template is looked up with findViewById and is not
 * a field here.
 */
public abstract class ActivityDownloadBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardDownload;

    @NonNull
    public final ProgressBar ringProgressBar;

    @NonNull
    public final ToolbarGeneralBinding toolbar;

    @NonNull
    public final TextView txtCardDownload;

    @NonNull
    public final TextView txtDownloading;

    /**
     * Parameters follow field order, not layout order; the two TextView parameters share a type,
     * so swapping txtCardDownload and txtDownloading would compile yet bind the wrong views.
     */
    protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardDownload, ProgressBar ringProgressBar, ToolbarGeneralBinding toolbar,
            TextView txtCardDownload, TextView txtDownloading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDownload = cardDownload;
        this.ringProgressBar = ringProgressBar;
        this.toolbar = toolbar;
        this.txtCardDownload = txtCardDownload;
        this.txtDownloading = txtDownloading;
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root comes back detached.
        return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true, which also adds the tree
        // to it.
        return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
    }

    public static ActivityDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class; the view must be the root of an inflated
        // activity_download.
        return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
    }
}
