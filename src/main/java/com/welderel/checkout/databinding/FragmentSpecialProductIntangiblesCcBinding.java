/*
 * Declares the intangibles layout's recycler list and submit button together with a
 * SpecialProductViewModel slot. It also exposes static inflate and bind factories that all use the
 * fragment_special_product_intangibles_cc layout id. The subclass shown alongside maps the views
 * and binds the model's intangibles list into the recycler.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FARecyclerView;

public abstract class FragmentSpecialProductIntangiblesCcBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel mSpecialProductViewModel;


    // views
    @NonNull
    public final FARecyclerView specialProductList;
    @NonNull
    public final Button btnSubmit;

    // variable getters

    public com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel getSpecialProductViewModel() {
        return mSpecialProductViewModel;
}
    /**
     * The implementation stores the model, flags it dirty and requests a rebind so the list is
     * fetched again.
     */
    public abstract void setSpecialProductViewModel(com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel specialproductviewmodel);
    /**
     * Views arrive by position, button first and then list, and the subclass casts bindings[2] and
     * bindings[1] in that order to match.
     */
    public FragmentSpecialProductIntangiblesCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button				btnSubmit
        , FARecyclerView				specialProductList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specialProductList = specialProductList;

            this.btnSubmit = btnSubmit;

    }


    @NonNull
    @Deprecated
    public static FragmentSpecialProductIntangiblesCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates by layout id through inflateInternal into an optional parent; the next overload
        // uses no parent and attachToRoot false.
        return inflateInternal(inflater, CheckoutResourceIds.layout.fragment_special_product_intangibles_cc, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSpecialProductIntangiblesCcBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return inflateInternal(inflater, CheckoutResourceIds.layout.fragment_special_product_intangibles_cc, null, false, component);
    }
    @Deprecated
    public static FragmentSpecialProductIntangiblesCcBinding bind(@NonNull View view, Object component) {
        // Returns the binding for a view already inflated from this layout; the cast assumes the
        // view came from that layout.
        return (FragmentSpecialProductIntangiblesCcBinding) bind(component, view, CheckoutResourceIds.layout.fragment_special_product_intangibles_cc);
    }

    @NonNull
    public static FragmentSpecialProductIntangiblesCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Non-deprecated factories forward to the deprecated overloads with a null component, so
        // inflate(inflater) ends at inflateInternal with no parent.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentSpecialProductIntangiblesCcBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    public static FragmentSpecialProductIntangiblesCcBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
}
