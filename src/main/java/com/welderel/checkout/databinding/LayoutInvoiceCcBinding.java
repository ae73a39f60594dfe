/*
 * Declares the view handles and the paymentViewModel variable for the layout_invoice_cc layout,
 * and offers static factories to inflate that layout or bind an already inflated view. Each
 * inflate overload ends in inflateInternal with that layout id, and each bind overload ends in the
 * superclass bind with the same id; the result is cast to this type. The view fields are final and
 * set once in the constructor. The view model sits in a protected field that the subclass fills
 * through setPaymentViewModel.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.views.base.BaseUnderLineTextView;
import com.welderel.checkout.R;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutInvoiceCcBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clFactura;
    @NonNull
    public final FATextView dispatchReceive;
    @NonNull
    public final AppCompatTextView dispatchReceiveDetail;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imgDeleteInvoice;
    @NonNull
    public final BaseUnderLineTextView txtAddressChange;
    // variables
    @Bindable
    protected PaymentViewModel mPaymentViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the subclass
     * passes 1 for the invoice LiveData.
     */
    public LayoutInvoiceCcBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clFactura, FATextView dispatchReceive
            , AppCompatTextView dispatchReceiveDetail, Guideline guideline
            , ImageView imgDeleteInvoice, BaseUnderLineTextView txtAddressChange
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFactura = clFactura;
        this.dispatchReceive = dispatchReceive;
        this.dispatchReceiveDetail = dispatchReceiveDetail;
        this.guideline = guideline;
        this.imgDeleteInvoice = imgDeleteInvoice;
        this.txtAddressChange = txtAddressChange;
    }

    /**
     * Abstract so that the concrete binding can also raise its dirty flag and schedule a rebind
     * whenever the model is replaced.
     */
    public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);

    @Nullable
    public PaymentViewModel getPaymentViewModel() {
        return mPaymentViewModel;
    }

    @NonNull
    public static LayoutInvoiceCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil. With attachToRoot true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutInvoiceCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated form takes the component as a plain Object and passes it straight to
        // inflateInternal.
        return (LayoutInvoiceCcBinding) inflateInternal(inflater, R.layout.layout_invoice_cc, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutInvoiceCcBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the root element's layout params are not
        // resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutInvoiceCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, as the one-argument overload does.
        return (LayoutInvoiceCcBinding) inflateInternal(inflater, R.layout.layout_invoice_cc, null, false, component);
    }

    public static LayoutInvoiceCcBinding bind(@NonNull android.view.View view) {
        // The view must come from layout_invoice_cc, because the lookup is keyed by that layout
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutInvoiceCcBinding bind(@NonNull View view, @Nullable Object component) {
        // The deprecated form takes an explicit component; the others pass the default one in
        // here.
        return (LayoutInvoiceCcBinding) bind(component, view, R.layout.layout_invoice_cc);
    }
}
