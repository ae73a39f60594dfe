/*
 * Declares the view handles of the layout_order_confirmation_payment_details_row_cc layout: a
 * Barrier, two TextViewLatoBold views, a TintableImageView and a TextViewLatoRegular. It also
 * provides static factories to inflate that layout or bind to an existing view. No bindable
 * variable appears, so the class offers typed view access only. The non-deprecated overloads fill
 * in DataBindingUtil's default component. The deprecated overloads take an explicit component and
 * call inflateInternal or the superclass bind with the layout id.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class LayoutOrderConfirmationPaymentDetailsRowCcBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierPaymentMethod;
    @NonNull
    public final TextViewLatoBold cardNumber1;
    @NonNull
    public final TextViewLatoBold paymentMethod;
    @NonNull
    public final TintableImageView paymentType1;
    @NonNull
    public final TextViewLatoRegular txtVwPaymentType;

    /**
     * Each handle is stored once in a final field. _localFieldCount goes to the base class, which
     * sizes its observable slots from it.
     */
    public LayoutOrderConfirmationPaymentDetailsRowCcBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrierPaymentMethod
        , TextViewLatoBold cardNumber1
        , TextViewLatoBold paymentMethod
        , TintableImageView paymentType1
        , TextViewLatoRegular txtVwPaymentType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierPaymentMethod = barrierPaymentMethod;
        this.cardNumber1 = cardNumber1;
        this.paymentMethod = paymentMethod;
        this.paymentType1 = paymentType1;
        this.txtVwPaymentType = txtVwPaymentType;
    }

    @NonNull
    public static LayoutOrderConfirmationPaymentDetailsRowCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true, the row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderConfirmationPaymentDetailsRowCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the general binding that inflateInternal returns to this type, using this layout's
        // id.
        return (LayoutOrderConfirmationPaymentDetailsRowCcBinding)inflateInternal(inflater, R.layout.layout_order_confirmation_payment_details_row_cc, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOrderConfirmationPaymentDetailsRowCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOrderConfirmationPaymentDetailsRowCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the row's own layout params are not resolved against a container.
        return (LayoutOrderConfirmationPaymentDetailsRowCcBinding)inflateInternal(inflater, R.layout.layout_order_confirmation_payment_details_row_cc, null, false, component);
    }

    public static LayoutOrderConfirmationPaymentDetailsRowCcBinding bind(@NonNull android.view.View view) {
        // The view must be the root of this row layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOrderConfirmationPaymentDetailsRowCcBinding bind(@NonNull View view, @Nullable Object component) {
        // The deprecated form passes the given component, in place of the default one, to the
        // superclass bind.
        return (LayoutOrderConfirmationPaymentDetailsRowCcBinding)bind(component, view, R.layout.layout_order_confirmation_payment_details_row_cc);
    }
}
