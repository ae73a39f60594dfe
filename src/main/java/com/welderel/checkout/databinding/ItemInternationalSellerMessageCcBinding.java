/*
 * Abstract binding for the international-seller message item, exposing its alert ImageView and
 * warning FATextView and static factories for the item_international_seller_message_cc layout.
 * Non-deprecated overloads pass a null binding component to the deprecated ones, which call
 * inflateInternal or ViewDataBinding.bind. It declares no data variables.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class ItemInternationalSellerMessageCcBinding extends ViewDataBinding {
@NonNull
public final ImageView imageAlertIcon;
@NonNull
public final FATextView txtWarningMessage;
/**
 * Views arrive already located by the subclass in the order alert icon, then warning text.
 */
public ItemInternationalSellerMessageCcBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAlertIcon, FATextView txtWarningMessage) {
        super(_bindingComponent, _root, _localFieldCount);
    this.imageAlertIcon = imageAlertIcon;
    this.txtWarningMessage = txtWarningMessage;
}
    @NonNull
    public static ItemInternationalSellerMessageCcBinding inflate(@NonNull LayoutInflater inflater) {
        // The null literal picks the Object binding-component overload, which inflates without a
        // parent and does not attach.
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemInternationalSellerMessageCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the binding component is fixed to null; parent and attachToParent are passed
        // through.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ItemInternationalSellerMessageCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, CheckoutResourceIds.layout.item_international_seller_message_cc, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemInternationalSellerMessageCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, CheckoutResourceIds.layout.item_international_seller_message_cc, parent, attachToParent, bindingComponent);
    }

    public static ItemInternationalSellerMessageCcBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static ItemInternationalSellerMessageCcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the generated binding; the cast assumes this class.
        return (ItemInternationalSellerMessageCcBinding)bind(bindingComponent, view, CheckoutResourceIds.layout.item_international_seller_message_cc);
    }
}
