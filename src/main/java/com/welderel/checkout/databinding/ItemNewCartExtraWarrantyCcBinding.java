/*
 * Declares the view references of the extra-warranty cart row, which are a tick image, a text view
 * and the container layout. Its static factories inflate or bind that row's layout through the
 * data binding library and return this abstract type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class ItemNewCartExtraWarrantyCcBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgTick;

    @NonNull
    public final FATextView tvWarranty;

    @NonNull
    public final ConstraintLayout warrantyCartContainer;

    /**
     * Stores the three views that the subclass hands over after mapping; localFieldCount passes
     * through unchanged.
     */
    public ItemNewCartExtraWarrantyCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgTick
        , FATextView tvWarranty
        , androidx.constraintlayout.widget.ConstraintLayout warrantyCartContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTick = imgTick;
        this.tvWarranty = tvWarranty;
        this.warrantyCartContainer = warrantyCartContainer;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
     */
    @NonNull
    public static ItemNewCartExtraWarrantyCcBinding inflate(@NonNull LayoutInflater inflater) {
        // touches the data binding setup before inflating
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Hands the given component straight to inflateInternal together with this row's layout id.
     */
    @Deprecated
    @NonNull
    public static ItemNewCartExtraWarrantyCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemNewCartExtraWarrantyCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_new_cart_extra_warranty_cc, null, false, bindingComponent);
    }

    /**
     * root supplies layout params for the inflated row, and attachToRoot decides whether the row
     * is also added to root.
     */
    @NonNull
    public static ItemNewCartExtraWarrantyCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ItemNewCartExtraWarrantyCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNewCartExtraWarrantyCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_new_cart_extra_warranty_cc, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemNewCartExtraWarrantyCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemNewCartExtraWarrantyCcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNewCartExtraWarrantyCcBinding)ViewDataBinding.bind(bindingComponent, view, CheckoutResourceIds.layout.item_new_cart_extra_warranty_cc);
    }

}
