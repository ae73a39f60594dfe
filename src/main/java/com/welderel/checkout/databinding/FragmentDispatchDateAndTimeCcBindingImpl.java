/*
 * Drives the dispatch date and time layout from a DispatchDateAndTimeViewModel. Six of its
 * observables are read into strings and a boolean that feed setters on the address and location
 * includes and the enabled state of the proceed button, while the view model object itself is
 * handed to the date selection include. Each watched source owns one bit in mDirtyFlags.
 * setDispatchDateAndTimeViewModel, invalidateAll and the onChange handlers set bits, and
 * executeBindings takes and clears them under the lock, recomputes only the sections whose masks
 * they hit, then runs the included bindings. Invalidation, pending-binding checks and the
 * lifecycle owner are forwarded to all four included bindings.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welderel.checkout.BR;

public class FragmentDispatchDateAndTimeCcBindingImpl extends FragmentDispatchDateAndTimeCcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the bindings array size passed to mapBindings. Layouts included
        // inside slot 1 (outerConstraint) go to slots 4, 5 and 6, and the one inside slot 2
        // (innerConstraint) to slot 7. The layout names and resource ids must stay in the same
        // order as those slot numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"layout_dispatch_address_cc", "row_order_confirmation_delivery_time_cc", "layout_dispatch_cc"}, new int[] {4, 5, 6}, new int[] {com.welderel.checkout.CheckoutResourceIds.layout.layout_dispatch_address_cc,
                com.welderel.checkout.CheckoutResourceIds.layout.row_order_confirmation_delivery_time_cc,
                com.welderel.checkout.CheckoutResourceIds.layout.layout_dispatch_cc});
        sIncludes.setIncludes(2, new String[] {"view_date_selection_cc"}, new int[] {7}, new int[] {com.welderel.checkout.CheckoutResourceIds.layout.view_date_selection_cc});
        // Views found by id fill slots 8 to 11. Slots 0 to 3 are the root, the two constraint
        // layouts and the button, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.guideline, 8);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.delivery_date_time_list, 9);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.id.view, 10);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.delivery_receiver_list, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDispatchDateAndTimeCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDispatchDateAndTimeCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots and matches onFieldChange cases 0 to 9. Each
        // argument's slot must agree with the tables above; for example, bindings[7] is the
        // view_date_selection_cc include placed in slot 7.
        super(bindingComponent, root, 10
            , (com.welderel.uidesignsystem.components.FAButton) bindings[3]
            , (com.welderel.checkout.databinding.ViewDateSelectionCcBinding) bindings[7]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[9]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.welderel.checkout.databinding.RowOrderConfirmationDeliveryTimeCcBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding) bindings[4]
            , (com.welderel.checkout.databinding.LayoutDispatchCcBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.btnProceedToPayment.setTag(null);
        // Makes this binding the container of each include, so a rebind that an include requests
        // is routed through this binding.
        setContainedBinding(this.dateSelection);
        setContainedBinding(this.homeDeliveryWarningMessage);
        this.innerConstraint.setTag(null);
        setContainedBinding(this.layoutDispatchAddress);
        setContainedBinding(this.layoutDispatchLocation);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outerConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 (0x1000) is in every mask executeBindings tests, both 0x16da and each
                // inner mask. A full invalidate therefore recomputes every value, even with no
                // view model set.
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own dirty flags, so each is invalidated here too; otherwise
        // they would keep their old values through a full invalidate.
        layoutDispatchAddress.invalidateAll();
        homeDeliveryWarningMessage.invalidateAll();
        layoutDispatchLocation.invalidateAll();
        dateSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any bit set or any of the four includes reports pending
        // work, checked in that order with an early return.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDispatchAddress.hasPendingBindings()) {
            return true;
        }
        if (homeDeliveryWarningMessage.hasPendingBindings()) {
            return true;
        }
        if (layoutDispatchLocation.hasPendingBindings()) {
            return true;
        }
        if (dateSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by BR id: BR.deliveryTitle goes to setDeliveryTitle and
     * BR.dispatchDateAndTimeViewModel to setDispatchDateAndTimeViewModel. Any other id returns
     * false and stores nothing, and a value of the wrong type throws ClassCastException at its
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.deliveryTitle == variableId) {
            setDeliveryTitle((String) variable);
        }
        else if (BR.dispatchDateAndTimeViewModel == variableId) {
            setDispatchDateAndTimeViewModel((com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliveryTitle(@Nullable String DeliveryTitle) {
        this.mDeliveryTitle = DeliveryTitle;
    }

    /**
     * Sets bit 10 (0x400), which every inner mask in executeBindings includes. A new view model
     * therefore has all six observables re-read, each registration moved to the new instance's
     * fields, and is passed to dateSelection again.
     */
    public void setDispatchDateAndTimeViewModel(@Nullable com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel DispatchDateAndTimeViewModel) {
        this.mDispatchDateAndTimeViewModel = DispatchDateAndTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.dispatchDateAndTimeViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to all four includes, so they follow the lifecycle set on
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDispatchAddress.setLifecycleOwner(lifecycleOwner);
        homeDeliveryWarningMessage.setLifecycleOwner(lifecycleOwner);
        layoutDispatchLocation.setLifecycleOwner(lifecycleOwner);
        dateSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 1, 3, 4, 6, 7 and 9 match the
        // updateRegistration calls in executeBindings, and each case casts the sender to that
        // slot's type. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDispatchAddress((com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding) object, fieldId);
            case 1 :
                return onChangeDispatchDateAndTimeViewModelDeliveryCharge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutDispatchLocation((com.welderel.checkout.databinding.LayoutDispatchCcBinding) object, fieldId);
            case 3 :
                return onChangeDispatchDateAndTimeViewModelUserSelectedAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDispatchDateAndTimeViewModelDeliveryDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHomeDeliveryWarningMessage((com.welderel.checkout.databinding.RowOrderConfirmationDeliveryTimeCcBinding) object, fieldId);
            case 6 :
                return onChangeDispatchDateAndTimeViewModelIsSlotSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDispatchDateAndTimeViewModelDiscountedPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDateSelection((com.welderel.checkout.databinding.ViewDateSelectionCcBinding) object, fieldId);
            case 9 :
                return onChangeDispatchDateAndTimeViewModelDeliveryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler below follows the same rule: only a BR._all notification sets its bit
     * and returns true, and any other field id is ignored. This one sets bit 0 for
     * layoutDispatchAddress.
     */
    private boolean onChangeLayoutDispatchAddress(com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding LayoutDispatchAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) makes the 0x1402 section re-read deliveryCharge and pass it to
     * setOriginalDeliveryCharge.
     */
    private boolean onChangeDispatchDateAndTimeViewModelDeliveryCharge(androidx.databinding.ObservableField<java.lang.String> DispatchDateAndTimeViewModelDeliveryCharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDispatchLocation(com.welderel.checkout.databinding.LayoutDispatchCcBinding LayoutDispatchLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchDateAndTimeViewModelUserSelectedAddress(androidx.databinding.ObservableField<java.lang.String> DispatchDateAndTimeViewModelUserSelectedAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchDateAndTimeViewModelDeliveryDescription(androidx.databinding.ObservableField<java.lang.String> DispatchDateAndTimeViewModelDeliveryDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeDeliveryWarningMessage(com.welderel.checkout.databinding.RowOrderConfirmationDeliveryTimeCcBinding HomeDeliveryWarningMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) reruns the 0x1440 section, which re-reads the flag and updates whether
     * btnProceedToPayment is enabled.
     */
    private boolean onChangeDispatchDateAndTimeViewModelIsSlotSelected(androidx.databinding.ObservableBoolean DispatchDateAndTimeViewModelIsSlotSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) reruns the 0x1480 section, which re-reads discountedPrice for the location
     * include.
     */
    private boolean onChangeDispatchDateAndTimeViewModelDiscountedPrice(androidx.databinding.ObservableField<java.lang.String> DispatchDateAndTimeViewModelDiscountedPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateSelection(com.welderel.checkout.databinding.ViewDateSelectionCcBinding DateSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchDateAndTimeViewModelDeliveryTitle(androidx.databinding.ObservableField<java.lang.String> DispatchDateAndTimeViewModelDeliveryTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a change arriving mid-pass sets fresh
            // bits for a later pass instead of being lost. The view model field is read once into
            // a local, so one pass uses one instance.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel dispatchDateAndTimeViewModel = mDispatchDateAndTimeViewModel;
        // These defaults stand when the view model or an observable is null: the include setters
        // then receive null and the button receives false.
        java.lang.String dispatchDateAndTimeViewModelDeliveryTitleGet = null;
        boolean dispatchDateAndTimeViewModelIsSlotSelectedGet = false;
        java.lang.String dispatchDateAndTimeViewModelUserSelectedAddressGet = null;
        java.lang.String dispatchDateAndTimeViewModelDeliveryDescriptionGet = null;
        java.lang.String dispatchDateAndTimeViewModelDiscountedPriceGet = null;
        java.lang.String dispatchDateAndTimeViewModelDeliveryChargeGet = null;

        // 0x16da is the union of the six inner masks (bits 1, 3, 4, 6, 7, 9, 10 and 12). Bits 0,
        // 2, 5 and 8, set for the includes, fall outside it. A pass caused only by, for example,
        // bit 5 (0x20) skips all reading here and every setter below, and only the
        // executeBindingsOn calls at the end do work.
        if ((dirtyFlags & 0x16daL) != 0) {
            // 0x1402 is bit 1 (deliveryCharge), bit 10 (view model) and bit 12 (full invalidate).
            // Trace: a deliveryCharge change sets 0x2, and 0x2 & 0x1402 is non-zero, so this block
            // runs; 0x2 & 0x1408 is zero, so the address is not re-read.
            if ((dirtyFlags & 0x1402L) != 0) {
                androidx.databinding.ObservableField dispatchDateAndTimeViewModelDeliveryCharge = null;
                if (dispatchDateAndTimeViewModel != null) {
                    dispatchDateAndTimeViewModelDeliveryCharge = dispatchDateAndTimeViewModel.getDeliveryCharge();
                }
                // Points registration slot 1 at the current observable, or at none when it is
                // null, so later changes to it arrive as onFieldChange case 1.
                updateRegistration(1, dispatchDateAndTimeViewModelDeliveryCharge);
                if (dispatchDateAndTimeViewModelDeliveryCharge != null) {
                    dispatchDateAndTimeViewModelDeliveryChargeGet = (java.lang.String) dispatchDateAndTimeViewModelDeliveryCharge.get();
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                androidx.databinding.ObservableField dispatchDateAndTimeViewModelUserSelectedAddress = null;
                if (dispatchDateAndTimeViewModel != null) {
                    dispatchDateAndTimeViewModelUserSelectedAddress = dispatchDateAndTimeViewModel.getUserSelectedAddress();
                }
                updateRegistration(3, dispatchDateAndTimeViewModelUserSelectedAddress);
                if (dispatchDateAndTimeViewModelUserSelectedAddress != null) {
                    dispatchDateAndTimeViewModelUserSelectedAddressGet = (java.lang.String) dispatchDateAndTimeViewModelUserSelectedAddress.get();
                }
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                androidx.databinding.ObservableField dispatchDateAndTimeViewModelDeliveryDescription = null;
                if (dispatchDateAndTimeViewModel != null) {
                    dispatchDateAndTimeViewModelDeliveryDescription = dispatchDateAndTimeViewModel.getDeliveryDescription();
                }
                updateRegistration(4, dispatchDateAndTimeViewModelDeliveryDescription);
                if (dispatchDateAndTimeViewModelDeliveryDescription != null) {
                    dispatchDateAndTimeViewModelDeliveryDescriptionGet = (java.lang.String) dispatchDateAndTimeViewModelDeliveryDescription.get();
                }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                androidx.databinding.ObservableBoolean dispatchDateAndTimeViewModelIsSlotSelected = null;
                if (dispatchDateAndTimeViewModel != null) {
                    dispatchDateAndTimeViewModelIsSlotSelected = dispatchDateAndTimeViewModel.isSlotSelected();
                }
                updateRegistration(6, dispatchDateAndTimeViewModelIsSlotSelected);
                if (dispatchDateAndTimeViewModelIsSlotSelected != null) {
                    dispatchDateAndTimeViewModelIsSlotSelectedGet = dispatchDateAndTimeViewModelIsSlotSelected.get();
                }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                androidx.databinding.ObservableField dispatchDateAndTimeViewModelDiscountedPrice = null;
                if (dispatchDateAndTimeViewModel != null) {
                    dispatchDateAndTimeViewModelDiscountedPrice = dispatchDateAndTimeViewModel.getDiscountedPrice();
                }
                updateRegistration(7, dispatchDateAndTimeViewModelDiscountedPrice);
                if (dispatchDateAndTimeViewModelDiscountedPrice != null) {
                    dispatchDateAndTimeViewModelDiscountedPriceGet = (java.lang.String) dispatchDateAndTimeViewModelDiscountedPrice.get();
                }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                androidx.databinding.ObservableField dispatchDateAndTimeViewModelDeliveryTitle = null;
                if (dispatchDateAndTimeViewModel != null) {
                    dispatchDateAndTimeViewModelDeliveryTitle = dispatchDateAndTimeViewModel.getDeliveryTitle();
                }
                updateRegistration(9, dispatchDateAndTimeViewModelDeliveryTitle);
                if (dispatchDateAndTimeViewModelDeliveryTitle != null) {
                    dispatchDateAndTimeViewModelDeliveryTitleGet = (java.lang.String) dispatchDateAndTimeViewModelDeliveryTitle.get();
                }
            }
        }
        // 0x1400 holds only bits 10 and 12. dateSelection receives the view model object itself,
        // so changes to that object's fields never rerun this line; only a new view model or a
        // full invalidate does.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.dateSelection.setViewModel(dispatchDateAndTimeViewModel);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            this.layoutDispatchAddress.setSelectedAddress(dispatchDateAndTimeViewModelUserSelectedAddressGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            // discountedPrice is what reaches setDeliveryCharge, while deliveryCharge goes to
            // setOriginalDeliveryCharge below.
            this.layoutDispatchLocation.setDeliveryCharge(dispatchDateAndTimeViewModelDiscountedPriceGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            this.layoutDispatchLocation.setDeliveryDescription(dispatchDateAndTimeViewModelDeliveryDescriptionGet);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            com.welderel.checkout.base.utils.BindingAdapterKt.setEnabled(this.btnProceedToPayment, dispatchDateAndTimeViewModelIsSlotSelectedGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            this.layoutDispatchLocation.setDeliveryTitle(dispatchDateAndTimeViewModelDeliveryTitleGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            this.layoutDispatchLocation.setOriginalDeliveryCharge(dispatchDateAndTimeViewModelDeliveryChargeGet);
        }
        // Runs after the setters, so each include applies the values just set in this same pass.
        // These four calls are reached on every pass, whatever bits were set.
        executeBindingsOn(layoutDispatchAddress);
        executeBindingsOn(homeDeliveryWarningMessage);
        executeBindingsOn(layoutDispatchLocation);
        executeBindingsOn(dateSelection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDispatchAddress
        flag 1 (0x2L): dispatchDateAndTimeViewModel.deliveryCharge
        flag 2 (0x4L): layoutDispatchLocation
        flag 3 (0x8L): dispatchDateAndTimeViewModel.userSelectedAddress
        flag 4 (0x10L): dispatchDateAndTimeViewModel.deliveryDescription
        flag 5 (0x20L): homeDeliveryWarningMessage
        flag 6 (0x40L): dispatchDateAndTimeViewModel.isSlotSelected
        flag 7 (0x80L): dispatchDateAndTimeViewModel.discountedPrice
        flag 8 (0x100L): dateSelection
        flag 9 (0x200L): dispatchDateAndTimeViewModel.deliveryTitle
        flag 10 (0x400L): dispatchDateAndTimeViewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
