/*
 * Declares typed references to the views of the fragment_store_who_collects_cc layout and holds
 * the StoreMapCCViewModel variable, with static methods that inflate or bind that layout. A
 * concrete subclass implements setStoreMapCCViewModel and passes the views it found to the
 * constructor, which stores each one in a final field. The inflate and bind overloads without a
 * component argument call DataBindingUtil.getDefaultComponent and then delegate with a null
 * component. The deprecated overloads hand the layout id and the given component to
 * inflateInternal or bind, and cast the result to this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.checkout.R;
import com.welderel.checkout.shipping.fragment.StoreMapCCViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentStoreWhoCollectsCcBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected StoreMapCCViewModel mStoreMapCCViewModel;

    // methods
    public abstract void setStoreMapCCViewModel(@Nullable StoreMapCCViewModel StoreMapCCViewModel);

    @Nullable
    public StoreMapCCViewModel getStoreMapCCViewModel() {
        return mStoreMapCCViewModel;
    }

    /**
     * _localFieldCount goes to the base class, which sizes its table of observed fields by it.
     * Each view argument arrives already cast from the binding array and is kept for the life of
     * the binding.
     */
    public FragmentStoreWhoCollectsCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FAButton btnSelect
        , FARecyclerView deliveryReceiverList
        , AppCompatTextView deliveryReceiverTitle
        , ConstraintLayout documentTypeSelectionContainer
        , BaseCustomEditText editTextDocumentNumber
        , BaseCustomEditText edtName
        , BaseCustomEditText edtRut
        , BaseCustomEditText edtSurName
        , FAEditText etDocumentType
        , Group groupWhoPicksChile
        , Group groupWhoPicksPeru
        , Spinner spinnerDocumentType
        , TextInputLayout tlDocumentType
        , FATextView tvDocument
        , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.deliveryReceiverList = deliveryReceiverList;
        this.deliveryReceiverTitle = deliveryReceiverTitle;
        this.documentTypeSelectionContainer = documentTypeSelectionContainer;
        this.editTextDocumentNumber = editTextDocumentNumber;
        this.edtName = edtName;
        this.edtRut = edtRut;
        this.edtSurName = edtSurName;
        this.etDocumentType = etDocumentType;
        this.groupWhoPicksChile = groupWhoPicksChile;
        this.groupWhoPicksPeru = groupWhoPicksPeru;
        this.spinnerDocumentType = spinnerDocumentType;
        this.tlDocumentType = tlDocumentType;
        this.tvDocument = tvDocument;
        this.txtTitle = txtTitle;
    }

    // fields
    @NonNull
    public final FAButton btnSelect;
    @NonNull
    public final FARecyclerView deliveryReceiverList;
    @NonNull
    public final AppCompatTextView deliveryReceiverTitle;
    @NonNull
    public final ConstraintLayout documentTypeSelectionContainer;
    @NonNull
    public final BaseCustomEditText editTextDocumentNumber;
    @NonNull
    public final BaseCustomEditText edtName;
    @NonNull
    public final BaseCustomEditText edtRut;
    @NonNull
    public final BaseCustomEditText edtSurName;
    @NonNull
    public final FAEditText etDocumentType;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together, so
     * toggling it shows or hides that whole set at once.
     */
    @NonNull
    public final Group groupWhoPicksChile;
    @NonNull
    public final Group groupWhoPicksPeru;
    @NonNull
    public final Spinner spinnerDocumentType;
    @NonNull
    public final TextInputLayout tlDocumentType;
    @NonNull
    public final FATextView tvDocument;
    @NonNull
    public final TextView txtTitle;

    /**
     * Delegates to the two-argument overload with a null component, so there is no parent and the
     * view is not attached.
     */
    @NonNull
    public static FragmentStoreWhoCollectsCcBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper initialises DataBindingUtil
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static FragmentStoreWhoCollectsCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static FragmentStoreWhoCollectsCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both four-argument paths end here with the fixed layout id, passing root and
        // attachToRoot through unchanged.
        return (FragmentStoreWhoCollectsCcBinding)inflateInternal(inflater, R.layout.fragment_store_who_collects_cc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentStoreWhoCollectsCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above, with no parent and no attachment.
        return (FragmentStoreWhoCollectsCcBinding)inflateInternal(inflater, R.layout.fragment_store_who_collects_cc, null, false, bindingComponent);
    }
    /**
     * view should be the root of a view inflated from this layout; the call delegates with a null
     * component.
     */
    public static FragmentStoreWhoCollectsCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentStoreWhoCollectsCcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view under this layout id and casts it to this type.
        return (FragmentStoreWhoCollectsCcBinding)bind(bindingComponent, view, R.layout.fragment_store_who_collects_cc);
    }
}
