/*
 * Exposes the single image view of the availability options layout, along with static helpers that
 * inflate or bind that layout through the library by its id. No bindable variables are declared.
 * The implementing class supplies the view from its mapped array.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAvailabilityOptionsBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; the root container has no field here.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgVwAvailabilityOption;

    public LayoutAvailabilityOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgVwAvailabilityOption
        ) {
        // The base class records the component, the root and the observable field count, which the
        // implementing class gives as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVwAvailabilityOption = imgVwAvailabilityOption;
    }

    @NonNull
    public static LayoutAvailabilityOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the (inflater, Object) overload with null, so the view has no parent and is
        // not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutAvailabilityOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards a null component to the four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LayoutAvailabilityOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id into root, attaching only if attachToRoot is true, and returns the
        // binding created for it.
        return ViewDataBinding.<LayoutAvailabilityOptionsBinding>inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.layout_availability_options, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutAvailabilityOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<LayoutAvailabilityOptionsBinding>inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.layout_availability_options, null, false, component);
    }

    public static LayoutAvailabilityOptionsBinding bind(@NonNull View view) {
        // Forwards to the two-argument bind with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static LayoutAvailabilityOptionsBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // Binds an existing view using this layout's id and casts the result to this type.
        return (LayoutAvailabilityOptionsBinding)bind(component, view, com.welderel.checkout.CheckoutResourceIds.layout.layout_availability_options);
    }
}
