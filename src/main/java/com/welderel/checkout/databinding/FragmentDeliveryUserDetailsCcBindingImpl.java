/*
 * Passes the view model's isAllFieldsValid value to BindingAdapterKt.setEnabled for the select
 * button, and passes false when the view model or that observable is null. Setting the view model,
 * invalidating, or a change reported by the observable each sets a bit in mDirtyFlags and leads to
 * a rebind. executeBindings takes and clears those bits under the lock, re-registers slot 0 on the
 * current observable, and applies its value to the button.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welderel.checkout.BR;

public class FragmentDeliveryUserDetailsCcBindingImpl extends FragmentDeliveryUserDetailsCcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, here slots 2 to 5. Slot 0 is the
        // root scroll view and slot 1 the select button; neither is looked up through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.id.txtTitle, 2);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.edtName, 3);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.edtSurName, 4);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.edtPhone, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDeliveryUserDetailsCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots (0 to 5) cover every index used by the table above and by the constructor's
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryUserDetailsCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots and matches the single onFieldChange case. Arguments
        // are not in slot order: slot 5 (edtPhone) is passed before slot 4 (edtSurName), so each
        // cast must stay paired with its parameter when either side is reordered.
        super(bindingComponent, root, 1
            , (com.welderel.uidesignsystem.components.FAButton) bindings[1]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[3]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[5]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.btnSelect.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 2 (0x4), which the 0x7 mask in executeBindings covers, so the
        // first pass runs and passes false to setEnabled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Returns true only for BR.userDetailsViewModel; any other id returns false and leaves the
     * binding unchanged. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userDetailsViewModel == variableId) {
            setUserDetailsViewModel((com.welderel.checkout.shipping.ui.UserDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserDetailsViewModel(@Nullable com.welderel.checkout.shipping.ui.UserDetailsViewModel UserDetailsViewModel) {
        this.mUserDetailsViewModel = UserDetailsViewModel;
        synchronized(this) {
            // Bit 1 (0x2) falls in the 0x7 mask, so the next pass re-reads isAllFieldsValid from
            // the new view model and moves the slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userDetailsViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserDetailsViewModelIsAllFieldsValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserDetailsViewModelIsAllFieldsValid(androidx.databinding.ObservableBoolean UserDetailsViewModelIsAllFieldsValid, int fieldId) {
        // Only a BR._all notification sets bit 0 and returns true; any other field id returns
        // false with no bit set.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userDetailsViewModel
        com.welderel.checkout.shipping.ui.UserDetailsViewModel userDetailsViewModel = mUserDetailsViewModel;
        // userDetailsViewModel.isAllFieldsValid()
        androidx.databinding.ObservableBoolean userDetailsViewModelIsAllFieldsValid = null;
        // userDetailsViewModel != null
        boolean userDetailsViewModelJavaLangObjectNull = false;

        // Stays false when the view model or its observable is null, so the button then receives
        // false.
        boolean androidxDatabindingViewDataBindingSafeUnboxUserDetailsViewModelIsAllFieldsValid = false;

        // 0x7 covers bits 0, 1 and 2, which are all the bits this binding sets, so any pending
        // change reruns the block. For example, an observable change gives 0x1, and 0x1 & 0x7 is
        // 1.
        if ((dirtyFlags & 0x7L) != 0) {
            userDetailsViewModelJavaLangObjectNull = (userDetailsViewModel) != (null);
            if (userDetailsViewModelJavaLangObjectNull) {
                userDetailsViewModelIsAllFieldsValid = userDetailsViewModel.isAllFieldsValid();
            }
            // Registers slot 0 on the current observable, or on none when it is null, so its later
            // changes come back through onFieldChange case 0.
            updateRegistration(0, userDetailsViewModelIsAllFieldsValid);

            if (userDetailsViewModelIsAllFieldsValid != null) {
                androidxDatabindingViewDataBindingSafeUnboxUserDetailsViewModelIsAllFieldsValid = userDetailsViewModelIsAllFieldsValid.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.welderel.checkout.base.utils.BindingAdapterKt.setEnabled(this.btnSelect, androidxDatabindingViewDataBindingSafeUnboxUserDetailsViewModelIsAllFieldsValid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userDetailsViewModel.isAllFieldsValid()
        flag 1 (0x2L): userDetailsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
