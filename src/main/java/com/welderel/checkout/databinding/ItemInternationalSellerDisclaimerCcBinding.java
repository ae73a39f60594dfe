/*
 * Abstract binding for the international-seller disclaimer item, exposing the single
 * InternationalSellerDisclaimerLayout found in it and static factories for the
 * item_international_seller_disclaimer_cc layout. The convenience overloads pass a null binding
 * component to the deprecated forms, which do the work through ViewDataBinding's inflateInternal
 * and bind. It declares no data variables.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.ui.view.InternationalSellerDisclaimerLayout;

public abstract class ItemInternationalSellerDisclaimerCcBinding extends ViewDataBinding {
@NonNull
public final InternationalSellerDisclaimerLayout lytInternationalSellerDisclaimer;
/**
 * The subclass locates the disclaimer view and passes it in; _localFieldCount is forwarded to
 * ViewDataBinding unchanged.
 */
public ItemInternationalSellerDisclaimerCcBinding(Object _bindingComponent, View _root, int _localFieldCount, InternationalSellerDisclaimerLayout lytInternationalSellerDisclaimer) {
        super(_bindingComponent, _root, _localFieldCount);
    this.lytInternationalSellerDisclaimer = lytInternationalSellerDisclaimer;
}
    @NonNull
    public static ItemInternationalSellerDisclaimerCcBinding inflate(@NonNull LayoutInflater inflater) {
        // The null literal selects the overload with an Object binding component, so the item is
        // inflated without a parent and not attached.
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemInternationalSellerDisclaimerCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ItemInternationalSellerDisclaimerCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, CheckoutResourceIds.layout.item_international_seller_disclaimer_cc, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemInternationalSellerDisclaimerCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, CheckoutResourceIds.layout.item_international_seller_disclaimer_cc, parent, attachToParent, bindingComponent);
    }

    public static ItemInternationalSellerDisclaimerCcBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static ItemInternationalSellerDisclaimerCcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind picks the generated binding from the layout id; the cast assumes it
        // is this class.
        return (ItemInternationalSellerDisclaimerCcBinding)bind(bindingComponent, view, CheckoutResourceIds.layout.item_international_seller_disclaimer_cc);
    }
}
