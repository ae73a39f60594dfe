/*
 * Declares the typed binding for the store-map bottom sheet list layout. It keeps four view
 * references and the StoreMapCCViewModel variable. Its static inflate and bind factories all
 * resolve to that one layout resource. The subclass shown below supplies setStoreMapCCViewModel
 * and the binding pass, and callers obtain instances through these factories.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.fragment.StoreMapCCViewModel;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;

public abstract class FragmentCcMapStoreBottomSheetListDialogNewCcBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgVwDragUp;

    @NonNull
    public final FARecyclerView recyclerStores;

    @NonNull
    public final FATextView txtVwProductAvailableTimePeriod;

    @NonNull
    public final TextViewLatoBold txtVwWithdrawalPoints;

    /**
     * Holds the variable last given to setStoreMapCCViewModel. It is null until that call, and the
     * getter returns it as stored.
     */
    protected StoreMapCCViewModel mStoreMapCCViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will register. The view arguments
     * come from the bindings array that the subclass builds.
     */
    public FragmentCcMapStoreBottomSheetListDialogNewCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgVwDragUp
        , FARecyclerView recyclerStores
        , FATextView txtVwProductAvailableTimePeriod
        , TextViewLatoBold txtVwWithdrawalPoints
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVwDragUp = imgVwDragUp;
        this.recyclerStores = recyclerStores;
        this.txtVwProductAvailableTimePeriod = txtVwProductAvailableTimePeriod;
        this.txtVwWithdrawalPoints = txtVwWithdrawalPoints;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setStoreMapCCViewModel(@Nullable StoreMapCCViewModel StoreMapCCViewModel);

    @Nullable
    public StoreMapCCViewModel getStoreMapCCViewModel() {
        return mStoreMapCCViewModel;
    }

    @NonNull
    public static FragmentCcMapStoreBottomSheetListDialogNewCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component to the four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentCcMapStoreBottomSheetListDialogNewCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent, the view is inflated detached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentCcMapStoreBottomSheetListDialogNewCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource and returns its binding. With attachToRoot
        // false, root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.fragment_cc_map_store_bottom_sheet_list_dialog_new_cc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCcMapStoreBottomSheetListDialogNewCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.fragment_cc_map_store_bottom_sheet_list_dialog_new_cc, null, false, component);
    }

    public static FragmentCcMapStoreBottomSheetListDialogNewCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentCcMapStoreBottomSheetListDialogNewCcBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for the view, and the result is cast to this
        // type.
        return (FragmentCcMapStoreBottomSheetListDialogNewCcBinding)bind(component, view, CheckoutResourceIds.layout.fragment_cc_map_store_bottom_sheet_list_dialog_new_cc);
    }
}
