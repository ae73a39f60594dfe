/*
 * Declares the typed view references for the store map layout and a slot for its
 * StoreMapCCViewModel, along with static inflate and bind helpers tied to the
 * fragment_store_map_cc_cc resource. The bottom sheet is exposed as its own nested binding rather
 * than a plain view, so its views are reached through layoutBottomSheet. Subclasses receive every
 * reference once through the constructor and supply setStoreMapCCViewModel.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.shipping.fragment.StoreMapCCViewModel;

public abstract class FragmentStoreMapCcCcBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView cmpVwBtnContinue;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline24;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline25;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline26;
    @NonNull
    public final FragmentCcMapStoreBottomSheetListDialogNewCcBinding layoutBottomSheet;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutMain;
    @NonNull
    public final com.welderel.checkout.shipping.CustomAlertView storeAlertView;
    @NonNull
    public final android.widget.TextView txtSearchArea;
    /**
     * Written by the subclass setter and returned unchanged by getStoreMapCCViewModel; null until
     * set.
     */
    protected StoreMapCCViewModel mStoreMapCCViewModel;

    /**
     * Each parameter goes to the final field of the same name; the superclass receives
     * _localFieldCount to size its observer slots.
     */
    public FragmentStoreMapCcCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView cmpVwBtnContinue
        , androidx.constraintlayout.widget.Guideline guideline24
        , androidx.constraintlayout.widget.Guideline guideline25
        , androidx.constraintlayout.widget.Guideline guideline26
        , FragmentCcMapStoreBottomSheetListDialogNewCcBinding layoutBottomSheet
        , androidx.coordinatorlayout.widget.CoordinatorLayout layoutMain
        , com.welderel.checkout.shipping.CustomAlertView storeAlertView
        , android.widget.TextView txtSearchArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cmpVwBtnContinue = cmpVwBtnContinue;
        this.guideline24 = guideline24;
        this.guideline25 = guideline25;
        this.guideline26 = guideline26;
        this.layoutBottomSheet = layoutBottomSheet;
        this.layoutMain = layoutMain;
        this.storeAlertView = storeAlertView;
        this.txtSearchArea = txtSearchArea;
    }

    /**
     * Abstract so the subclass decides whether a new model sets a dirty bit and schedules a
     * rebind.
     */
    public abstract void setStoreMapCCViewModel(StoreMapCCViewModel storeMapCCViewModel);
    public StoreMapCCViewModel getStoreMapCCViewModel() {
        return mStoreMapCCViewModel;
    }

    @NonNull
    public static FragmentStoreMapCcCcBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Defaults the component to null and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentStoreMapCcCcBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Resolves to the (LayoutInflater, Object) overload, inflating with no parent and no
        // attachment.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreMapCcCcBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // When root is given but attachToRoot is false, root only supplies layout parameters and
        // the view is not added to it.
        return ViewDataBinding.<FragmentStoreMapCcCcBinding>inflateInternal(inflater, com.welderel.checkout.R.layout.fragment_store_map_cc_cc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreMapCcCcBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentStoreMapCcCcBinding>inflateInternal(inflater, com.welderel.checkout.R.layout.fragment_store_map_cc_cc, null, false, component);
    }

    public static FragmentStoreMapCcCcBinding bind(@NonNull android.view.View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentStoreMapCcCcBinding bind(@NonNull android.view.View view, Object component) {
        // The cast relies on the library mapping this layout resource to a binding of this type.
        return (FragmentStoreMapCcCcBinding)bind(component, view, com.welderel.checkout.R.layout.fragment_store_map_cc_cc);
    }
}
