/*
 * Declares the typed view references and the view-model slot for the special product dispatch-date
 * form, plus static helpers that inflate that layout or attach to an already inflated view. The
 * inflate overloads funnel into inflateInternal and the bind overloads into ViewDataBinding.bind,
 * both with the same layout resource, so the object returned is whichever concrete binding the
 * library maps to that layout. Subclasses fill the view fields once through the constructor and
 * decide what setSpecialProductViewModel does with the model.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel;

public abstract class FragmentSpecialProductNoviosDispatchDateRangeCcBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.welderel.uidesignsystem.components.FAButton btnSubmit;
    @NonNull
    public final com.welderel.base.views.base.BaseCustomEditText edtMessage;
    @NonNull
    public final com.welderel.base.views.base.BaseCustomEditText edtSenderName;
    @NonNull
    public final androidx.core.widget.NestedScrollView parentPanel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCodeLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDateLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtEventDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtEventId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtEventname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtProductReason;
    /**
     * Holds the model that a subclass stores from setSpecialProductViewModel; the getter returns
     * it as is, null until one is stored.
     */
    protected SpecialProductViewModel mSpecialProductViewModel;

    /**
     * Each view argument is stored in the final field of the same name; _localFieldCount goes to
     * the superclass to size its observer slots.
     */
    public FragmentSpecialProductNoviosDispatchDateRangeCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welderel.uidesignsystem.components.FAButton btnSubmit
        , com.welderel.base.views.base.BaseCustomEditText edtMessage
        , com.welderel.base.views.base.BaseCustomEditText edtSenderName
        , androidx.core.widget.NestedScrollView parentPanel
        , androidx.appcompat.widget.AppCompatTextView txtCodeLabel
        , androidx.appcompat.widget.AppCompatTextView txtDateLabel
        , androidx.appcompat.widget.AppCompatTextView txtEventDate
        , androidx.appcompat.widget.AppCompatTextView txtEventId
        , androidx.appcompat.widget.AppCompatTextView txtEventname
        , androidx.appcompat.widget.AppCompatTextView txtProductReason
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtMessage = edtMessage;
        this.edtSenderName = edtSenderName;
        this.parentPanel = parentPanel;
        this.txtCodeLabel = txtCodeLabel;
        this.txtDateLabel = txtDateLabel;
        this.txtEventDate = txtEventDate;
        this.txtEventId = txtEventId;
        this.txtEventname = txtEventname;
        this.txtProductReason = txtProductReason;
    }

    /**
     * Left to the subclass, which chooses whether a new model sets a dirty bit or schedules a
     * rebind.
     */
    public abstract void setSpecialProductViewModel(SpecialProductViewModel specialProductViewModel);
    public SpecialProductViewModel getSpecialProductViewModel() {
        return mSpecialProductViewModel;
    }

    @NonNull
    public static FragmentSpecialProductNoviosDispatchDateRangeCcBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null component, so the deprecated four-argument overload runs with no custom
        // binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSpecialProductNoviosDispatchDateRangeCcBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The two-argument call resolves to the (LayoutInflater, Object) overload, which inflates
        // with no parent and no attachment.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSpecialProductNoviosDispatchDateRangeCcBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The layout is added to root only when attachToRoot is true; root may be null, in which
        // case nothing is attached.
        return ViewDataBinding.<FragmentSpecialProductNoviosDispatchDateRangeCcBinding>inflateInternal(inflater, com.welderel.checkout.R.layout.fragment_special_product_novios_dispatch_date_range_cc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSpecialProductNoviosDispatchDateRangeCcBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentSpecialProductNoviosDispatchDateRangeCcBinding>inflateInternal(inflater, com.welderel.checkout.R.layout.fragment_special_product_novios_dispatch_date_range_cc, null, false, component);
    }

    public static FragmentSpecialProductNoviosDispatchDateRangeCcBinding bind(@NonNull android.view.View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSpecialProductNoviosDispatchDateRangeCcBinding bind(@NonNull android.view.View view, Object component) {
        // Binds an existing view against this layout resource; the cast relies on the library
        // producing a binding of this type for it.
        return (FragmentSpecialProductNoviosDispatchDateRangeCcBinding)bind(component, view, com.welderel.checkout.R.layout.fragment_special_product_novios_dispatch_date_range_cc);
    }
}
