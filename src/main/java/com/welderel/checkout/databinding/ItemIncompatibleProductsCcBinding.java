/*
 * Abstract data binding for the incompatible-products item layout, holding the radio button and
 * recycler view found in it plus one nullable IncompatibleGroup variable. Every inflate overload
 * ends in inflateInternal with the item_incompatible_products_cc layout, and both bind overloads
 * end in ViewDataBinding.bind with that same layout id. The setter is abstract, so
 * getInCompatibleGroup returns only what the concrete subclass last stored.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.FARecyclerView;

import core.mobile.cart.model.IncompatibleGroup;

public abstract class ItemIncompatibleProductsCcBinding extends ViewDataBinding {
/**
 * Null until the concrete setter stores a group, and it may be set back to null.
 */
@Nullable
protected IncompatibleGroup mInCompatibleGroup;
@NonNull
public final FARadioButton imgSelected;
@NonNull
public final FARecyclerView recyclerProductImages;
/**
 * Receives views already located by the subclass; _localFieldCount tells ViewDataBinding how many
 * observable fields to track.
 */
public ItemIncompatibleProductsCcBinding(Object _bindingComponent, View _root, int _localFieldCount, FARadioButton imgSelected, FARecyclerView recyclerProductImages) {
        super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.recyclerProductImages = recyclerProductImages;
}
    public abstract void setInCompatibleGroup(@Nullable IncompatibleGroup inCompatibleGroup);
    @Nullable
    public IncompatibleGroup getInCompatibleGroup() {
        return mInCompatibleGroup;
    }
    @NonNull
    public static ItemIncompatibleProductsCcBinding inflate(@NonNull LayoutInflater inflater) {
        // With two arguments and a null literal this resolves to the overload taking an Object
        // binding component, so the item is inflated with no parent and not attached.
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemIncompatibleProductsCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ItemIncompatibleProductsCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, CheckoutResourceIds.layout.item_incompatible_products_cc, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemIncompatibleProductsCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, CheckoutResourceIds.layout.item_incompatible_products_cc, parent, attachToParent, bindingComponent);
    }

    public static ItemIncompatibleProductsCcBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static ItemIncompatibleProductsCcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which generated binding to create; the cast assumes
        // it is this class.
        return (ItemIncompatibleProductsCcBinding)bind(bindingComponent, view, CheckoutResourceIds.layout.item_incompatible_products_cc);
    }
}
