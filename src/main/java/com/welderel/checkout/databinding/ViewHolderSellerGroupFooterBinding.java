/*
 * Gives typed access to the single ComposeView in the seller group footer layout, which hosts
 * Compose content inside this view-based layout. Instances come from inflate, which creates a new
 * tree from view_holder_seller_group_footer, or from bind, which wraps an existing one. The
 * overloads without a component fetch the default component and forward null to the overloads that
 * take one. Those overloads call into ViewDataBinding with the layout id.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

public abstract class ViewHolderSellerGroupFooterBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView freeShippingProgressBar;

    /**
     * localFieldCount is passed through to ViewDataBinding, which uses it for the number of
     * observed local fields.
     */
    public ViewHolderSellerGroupFooterBinding(Object component, View view, int localFieldCount,
            ComposeView freeShippingProgressBar) {
        super(component, view, localFieldCount);
        this.freeShippingProgressBar = freeShippingProgressBar;
    }

    @NonNull
    public static ViewHolderSellerGroupFooterBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ViewHolderSellerGroupFooterBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (ViewHolderSellerGroupFooterBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.view_holder_seller_group_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderSellerGroupFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewHolderSellerGroupFooterBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // container.
        return (ViewHolderSellerGroupFooterBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.view_holder_seller_group_footer, null, false, component);
    }

    public static ViewHolderSellerGroupFooterBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewHolderSellerGroupFooterBinding bind(@NonNull View view, Object component) {
        // The layout id selects which binding class ViewDataBinding builds for the given view.
        return (ViewHolderSellerGroupFooterBinding)ViewDataBinding.bind(component, view, CheckoutResourceIds.layout.view_holder_seller_group_footer);
    }
}
