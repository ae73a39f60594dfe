/*
 * Connects the create-address layout to its view model: the submit button is enabled from the
 * model's isAllFieldsValid observable, gets its label from a string resource, and forwards clicks
 * to the model. Setting a model or a change in that observable sets bits in mDirtyFlags and
 * requests a rebind; executeBindings then takes and clears the flags under the instance lock and
 * updates only what those bits cover. Bit 0x1 marks the observable, 0x2 a new model and 0x4 a full
 * invalidation. Clicks arrive through mCallback5 at _internalCallbackOnClick.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;


public class FragmentCreateAddressCcBindingImpl extends FragmentCreateAddressCcBinding implements com.welderel.checkout.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 2 to 7 of the bindings array; slots 0 and 1 hold the root scroll
        // view and the submit button, which the constructor takes directly and whose tags it
        // clears.
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.constraint_layout, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.addressAlertView, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.address_fields_layout, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.information_who_receives_layout, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.txtAddressSectionTitle, 6);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.edtInstructions, 7);
    }
    /**
     * Built once in the constructor with source id 1 and attached to btnSubmit only on a pass
     * where bit 0x4 is set.
     */
    private final android.view.View.OnClickListener mCallback5;

    public FragmentCreateAddressCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one for each indexed view from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAddressCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable watched, isAllFieldsValid,
        // registered at slot 0.
        super(bindingComponent, root, 1
            , (com.welderel.checkout.shipping.CustomAlertView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.welderel.uidesignsystem.components.FAButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.welderel.checkout.shipping.address.customviews.CustomEditText) bindings[7]
            , (com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[6]
            );
        this.btnSubmit.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        mCallback5 = new com.welderel.checkout.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings both binds the button state and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone passes both the 0x7 test and the 0x4 test in
                // executeBindings, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable id other than createAddressViewModel returns false and leaves the binding
     * untouched; a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.createAddressViewModel == variableId) {
            setCreateAddressViewModel((com.welderel.checkout.shipping.address.createaddress.CreateAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateAddressViewModel(com.welderel.checkout.shipping.address.createaddress.CreateAddressViewModel CreateAddressViewModel) {
        this.mCreateAddressViewModel = CreateAddressViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the button state and text are re-evaluated, but
            // the listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.createAddressViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateAddressViewModelIsAllFieldsValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateAddressViewModelIsAllFieldsValid(androidx.databinding.ObservableBoolean CreateAddressViewModelIsAllFieldsValid, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; the return value tells the caller
        // whether a rebind is needed.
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
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String createAddressViewModelLogicTextConfirmAddress = null;
        androidx.databinding.ObservableBoolean createAddressViewModelIsAllFieldsValid = null;
        com.welderel.checkout.shipping.address.createaddress.CreateAddressViewModel createAddressViewModel = mCreateAddressViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxCreateAddressViewModelIsAllFieldsValid = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // read createAddressViewModel.isAllFieldsValid
                if (createAddressViewModel != null) {
                    createAddressViewModelIsAllFieldsValid = createAddressViewModel.isAllFieldsValid();
                }

                // Re-registering slot 0 with the current observable moves listening to the new
                // model's field, or stops it when the value is null.
                updateRegistration(0, createAddressViewModelIsAllFieldsValid);

                // With no model or no observable the value stays false, so the button ends up
                // disabled.
                if (createAddressViewModelIsAllFieldsValid != null) {
                    androidxDatabindingViewDataBindingSafeUnboxCreateAddressViewModelIsAllFieldsValid = createAddressViewModelIsAllFieldsValid.get();
                }

            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxCreateAddressViewModelIsAllFieldsValid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read btnSubmit.getResources()
                android.content.res.Resources btnSubmitResources = btnSubmit.getResources();
                // read btnSubmit.getResources().getString(CheckoutResourceIds.string.confirm_address)
                createAddressViewModelLogicTextConfirmAddress = btnSubmitResources.getString(CheckoutResourceIds.string.confirm_address);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a new model whose isAllFieldsValid holds true gives flags 0x2, the value
            // unboxes to true, and the button is enabled with the confirm_address text.
            this.btnSubmit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCreateAddressViewModelIsAllFieldsValid);
            TextViewBindingAdapter.setText(this.btnSubmit, createAddressViewModelLogicTextConfirmAddress);
        }
        // Only a full invalidation attaches the listener, so swapping the model keeps the listener
        // that is already set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback5);
        }
    }
    /**
     * sourceId is not checked because only one callback, id 1, exists; the model is read once into
     * a local so the null check and the call see the same object.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        // localize variables for thread safety
        // createAddressViewModel
        com.welderel.checkout.shipping.address.createaddress.CreateAddressViewModel createAddressViewModel = mCreateAddressViewModel;
        // createAddressViewModel != null
        boolean createAddressViewModelJavaLangObjectNull = false;



        createAddressViewModelJavaLangObjectNull = (createAddressViewModel) != (null);
        if (createAddressViewModelJavaLangObjectNull) {


            createAddressViewModel.onSubmitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
