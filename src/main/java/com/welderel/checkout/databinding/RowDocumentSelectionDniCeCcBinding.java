/*
 * Typed binding for the row_document_selection_dni_ce_cc layout. It exposes the document-type
 * spinner and its label as public fields and holds the bound PaymentViewModel. The static inflate
 * and bind methods without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this
 * layout's id. Subclasses supply setPaymentViewModel, which decides how a new model reaches the
 * views.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;

public abstract class RowDocumentSelectionDniCeCcBinding extends ViewDataBinding {
    /**
     * Spinner for choosing the document type; it is assigned once, in the constructor, from the
     * inflated layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerDocumentType;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView tvDocumentType;



    @Bindable
    protected PaymentViewModel mPaymentViewModel;
    /**
     * _localFieldCount tells the base class how many observable registration slots to allocate for
     * calls such as updateRegistration(0, ...).
     */
    protected RowDocumentSelectionDniCeCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatSpinner spinnerDocumentType
        , com.welderel.uidesignsystem.components.FATextView tvDocumentType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerDocumentType = spinnerDocumentType;
        this.tvDocumentType = tvDocumentType;
    }
    public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);
    @Nullable
    public PaymentViewModel getPaymentViewModel() {
        return mPaymentViewModel;
    }
    @NonNull
    public static RowDocumentSelectionDniCeCcBinding  inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDocumentSelectionDniCeCcBinding  inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDocumentSelectionDniCeCcBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowDocumentSelectionDniCeCcBinding  inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The layout id is fixed here, so the view tree always comes from
        // row_document_selection_dni_ce_cc.
        return androidx.databinding.ViewDataBinding.<RowDocumentSelectionDniCeCcBinding>inflateInternal(inflater, R.layout.row_document_selection_dni_ce_cc, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static RowDocumentSelectionDniCeCcBinding  inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<RowDocumentSelectionDniCeCcBinding>inflateInternal(inflater, R.layout.row_document_selection_dni_ce_cc, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RowDocumentSelectionDniCeCcBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Asks ViewDataBinding.bind for this layout's binding and casts the result to this type.
        return (RowDocumentSelectionDniCeCcBinding)bind(component, view, R.layout.row_document_selection_dni_ce_cc);
    }
}
