/*
 * Declares the dispatch-date-range layout's submit button, email edit text and email text view
 * together with the SpecialProductViewModel slot. It also exposes static inflate and bind
 * factories that all use the fragment_special_product_intangibles_dispatch_date_range_cc layout
 * id. The subclass shown alongside maps the views, stores the model and binds the button's enabled
 * state.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class FragmentSpecialProductIntangiblesDispatchDateRangeCcBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * The view fields are final and are set once by the constructor, from the views the subclass
	 * casts out of its bindings array.
	 */
	@NonNull
	public final FAButton btnSubmit;
    @NonNull
	public final BaseCustomEditText edtEmail;
    @NonNull
	public final FATextView txtEmail;

	// variables
    protected SpecialProductViewModel mSpecialProductViewModel;


    public SpecialProductViewModel getSpecialProductViewModel() {
        return mSpecialProductViewModel;
}
    /**
     * The implementation shown stores the model, marks it dirty and requests a rebind, so setting
     * it refreshes the button's enabled state.
     */
    public abstract void setSpecialProductViewModel(SpecialProductViewModel specialproductviewmodel);
    /**
     * Views arrive by position as button, edit text, text view, so this order must match the
     * subclass casts.
     */
    public FragmentSpecialProductIntangiblesDispatchDateRangeCcBinding(Object _bindingComponent, View _root, int _localFieldCount
                , FAButton btnSubmit
                , BaseCustomEditText edtEmail
                , FATextView txtEmail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtEmail = edtEmail;
        this.txtEmail = txtEmail;
    }


    @NonNull
    @Deprecated
    public static FragmentSpecialProductIntangiblesDispatchDateRangeCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout by id through inflateInternal, optionally into a parent; the
        // two-argument form uses no parent and no attachment.
        return inflateInternal(inflater, CheckoutResourceIds.layout.fragment_special_product_intangibles_dispatch_date_range_cc, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSpecialProductIntangiblesDispatchDateRangeCcBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return inflateInternal(inflater, CheckoutResourceIds.layout.fragment_special_product_intangibles_dispatch_date_range_cc, null, false, component);
    }
    @Deprecated
    public static FragmentSpecialProductIntangiblesDispatchDateRangeCcBinding bind(@NonNull View view, Object component) {
        // Returns the binding for a view already inflated from this layout; the cast assumes the
        // view came from that layout.
        return (FragmentSpecialProductIntangiblesDispatchDateRangeCcBinding) bind(component, view, CheckoutResourceIds.layout.fragment_special_product_intangibles_dispatch_date_range_cc);
    }

    @NonNull
    public static FragmentSpecialProductIntangiblesDispatchDateRangeCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Each non-deprecated factory forwards to its deprecated overload with a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentSpecialProductIntangiblesDispatchDateRangeCcBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    public static FragmentSpecialProductIntangiblesDispatchDateRangeCcBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
}
