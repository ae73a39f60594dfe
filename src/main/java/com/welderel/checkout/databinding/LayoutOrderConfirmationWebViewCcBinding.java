/*
 * Gives typed access to the order-confirmation web view layout: a WebView, the CardView that holds
 * it and a progress bar, each a final non-null field. The static inflate and bind overloads that
 * take no component pass null along and end in the component-taking overloads. Those hand the
 * layout resource id to ViewDataBinding, so the data binding library builds the concrete binding.
 * The class declares no variables or setters, so callers use the result only to reach the views.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAProgressBar;

public abstract class LayoutOrderConfirmationWebViewCcBinding extends ViewDataBinding {
    @NonNull
    public final WebView OCPWebview;
    @NonNull
    public final CardView layoutWebViewCardView;
    @NonNull
    public final FAProgressBar orderConfirmationWebViewProgressBar;

    /**
     * Takes views that have already been resolved from the inflated hierarchy and stores them; the
     * subclass decides which slot supplies each argument.
     */
    public LayoutOrderConfirmationWebViewCcBinding(Object _bindingComponent, View _root,
            int _localFieldCount, WebView OCPWebview, CardView layoutWebViewCardView,
            FAProgressBar orderConfirmationWebViewProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.OCPWebview = OCPWebview;
        this.layoutWebViewCardView = layoutWebViewCardView;
        this.orderConfirmationWebViewProgressBar = orderConfirmationWebViewProgressBar;
    }

    @NonNull
    public static LayoutOrderConfirmationWebViewCcBinding inflate(
            @NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments and a null second one, this resolves to the (LayoutInflater, Object)
        // overload, which inflates with no parent and does not attach.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutOrderConfirmationWebViewCcBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component, keeping the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static LayoutOrderConfirmationWebViewCcBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The resource id selects the layout file to inflate; the data binding library returns the
        // binding class registered for it.
        return ViewDataBinding.<LayoutOrderConfirmationWebViewCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_order_confirmation_web_view_cc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutOrderConfirmationWebViewCcBinding inflate(
            @NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutOrderConfirmationWebViewCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_order_confirmation_web_view_cc, null, false, component);
    }

    public static LayoutOrderConfirmationWebViewCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LayoutOrderConfirmationWebViewCcBinding bind(@NonNull View view,
            Object component) {
        // The cast holds only when the view's layout resolves to this binding class; a view from
        // another layout gives a different binding type.
        return (LayoutOrderConfirmationWebViewCcBinding)bind(component, view, CheckoutResourceIds.layout.layout_order_confirmation_web_view_cc);
    }
}
