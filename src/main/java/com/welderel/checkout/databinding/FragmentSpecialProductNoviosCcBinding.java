/*
 * Declares the novios layout's recycler list and FAButton submit button together with a
 * SpecialProductViewModel slot. It also provides static inflate and bind factories fixed to the
 * fragment_special_product_novios_cc layout id. An implementing subclass supplies
 * setSpecialProductViewModel and the view instances passed to the constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FARecyclerView;

public abstract class FragmentSpecialProductNoviosCcBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel mSpecialProductViewModel;


    // views
    @NonNull
    public final FARecyclerView specialProductList;
    @NonNull
    public final FAButton btnSubmit;

    // variable getters

    public com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel getSpecialProductViewModel() {
        // Returns the last model given to the setter, or null before one is set.
        return mSpecialProductViewModel;
}
    /**
     * Left to a subclass, which decides how a new model is stored and rebound.
     */
    public abstract void setSpecialProductViewModel(com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel specialproductviewmodel);
    /**
     * The subclass passes views by position, button first and list second, and the fields take
     * them as given.
     */
    public FragmentSpecialProductNoviosCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FAButton				btnSubmit
        , FARecyclerView				specialProductList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specialProductList = specialProductList;

            this.btnSubmit = btnSubmit;

    }


    @NonNull
    @Deprecated
    public static FragmentSpecialProductNoviosCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Both deprecated inflate forms inflate fragment_special_product_novios_cc through
        // inflateInternal; the second form has no parent and sets attachToRoot to false.
        return inflateInternal(inflater, CheckoutResourceIds.layout.fragment_special_product_novios_cc, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSpecialProductNoviosCcBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return inflateInternal(inflater, CheckoutResourceIds.layout.fragment_special_product_novios_cc, null, false, component);
    }
    @Deprecated
    public static FragmentSpecialProductNoviosCcBinding bind(@NonNull View view, Object component) {
        // Looks up the binding of a view already inflated from this layout; the cast assumes the
        // view came from that layout.
        return (FragmentSpecialProductNoviosCcBinding) bind(component, view, CheckoutResourceIds.layout.fragment_special_product_novios_cc);
    }

    @NonNull
    public static FragmentSpecialProductNoviosCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Non-deprecated forms forward with a null component, so inflate(inflater) and bind(view)
        // reach the deprecated overloads above.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentSpecialProductNoviosCcBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    public static FragmentSpecialProductNoviosCcBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
}
