/*
 * Defines the binding for a layout that holds one ImageView and one FATextView, and exposes both
 * views as final fields. Callers either inflate the layout through the static inflate overloads or
 * attach to a view that is already inflated through bind. Each overload without a component
 * argument touches DataBindingUtil's default component and then delegates to its deprecated twin,
 * passing a null component. That twin passes the layout id from CheckoutResourceIds to
 * ViewDataBinding. A concrete subclass locates the views in the inflated tree and hands them to
 * the constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutNoviosProductTextCcBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgNovios;

    @NonNull
    public final FATextView tvNovios;

    /**
     * The views arrive already found in the tree. The local field count goes straight to
     * ViewDataBinding, which uses it to size its storage for observed fields.
     */
    public LayoutNoviosProductTextCcBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgNovios, FATextView tvNovios) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNovios = imgNovios;
        this.tvNovios = tvNovios;
    }

    @NonNull
    public static LayoutNoviosProductTextCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBindingUtil.getDefaultComponent();
        // A null root means the inflated view is attached to nothing and the XML root's layout
        // params are not resolved against a parent. The caller must add the returned root to a
        // container.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LayoutNoviosProductTextCcBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<LayoutNoviosProductTextCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_novios_product_text_cc, /* root */ null, /* attachToRoot */ false, component);
    }

    @NonNull
    public static LayoutNoviosProductTextCcBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true, the inflated layout is added to root, and the binding is still
        // built on the layout's own root view.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @Deprecated
    @NonNull
    public static LayoutNoviosProductTextCcBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutNoviosProductTextCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_novios_product_text_cc, root, attachToRoot, component);
    }

    /**
     * The view must come from this layout. The two-argument overload looks the binding up by this
     * layout id and casts the result to this type.
     */
    public static LayoutNoviosProductTextCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    
    @Deprecated
    public static LayoutNoviosProductTextCcBinding bind(@NonNull View view, Object component) {
        return (LayoutNoviosProductTextCcBinding)bind(component, view, CheckoutResourceIds.layout.layout_novios_product_text_cc);
    }
}
