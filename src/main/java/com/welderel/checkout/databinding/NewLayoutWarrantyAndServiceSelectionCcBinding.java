/*
 * Holds the views of the warranty and service selection layout and the cart product variable, and
 * offers static inflate and bind entry points. The layout-specific subclass carries out the
 * binding work. Each entry point ends in a ViewDataBinding helper that is given this layout's
 * resource id, and the result is cast to this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.cart.model.CartProduct;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class NewLayoutWarrantyAndServiceSelectionCcBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView downArrow;

    @NonNull
    public final FATextView tvAddedWarranty;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabelAddWarranty;

    /**
     * Written by the subclass's setCartProduct and returned by getCartProduct.
     */
    protected CartProduct mCartProduct;

    public NewLayoutWarrantyAndServiceSelectionCcBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView downArrow
            , FATextView tvAddedWarranty
            , androidx.appcompat.widget.AppCompatTextView tvLabelAddWarranty
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.downArrow = downArrow;
        this.tvAddedWarranty = tvAddedWarranty;
        this.tvLabelAddWarranty = tvLabelAddWarranty;
    }

    /**
     * Takes a product from com.welderel.checkout.cart.model, not the core.mobile package used by
     * the connect product binding.
     */
    public abstract void setCartProduct(CartProduct cartProduct);

    public CartProduct getCartProduct() {
        return mCartProduct;
    }

    @NonNull
    public static NewLayoutWarrantyAndServiceSelectionCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the value itself is not used
        DataBindingUtil.getDefaultComponent();
        // A null component makes inflateInternal use the default binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static NewLayoutWarrantyAndServiceSelectionCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only provides layout parameters and the inflated view
        // is not added to it.
        return (NewLayoutWarrantyAndServiceSelectionCcBinding) inflateInternal(inflater, CheckoutResourceIds.layout.new_layout_warranty_and_service_selection_cc, root, attachToRoot, component);
    }

    @NonNull
    public static NewLayoutWarrantyAndServiceSelectionCcBinding inflate(@NonNull LayoutInflater inflater) {
        // reads the shared mapper; the value itself is not used
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the layout's root gets no parent layout parameters and is
        // not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static NewLayoutWarrantyAndServiceSelectionCcBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (NewLayoutWarrantyAndServiceSelectionCcBinding) inflateInternal(inflater, CheckoutResourceIds.layout.new_layout_warranty_and_service_selection_cc, null, false, component);
    }

    public static NewLayoutWarrantyAndServiceSelectionCcBinding bind(@NonNull View view) {
        // reads the shared mapper; the value itself is not used
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static NewLayoutWarrantyAndServiceSelectionCcBinding bind(@NonNull View view, Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (NewLayoutWarrantyAndServiceSelectionCcBinding)bind(component, view, CheckoutResourceIds.layout.new_layout_warranty_and_service_selection_cc);
    }
}
