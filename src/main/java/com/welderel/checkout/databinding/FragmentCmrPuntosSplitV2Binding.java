/*
 * Declares the typed binding for the CMR points split layout. Its only referenced view is a
 * ComposeView, and its static inflate and bind factories all resolve to that layout resource.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

public abstract class FragmentCmrPuntosSplitV2Binding extends ViewDataBinding {

    /**
     * The subclass shown below takes this view from slot 0 of its bindings array, which is the
     * layout's root.
     */
    @NonNull
    public final ComposeView fragment;

    public FragmentCmrPuntosSplitV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView fragment
    ) {
        // The subclass passes 0 as the local field count, since the layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
    }

    @NonNull
    public static FragmentCmrPuntosSplitV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component to the four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentCmrPuntosSplitV2Binding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent, the view is inflated detached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentCmrPuntosSplitV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.fragment_cmr_puntos_split_v2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCmrPuntosSplitV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.fragment_cmr_puntos_split_v2, null, false, component);
    }

    public static FragmentCmrPuntosSplitV2Binding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentCmrPuntosSplitV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for the view, and the result is cast to this
        // type.
        return (FragmentCmrPuntosSplitV2Binding)bind(component, view, CheckoutResourceIds.layout.fragment_cmr_puntos_split_v2);
    }
}
