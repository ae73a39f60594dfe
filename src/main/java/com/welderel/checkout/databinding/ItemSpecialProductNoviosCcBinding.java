/*
 * Declares the view fields and the inflate and bind entry points for the novios special-product
 * card. A concrete subclass supplies the view instances through the constructor and implements
 * setSpecialProduct. The non-deprecated static inflate and bind methods first touch
 * DataBindingUtil's default component and then delegate to the deprecated overloads. Those
 * overloads ask ViewDataBinding to inflate or bind the item_special_product_novios_cc layout and
 * cast the result to this type. Subclasses write the product into mSpecialProduct, and
 * getSpecialProduct reads it back.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpecialProductNoviosCcBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerServices;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deliveryChange;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deliveryDetail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deliveryOption;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView icImageViewEdit;
    @NonNull
    public final android.widget.ImageView imageViewLeftIcon;
    /**
     * Written only by the subclass's setSpecialProduct; it stays null until then, and
     * getSpecialProduct returns it as is.
     */
    protected com.welderel.checkout.shipping.specialproducts.model.SpecialProduct mSpecialProduct;

    public ItemSpecialProductNoviosCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerServices
        , androidx.appcompat.widget.AppCompatTextView deliveryChange
        , androidx.appcompat.widget.AppCompatTextView deliveryDetail
        , androidx.appcompat.widget.AppCompatTextView deliveryOption
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView icImageViewEdit
        , android.widget.ImageView imageViewLeftIcon
    ) {
        // The local field count goes to ViewDataBinding before the view fields are assigned; each
        // field is final, so it stays fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerServices = containerServices;
        this.deliveryChange = deliveryChange;
        this.deliveryDetail = deliveryDetail;
        this.deliveryOption = deliveryOption;
        this.guideline = guideline;
        this.icImageViewEdit = icImageViewEdit;
        this.imageViewLeftIcon = imageViewLeftIcon;
    }

    public abstract void setSpecialProduct(com.welderel.checkout.shipping.specialproducts.model.SpecialProduct specialProduct);

    public com.welderel.checkout.shipping.specialproducts.model.SpecialProduct getSpecialProduct() {
        return mSpecialProduct;
    }

    @NonNull
    public static com.welderel.checkout.databinding.ItemSpecialProductNoviosCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static com.welderel.checkout.databinding.ItemSpecialProductNoviosCcBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the returned root is not attached to any ViewGroup.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static com.welderel.checkout.databinding.ItemSpecialProductNoviosCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the binding the library creates for this layout id, typed as
        // ViewDataBinding, so it is cast down to this class.
        return (com.welderel.checkout.databinding.ItemSpecialProductNoviosCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.item_special_product_novios_cc, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static com.welderel.checkout.databinding.ItemSpecialProductNoviosCcBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (com.welderel.checkout.databinding.ItemSpecialProductNoviosCcBinding)ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.item_special_product_novios_cc, null, false, bindingComponent);
    }

    public static com.welderel.checkout.databinding.ItemSpecialProductNoviosCcBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Binds a view that is already inflated instead of creating a new one.
        return bind(view, null);
    }

    @Deprecated
    public static com.welderel.checkout.databinding.ItemSpecialProductNoviosCcBinding bind(@NonNull View view, Object bindingComponent) {
        // This three-argument call resolves to the inherited static ViewDataBinding.bind(Object,
        // View, int), not to an overload of this class, because its parameter order differs.
        return (com.welderel.checkout.databinding.ItemSpecialProductNoviosCcBinding)bind(bindingComponent, view, com.welderel.checkout.CheckoutResourceIds.layout.item_special_product_novios_cc);
    }
}
