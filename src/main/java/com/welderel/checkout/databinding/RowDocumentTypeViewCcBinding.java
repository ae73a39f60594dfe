/*
 * Typed binding for the row_document_type_view_cc layout. It exposes the RUT edit text, its
 * TextInputLayout and a label as public fields, and holds two bindable variables: a
 * PaymentViewModel and a CheckoutConstants. The static inflate and bind methods resolve the layout
 * through ViewDataBinding, using DataBindingUtil's default component unless one is passed. The
 * concrete subclass supplies both setters and decides which variable changes schedule a rebind.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;

public abstract class RowDocumentTypeViewCcBinding extends ViewDataBinding {
    /**
     * Input field for the RUT number; the subclass drives its enabled state, end drawable and
     * touch listener.
     */
    @NonNull
    public final com.welderel.uidesignsystem.components.FAEditText etRutNumber;
    /**
     * Wrapper around etRutNumber that receives the error colouring.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutRutNumber;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView txtRutNumber;



    /**
     * Model read during executeBindings; it may be null, in which case every derived value keeps
     * its default.
     */
    @Bindable
    protected PaymentViewModel mPaymentViewModel;

    /**
     * Bindable CheckoutConstants, set through setConstants; it may be null.
     */
    @Bindable
    protected com.welderel.checkout.base.utils.CheckoutConstants mConstants;
    /**
     * _localFieldCount sizes the base class's table of observable registrations; the concrete
     * binding passes 4.
     */
    protected RowDocumentTypeViewCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welderel.uidesignsystem.components.FAEditText etRutNumber
        , com.google.android.material.textfield.TextInputLayout layoutRutNumber
        , com.welderel.uidesignsystem.components.FATextView txtRutNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRutNumber = etRutNumber;
        this.layoutRutNumber = layoutRutNumber;
        this.txtRutNumber = txtRutNumber;
    }
    /**
     * Can be called directly, or through setVariable with BR.paymentViewModel.
     */
    public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);
    @Nullable
    public PaymentViewModel getPaymentViewModel() {
        return mPaymentViewModel;
    }
    /**
     * Reachable through setVariable with BR.constants as well as directly.
     */
    public abstract void setConstants(@Nullable com.welderel.checkout.base.utils.CheckoutConstants constants);
    @Nullable
    public com.welderel.checkout.base.utils.CheckoutConstants getConstants() {
        return mConstants;
    }
    @NonNull
    public static RowDocumentTypeViewCcBinding  inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDocumentTypeViewCcBinding  inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDocumentTypeViewCcBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowDocumentTypeViewCcBinding  inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The layout id is fixed to row_document_type_view_cc; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<RowDocumentTypeViewCcBinding>inflateInternal(inflater, R.layout.row_document_type_view_cc, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static RowDocumentTypeViewCcBinding  inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<RowDocumentTypeViewCcBinding>inflateInternal(inflater, R.layout.row_document_type_view_cc, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RowDocumentTypeViewCcBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Casts the binding that ViewDataBinding returns for this layout id to this type.
        return (RowDocumentTypeViewCcBinding)bind(component, view, R.layout.row_document_type_view_cc);
    }
}
