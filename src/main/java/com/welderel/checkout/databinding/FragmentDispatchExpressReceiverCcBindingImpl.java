/*
 * Binds the dispatch-express receiver layout to a DispatchExpressViewModel. It passes the model's
 * selected address to the nested address binding, and its delivery charge and description to the
 * nested location binding. Changes are kept as bits in mDirtyFlags: setting the model, or a firing
 * ObservableField, sets a bit, and requestRebind schedules executeBindings. executeBindings takes
 * and clears the flags under the lock, then reads and re-registers only the fields whose masks are
 * hit. The nested bindings are invalidated, given the lifecycle owner and executed together with
 * this one, so they stay in step with the parent.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;

public class FragmentDispatchExpressReceiverCcBindingImpl extends FragmentDispatchExpressReceiverCcBinding {

    /**
     * The root, slot 0, holds two includes, stored at binding slots 1 and 2. The size of 6 matches
     * the six slots passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        String[] layoutNames = new String[] {"layout_dispatch_address_cc", "layout_dispatch_receive_location_cc"};
        int[] indexes = new int[] {1, 2};
        int[] layoutIds = new int[] {
                CheckoutResourceIds.layout.layout_dispatch_address_cc,
                CheckoutResourceIds.layout.layout_dispatch_receive_location_cc};
        sIncludes.setIncludes(0, layoutNames, indexes, layoutIds);

        // Maps view ids to binding slots 3 to 5, which the private constructor casts to the title,
        // the list and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.delivery_receiver_title, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.delivery_receiver_list, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.btnProceedToPayment, 5);
    }
    /**
     * Bits: 0x1 address include, 0x2 userSelectedAddress, 0x4 location include, 0x8
     * deliveryCharge, 0x10 deliveryDescription, 0x20 new view model, 0x40 full invalidate. The
     * start value of -1 makes every bit read as dirty.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDispatchExpressReceiverCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array: 0 is the root, 1 and 2 are the
        // included bindings, and 3 to 5 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDispatchExpressReceiverCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable slots, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding) bindings[1]
            , (com.welderel.checkout.databinding.LayoutDispatchReceiveLocationCcBinding) bindings[2]
            );
        // Makes this binding the container of each include, so their rebinds go through this
        // binding.
        setContainedBinding(this.layoutDispatchAddress);
        setContainedBinding(this.layoutDispatchLocation);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then tags root with this binding so that bind
        // can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so executeBindings reads every model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask tested in executeBindings (0x62, 0x68
                // and 0x70) contains it, so each field gets read.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated as well, so a full rebind refreshes them too.
        layoutDispatchAddress.invalidateAll();
        layoutDispatchLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, because that work runs inside this binding's
        // executeBindings.
        if (layoutDispatchAddress.hasPendingBindings()) {
            return true;
        }
        if (layoutDispatchLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.dispatchExpressViewModel == variableId) {
                setDispatchExpressViewModel((com.welderel.checkout.shipping.dispatchexpress.DispatchExpressViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDispatchExpressViewModel(com.welderel.checkout.shipping.dispatchexpress.DispatchExpressViewModel DispatchExpressViewModel) {
        this.mDispatchExpressViewModel = DispatchExpressViewModel;
        synchronized(this) {
            // 0x20 is in all three masks, so a new model makes every field be read and
            // re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Tells property observers of this binding about the change, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.dispatchExpressViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their own observations follow this screen's
        // lifecycle.
        layoutDispatchAddress.setLifecycleOwner(lifecycleOwner);
        layoutDispatchLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases map each local slot to its source: 1, 3 and 4 are the model's observable
        // fields, and 0 and 2 are the includes. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDispatchAddress((com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding) object, fieldId);
            case 1 :
                return onChangeDispatchExpressViewModelUserSelectedAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutDispatchLocation((com.welderel.checkout.databinding.LayoutDispatchReceiveLocationCcBinding) object, fieldId);
            case 3 :
                return onChangeDispatchExpressViewModelDeliveryCharge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDispatchExpressViewModelDeliveryDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDispatchAddress(com.welderel.checkout.databinding.LayoutDispatchAddressCcBinding LayoutDispatchAddress, int fieldId) {
        // Only a change to the whole object (BR._all) counts. Any other field id returns false and
        // sets no bit, and the four handlers below follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchExpressViewModelUserSelectedAddress(androidx.databinding.ObservableField<java.lang.String> DispatchExpressViewModelUserSelectedAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDispatchLocation(com.welderel.checkout.databinding.LayoutDispatchReceiveLocationCcBinding LayoutDispatchLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchExpressViewModelDeliveryCharge(androidx.databinding.ObservableField<java.lang.String> DispatchExpressViewModelDeliveryCharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchExpressViewModelDeliveryDescription(androidx.databinding.ObservableField<java.lang.String> DispatchExpressViewModelDeliveryDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deliveryDescriptionDispatchExpressViewModelDa = null;
        androidx.databinding.ObservableField<java.lang.String> deliveryDescriptionDispatchExpressViewModel = null;
        java.lang.String deliveryDispatchExpressViewModelGe = null;
        androidx.databinding.ObservableField<java.lang.String> deliveryDispatchExpressViewModel = null;
        com.welderel.checkout.shipping.dispatchexpress.DispatchExpressViewModel dispatchExpressViewModel = mDispatchExpressViewModel;
        java.lang.String selectedAddressDispatchExpres = null;
        androidx.databinding.ObservableField<java.lang.String> userSelectedAddressDispatchExpressViewModel = null;

        // 0x62 = 0x40 | 0x20 | 0x2, which covers a full invalidate, a new model or a change to
        // userSelectedAddress.
        if ((dirtyFlags & 0x62L) != 0) {

                if (dispatchExpressViewModel != null) {
                    // read dispatchExpressViewModel.userSelectedAddress
                    userSelectedAddressDispatchExpressViewModel = dispatchExpressViewModel.getUserSelectedAddress();
                }
                // Slot 1 follows whatever field the current model returns, null included, so a
                // replaced model's old field no longer reaches onFieldChange.
                updateRegistration(1, userSelectedAddressDispatchExpressViewModel);


                // If the model or the field is null, the value stays null, and null is what the
                // include receives.
                if (userSelectedAddressDispatchExpressViewModel != null) {
                    // read dispatchExpressViewModel.userSelectedAddress.get()
                    selectedAddressDispatchExpres = userSelectedAddressDispatchExpressViewModel.get();
                }
        }
        // 0x68 = 0x40 | 0x20 | 0x8, for deliveryCharge.
        if ((dirtyFlags & 0x68L) != 0) {

                if (dispatchExpressViewModel != null) {
                    // read dispatchExpressViewModel.deliveryCharge
                    deliveryDispatchExpressViewModel = dispatchExpressViewModel.getDeliveryCharge();
                }
                updateRegistration(3, deliveryDispatchExpressViewModel);


                if (deliveryDispatchExpressViewModel != null) {
                    // read dispatchExpressViewModel.deliveryCharge.get()
                    deliveryDispatchExpressViewModelGe = deliveryDispatchExpressViewModel.get();
                }
        }
        // 0x70 = 0x40 | 0x20 | 0x10, for deliveryDescription.
        if ((dirtyFlags & 0x70L) != 0) {

                if (dispatchExpressViewModel != null) {
                    // read dispatchExpressViewModel.deliveryDescription
                    deliveryDescriptionDispatchExpressViewModel = dispatchExpressViewModel.getDeliveryDescription();
                }
                updateRegistration(4, deliveryDescriptionDispatchExpressViewModel);


                if (deliveryDescriptionDispatchExpressViewModel != null) {
                    // read dispatchExpressViewModel.deliveryDescription.get()
                    deliveryDescriptionDispatchExpressViewModelDa = deliveryDescriptionDispatchExpressViewModel.get();
                }
        }
        // The setters use the same masks as the reads, so an include gets a value only when that
        // value was read in this pass. For example, a deliveryCharge change (0x8) gives 0x8 & 0x68
        // != 0, so only setDeliveryCharge runs.
        if ((dirtyFlags & 0x62L) != 0) {

            this.layoutDispatchAddress.setSelectedAddress(selectedAddressDispatchExpres);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.layoutDispatchLocation.setDeliveryCharge(deliveryDispatchExpressViewModelGe);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.layoutDispatchLocation.setDeliveryDescription(deliveryDescriptionDispatchExpressViewModelDa);
        }
        // The includes run their pending bindings after their variables are set, so they show the
        // new values in the same pass.
        executeBindingsOn(layoutDispatchAddress);
        executeBindingsOn(layoutDispatchLocation);
    }
}
