/*
 * Exposes the views of the custom_sub_main_card layout as typed final fields: three LinearLayouts,
 * a CardView, an ImageView and two TextViews. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.custom_sub_main_card. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The concrete subclass, which
 * the runtime picks by that layout id, maps the tree and calls the protected constructor.
 */
package com.qualetia.errorlessjeevvigyanhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetia.errorlessjeevvigyanhindi.R;

public abstract class CustomSubMainCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardBackground;

    @NonNull
    public final CardView cvClick;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout llCardBackground;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvSub;

    /**
     * Three parameters share the LinearLayout type (cardBackground, llCardBackground, llMain), so
     * only their position tells them apart; the subclass must pass them in this order.
     */
    protected CustomSubMainCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardBackground, CardView cvClick, ImageView ivImg, LinearLayout llCardBackground,
            LinearLayout llMain, TextView tvDes, TextView tvSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackground = cardBackground;
        this.cvClick = cvClick;
        this.ivImg = ivImg;
        this.llCardBackground = llCardBackground;
        this.llMain = llMain;
        this.tvDes = tvDes;
        this.tvSub = tvSub;
    }

    @NonNull
    public static CustomSubMainCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree stays detached until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomSubMainCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomSubMainCardBinding>inflateInternal(inflater, R.layout.custom_sub_main_card, null, false, component);
    }

    @NonNull
    public static CustomSubMainCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate: with a non-null root and
        // true, the new tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomSubMainCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomSubMainCardBinding>inflateInternal(inflater, R.layout.custom_sub_main_card, root, attachToRoot, component);
    }

    public static CustomSubMainCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomSubMainCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated tree; the cast narrows what the runtime returns for this
        // layout id.
        return (CustomSubMainCardBinding)bind(component, view, R.layout.custom_sub_main_card);
    }
}
