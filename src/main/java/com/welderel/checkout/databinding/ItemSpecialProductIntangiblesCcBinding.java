/*
 * Binding type for a layout that shows one SpecialProduct with a left icon, three text views, a
 * change action text, and a layout guideline inside a ConstraintLayout container. Its six view
 * references are final fields set once by the constructor. The single variable is stored by the
 * abstract setSpecialProduct, and getSpecialProduct reads it back. Instances come from the inflate
 * factories, which create the tree from this layout id, or from bind, which wraps an existing
 * tree. The overloads without a binding component pass null to the deprecated ones.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.specialproducts.model.SpecialProduct;

public abstract class ItemSpecialProductIntangiblesCcBinding extends ViewDataBinding {


    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerServices;
    /**
     * A text view in the same container as the detail and option texts. Only its type shows here.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deliveryChange;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deliveryDetail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deliveryOption;
    /**
     * A ConstraintLayout guideline, referenced here so code can read or move it.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageViewLeftIcon;

    // variables
    protected SpecialProduct mSpecialProduct;

    /**
     * The subclass must pass the six views in exactly this order, because each argument is stored
     * in the field of the same position.
     */
    public ItemSpecialProductIntangiblesCcBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout containerServices
            , androidx.appcompat.widget.AppCompatTextView deliveryChange
            , androidx.appcompat.widget.AppCompatTextView deliveryDetail
            , androidx.appcompat.widget.AppCompatTextView deliveryOption
            , Guideline guideline
            , ImageView imageViewLeftIcon
    ) {
        // _localFieldCount tells the framework how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerServices = containerServices;
        this.deliveryChange = deliveryChange;
        this.deliveryDetail = deliveryDetail;
        this.deliveryOption = deliveryOption;
        this.guideline = guideline;
        this.imageViewLeftIcon = imageViewLeftIcon;
    }

    /**
     * The subclass decides how the views react to a new product. The stored value is what
     * getSpecialProduct returns.
     */
    public abstract void setSpecialProduct(SpecialProduct SpecialProduct);

    /**
     * Returns null until setSpecialProduct has stored a value.
     */
    public SpecialProduct getSpecialProduct() {
        return mSpecialProduct;
    }

    @NonNull
    public static ItemSpecialProductIntangiblesCcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemSpecialProductIntangiblesCcBinding inflate(@NonNull LayoutInflater inflater, Object bindComponent) {
        // Inflates without a parent and without attaching, with a null-or-given binding component.
        return ((ItemSpecialProductIntangiblesCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.item_special_product_intangibles_cc, null, false, bindComponent));
    }

    @NonNull
    public static ItemSpecialProductIntangiblesCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ItemSpecialProductIntangiblesCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                                  Object bindComponent) {
        // root supplies layout parameters, and the tree is added to it only when attachToRoot is
        // true.
        return ((ItemSpecialProductIntangiblesCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.item_special_product_intangibles_cc, root, attachToRoot, bindComponent));
    }

    @Deprecated
    public static ItemSpecialProductIntangiblesCcBinding bind(@NonNull View view, Object bindComponent) {
        // Looks up the binding by this layout's id and narrows the result to this abstract type.
        return ((ItemSpecialProductIntangiblesCcBinding)bind(bindComponent, view, CheckoutResourceIds.layout.item_special_product_intangibles_cc));
    }


    public static ItemSpecialProductIntangiblesCcBinding bind(@NonNull View view) {
        // Delegates with a null component, like every overload that lacks one.
        return bind(view, null);
    }
}
