/*
 * Binds the delivery-address layout to its view model, whose only observed value is the isLoading
 * observable that drives the visibility of an included progress-bar binding. This binding owns
 * that child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * on to it, so both are refreshed in one pass. Setting a model or a change in the observable sets
 * bits in mDirtyFlags and requests a rebind, and executeBindings consumes those bits under the
 * instance lock.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public class FragmentDeliveryAddressCcBindingImpl extends FragmentDeliveryAddressCcBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 9 slots; slot 1, the recycleLayout container, includes layout_progress_bar_cc,
        // and that child binding is stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"layout_progress_bar_cc"}, new int[] {2}, new int[] {CheckoutResourceIds.layout.layout_progress_bar_cc});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 3 to 8; slot 0 is the root and slot 1 the include's container,
        // which the constructor takes directly and whose tags it clears.
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwChangeInAddressChangeAvailabilityOfProduct, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.delivery_address_list, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.constraintLayout3, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.add_another_address_text, 6);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.btn_select_address, 7);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.add_another_address, 8);
    }
    /**
     * The root layout, kept here because no public field exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding of the included progress-bar layout; its visibility variable is set from
     * isLoading.
     */
    private final com.welderel.checkout.databinding.LayoutProgressBarCcBinding mboundView1;

    public FragmentDeliveryAddressCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, matching the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryAddressCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable, isLoading, registered at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (FATextView) bindings[6]
            , (com.welderel.uidesignsystem.components.FAButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (TextViewLatoRegular) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welderel.checkout.databinding.LayoutProgressBarCcBinding) bindings[2];
        // Links the child to this binding so rebind requests from the child go through this one.
        setContainedBinding(this.mboundView1);
        this.recycleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well; otherwise its flags stay clear and executeBindingsOn
        // has nothing to refresh on the first pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any variable id other than deliveryAddressViewModel returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.deliveryAddressViewModel == variableId) {
            setDeliveryAddressViewModel((DeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliveryAddressViewModel(DeliveryAddressViewModel DeliveryAddressViewModel) {
        this.mDeliveryAddressViewModel = DeliveryAddressViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so the loading state is read again from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deliveryAddressViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the parent and the included layout share one lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryAddressViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryAddressViewModelIsLoading(androidx.databinding.ObservableBoolean DeliveryAddressViewModelIsLoading, int fieldId) {
        // Only a BR._all change sets bit 0x1; the return value tells the caller whether to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock lets a change during this pass set new
        // bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean deliveryAddressViewModelIsLoading = null;
        com.welderel.checkout.shipping.address.DeliveryAddressViewModel deliveryAddressViewModel = mDeliveryAddressViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeliveryAddressViewModelIsLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // read deliveryAddressViewModel.isLoading
                if (deliveryAddressViewModel != null) {
                    deliveryAddressViewModelIsLoading = deliveryAddressViewModel.isLoading();
                }

                // Re-registering slot 0 moves listening to the current model's observable, or
                // stops it when none is present.
                updateRegistration(0, deliveryAddressViewModelIsLoading);

                // With no model or no observable the value stays false, so setIsVisible receives
                // false.
                if (deliveryAddressViewModelIsLoading != null) {
                    androidxDatabindingViewDataBindingSafeUnboxDeliveryAddressViewModelIsLoading = deliveryAddressViewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: isLoading switching to true sets bit 0x1, the value unboxes to true, and
            // the child receives setIsVisible(true).
            this.mboundView1.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxDeliveryAddressViewModelIsLoading);
        }
        // Runs after the parent's updates so the child applies the new isVisible value within this
        // same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
