/*
 * Concrete binding for the delivery-options layout: it maps the inflated view tree into a 28-slot
 * array, hands those views to the parent's fields, and keeps the visibility of the two included
 * error layouts in step with the view model's isNetworkError and isApiError observables. All state
 * sits in one mDirtyFlags bit mask guarded by synchronized(this): setters and observable callbacks
 * set bits and request a rebind, while executeBindings takes and clears the mask, re-reads only
 * what the set bits require, then runs the nested bindings. Subscriptions to the two observables
 * are renewed on each read through updateRegistration, so replacing the view model moves the
 * listeners to the new one.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.BR;

public class FragmentDeliveryOptionsCcBindingImpl extends FragmentDeliveryOptionsCcBinding {

    /**
     * Describes the two layouts included directly in the root (slot 0): the network error layout
     * goes to slot 1 and the API error layout to slot 2, each with its own layout resource.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; these take slots 3 to 27, after 0 for
     * the root and 1 and 2 for the includes, which together make the 28 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 28 must equal the array length given to mapBindings and cover every index read
        // in the constructor casts.
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[] {"layout_network_error_cc", "layout_api_error_cc"}, new int[] {1, 2}, new int[] {com.welderel.checkout.R.layout.layout_network_error_cc, com.welderel.checkout.R.layout.layout_api_error_cc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.R.id.header, 3);
        sViewsWithIds.put(com.welderel.checkout.R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(com.welderel.checkout.R.id.vwCustomAlertPadding, 5);
        sViewsWithIds.put(com.welderel.checkout.R.id.crdVwGenericAlert, 6);
        sViewsWithIds.put(com.welderel.checkout.R.id.promotionAlertView, 7);
        sViewsWithIds.put(com.welderel.checkout.R.id.altVwEliteBanner, 8);
        sViewsWithIds.put(com.welderel.checkout.R.id.vwDividerTopPadding, 9);
        sViewsWithIds.put(com.welderel.checkout.R.id.addressLayout, 10);
        sViewsWithIds.put(com.welderel.checkout.R.id.layoutDeliveryAddress, 11);
        sViewsWithIds.put(com.welderel.checkout.R.id.llAddress, 12);
        sViewsWithIds.put(com.welderel.checkout.R.id.imgVwDirectionPin, 13);
        sViewsWithIds.put(com.welderel.checkout.R.id.txtAddress, 14);
        sViewsWithIds.put(com.welderel.checkout.R.id.imgEdit, 15);
        sViewsWithIds.put(com.welderel.checkout.R.id.showTooltip, 16);
        sViewsWithIds.put(com.welderel.checkout.R.id.llPhoneNumber, 17);
        sViewsWithIds.put(com.welderel.checkout.R.id.view_phone, 18);
        sViewsWithIds.put(com.welderel.checkout.R.id.ivPhone, 19);
        sViewsWithIds.put(com.welderel.checkout.R.id.tvPhoneNumber, 20);
        sViewsWithIds.put(com.welderel.checkout.R.id.ivEditPhone, 21);
        sViewsWithIds.put(com.welderel.checkout.R.id.lytCfgDeliveryType, 22);
        sViewsWithIds.put(com.welderel.checkout.R.id.layout_promise_id_expiry, 23);
        sViewsWithIds.put(com.welderel.checkout.R.id.nsdSclVwRecycler, 24);
        sViewsWithIds.put(com.welderel.checkout.R.id.recycler_delivery_options, 25);
        sViewsWithIds.put(com.welderel.checkout.R.id.checkoutSummary, 26);
        sViewsWithIds.put(com.welderel.checkout.R.id.successToastView, 27);
    }

    public FragmentDeliveryOptionsCcBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root view once and fills a 28-element array using sIncludes and
        // sViewsWithIds; the private constructor then reads each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryOptionsCcBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 4 is the number of observable slots: the two view model flags (0 and 1) and the two
        // nested bindings (2 and 3), as in onFieldChange. Each cast index must agree with the
        // static tables; for example addressLayout comes from bindings[10] because its ID was put
        // at 10.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.welderel.checkout.shipping.CustomAlertView) bindings[8]
            , (com.welderel.checkout.databinding.LayoutApiErrorCcBinding) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.welderel.checkout.shipping.GenericAlertCardView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.welderel.uidesignsystem.components.TintableImageView) bindings[15]
            , (com.welderel.uidesignsystem.components.TintableImageView) bindings[13]
            , (com.welderel.uidesignsystem.components.LinkView) bindings[21]
            , (com.welderel.uidesignsystem.components.TintableImageView) bindings[19]
            , (com.welderel.uidesignsystem.components.FAConstraintLayout) bindings[11]
            , (com.welderel.checkout.shipping.ui.customview.CustomPromiseIdExpirySnackBar) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            , (com.welderel.checkout.databinding.LayoutNetworkErrorCcBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.welderel.checkout.shipping.CustomAlertView) bindings[7]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[25]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[27]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[20]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Marks the included bindings as contained in this one, so rebinding requests from them go
        // through this binding.
        setContainedBinding(this.apiErrorLayout);
        setContainedBinding(this.networkErrorLayout);
        // Clears the tag the root view carries from the layout, leaving the tag free for
        // setRootTag to store this binding.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation so the first executeBindings reads both observables;
        // this also replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which belongs to both 0x31 and 0x32, so the next pass re-reads
                // both error flags even if no view model was set. Assigning rather than OR-ing
                // drops other pending bits, and flag 5 already covers every path they would
                // trigger.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings keep their own dirty state, so they are invalidated separately.
        networkErrorLayout.invalidateAll();
        apiErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding's mask is non-zero or either nested binding still has work; the
            // lock covers only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (apiErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.shippingHomeViewModel is handled; any other ID leaves the binding untouched and
        // returns false so the caller knows the variable does not belong to this layout. A
        // non-null value of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.shippingHomeViewModel == variableId) {
            setShippingHomeViewModel((com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingHomeViewModel(com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel ShippingHomeViewModel) {
        // The field is written before the flag is set, so a pass triggered by the flag sees the
        // new view model.
        this.mShippingHomeViewModel = ShippingHomeViewModel;
        synchronized(this) {
            // Flag 4 lies in both 0x31 and 0x32, so a new view model, or null, re-reads and
            // re-registers both error observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shippingHomeViewModel);
        // requestRebind schedules executeBindings rather than running it inline.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the nested bindings so they observe under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
        apiErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 and 1 are the view model's
        // observables, 2 and 3 the nested bindings. Returning true means a bit was set and a
        // rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeShippingHomeViewModelIsNetworkError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShippingHomeViewModelIsApiError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNetworkErrorLayout((com.welderel.checkout.databinding.LayoutNetworkErrorCcBinding) object, fieldId);
            case 3 :
                return onChangeApiErrorLayout((com.welderel.checkout.databinding.LayoutApiErrorCcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShippingHomeViewModelIsNetworkError(androidx.databinding.ObservableBoolean ShippingHomeViewModelIsNetworkError, int fieldId) {
        // Only a whole-object change (BR._all) counts, which is how ObservableBoolean reports a
        // new value. Flipping isNetworkError sets flag 0; only mask 0x31 contains it, so the
        // network error layout updates and the API error layout is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingHomeViewModelIsApiError(androidx.databinding.ObservableBoolean ShippingHomeViewModelIsApiError, int fieldId) {
        // Same pattern for isApiError: flag 1 is contained only in 0x32.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkErrorLayout(com.welderel.checkout.databinding.LayoutNetworkErrorCcBinding NetworkErrorLayout, int fieldId) {
        // Sets flag 2. No mask in executeBindings tests it, but it keeps hasPendingBindings true
        // until the next pass clears the mask, and the nested binding runs anyway through
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApiErrorLayout(com.welderel.checkout.databinding.LayoutApiErrorCcBinding ApiErrorLayout, int fieldId) {
        // Flag 3, handled the same way as flag 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean shippingHomeViewModelIsNetworkError = null;
        androidx.databinding.ObservableBoolean shippingHomeViewModelIsApiError = null;
        boolean shippingHomeViewModelIsNetworkErrorGet = false;
        // Read once into a local so both branches use the same instance even if the setter runs
        // meanwhile.
        com.welderel.checkout.base.BaseViewModel shippingHomeViewModel = mShippingHomeViewModel;
        boolean shippingHomeViewModelIsApiErrorGet = false;

        // 0x33 is flags 0, 1, 4 and 5: any reason to re-read at least one of the two observables.
        if ((dirtyFlags & 0x33L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        // read shippingHomeViewModel != null ? shippingHomeViewModel.isNetworkError() : null
                        shippingHomeViewModelIsNetworkError = (shippingHomeViewModel != null) ? shippingHomeViewModel.isNetworkError() : null;
                        // Moves slot 0's listener to the observable just read; with a null view
                        // model it receives null and the old listener is dropped, so a replaced
                        // view model no longer drives this layout.
                        updateRegistration(0, shippingHomeViewModelIsNetworkError);


                        // With no view model or no observable the value stays false, so the
                        // network error layout is hidden.
                        if (shippingHomeViewModelIsNetworkError != null) {
                            // read the current value of shippingHomeViewModel.isNetworkError()
                            shippingHomeViewModelIsNetworkErrorGet = shippingHomeViewModelIsNetworkError.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // read shippingHomeViewModel != null ? shippingHomeViewModel.isApiError() : null
                        shippingHomeViewModelIsApiError = (shippingHomeViewModel != null) ? shippingHomeViewModel.isApiError() : null;
                        // Same re-registration for slot 1 and the API error observable.
                        updateRegistration(1, shippingHomeViewModelIsApiError);


                        if (shippingHomeViewModelIsApiError != null) {
                            // read the current value of shippingHomeViewModel.isApiError()
                            shippingHomeViewModelIsApiErrorGet = shippingHomeViewModelIsApiError.get();
                        }
                }
        }
        // Uses the same mask as the read above, so when it matches,
        // shippingHomeViewModelIsApiErrorGet holds the current value or false; for example, flag
        // 0x10 with a null view model hides the API error layout.
        if ((dirtyFlags & 0x32L) != 0) {

            this.apiErrorLayout.setIsVisible(shippingHomeViewModelIsApiErrorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.networkErrorLayout.setIsVisible(shippingHomeViewModelIsNetworkErrorGet);
        }
        // The nested bindings run on every pass, after their visibility has been set above, so
        // their own pending changes are applied here too.
        executeBindingsOn(networkErrorLayout);
        executeBindingsOn(apiErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shippingHomeViewModel.isNetworkError
        flag 1 (0x2L): shippingHomeViewModel.isApiError
        flag 2 (0x4L): networkErrorLayout
        flag 3 (0x8L): apiErrorLayout
        flag 4 (0x10L): shippingHomeViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
