/*
 * Holds the five view handles of the layout_order_confirmation_favourite_address_cc layout, with
 * static factories that inflate the layout or attach to an existing view. No bindable variable is
 * declared, so the class gives only typed access to a guideline, an FAImageView, an FASwitch and
 * two text views. Each inflate overload delegates to inflateInternal with that layout id, and each
 * bind overload delegates to the superclass bind with the same id.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAImageView;
import com.welderel.uidesignsystem.components.FASwitch;

public abstract class LayoutOrderConfirmationFavouriteAddressCcBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline25;
    @NonNull
    public final FAImageView icPreferredAdd;
    @NonNull
    public final AppCompatTextView preferredAddressSet;
    @NonNull
    public final FASwitch switchAddress;
    @NonNull
    public final AppCompatTextView txtVwShippingAddress;

    /**
     * The fields are final and assigned once here. _localFieldCount is forwarded unchanged; the
     * subclass passes 0 because nothing is observed.
     */
    public LayoutOrderConfirmationFavouriteAddressCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline25
        , FAImageView icPreferredAdd
        , AppCompatTextView preferredAddressSet
        , FASwitch switchAddress
        , AppCompatTextView txtVwShippingAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline25 = guideline25;
        this.icPreferredAdd = icPreferredAdd;
        this.preferredAddressSet = preferredAddressSet;
        this.switchAddress = switchAddress;
        this.txtVwShippingAddress = txtVwShippingAddress;
    }

    @NonNull
    public static LayoutOrderConfirmationFavouriteAddressCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderConfirmationFavouriteAddressCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a general binding, so the cast relies on the layout id mapping
        // to this type.
        return (LayoutOrderConfirmationFavouriteAddressCcBinding)inflateInternal(inflater, R.layout.layout_order_confirmation_favourite_address_cc, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOrderConfirmationFavouriteAddressCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with attachToRoot false, so the caller must add the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderConfirmationFavouriteAddressCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutOrderConfirmationFavouriteAddressCcBinding)inflateInternal(inflater, R.layout.layout_order_confirmation_favourite_address_cc, null, false, component);
    }

    public static LayoutOrderConfirmationFavouriteAddressCcBinding bind(@NonNull android.view.View view) {
        // The view must be the root of this layout, because lookup is keyed by its layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOrderConfirmationFavouriteAddressCcBinding bind(@NonNull View view, @Nullable Object component) {
        // The deprecated form lets a caller pass a specific component in place of the default one.
        return (LayoutOrderConfirmationFavouriteAddressCcBinding)bind(component, view, R.layout.layout_order_confirmation_favourite_address_cc);
    }
}
