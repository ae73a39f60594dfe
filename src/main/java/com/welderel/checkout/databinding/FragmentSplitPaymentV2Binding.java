/*
 * Gives typed access to the split payment layout, whose only bound view is a ComposeView, and
 * offers static helpers to inflate that layout or bind an existing view. There is no data-binding
 * variable, so callers use the binding only to reach the fragment view. Each inflate and bind
 * overload funnels into one library call with the same layout resource.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplitPaymentV2Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView fragment;

    public FragmentSplitPaymentV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView fragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
    }

    @NonNull
    public static FragmentSplitPaymentV2Binding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies a null component so the deprecated overload does the work.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSplitPaymentV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Resolves to the (LayoutInflater, Object) overload, so the view is created with no parent
        // and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSplitPaymentV2Binding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentSplitPaymentV2Binding>inflateInternal(inflater, com.welderel.checkout.R.layout.fragment_split_payment_v2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSplitPaymentV2Binding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentSplitPaymentV2Binding>inflateInternal(inflater, com.welderel.checkout.R.layout.fragment_split_payment_v2, null, false, component);
    }

    public static FragmentSplitPaymentV2Binding bind(@NonNull android.view.View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSplitPaymentV2Binding bind(@NonNull android.view.View view, Object component) {
        // The cast relies on the library returning a binding of this type for this layout
        // resource.
        return (FragmentSplitPaymentV2Binding)bind(component, view, com.welderel.checkout.R.layout.fragment_split_payment_v2);
    }
}
