/*
 * Binds the user-migration form to UpdateProfileDataViewModel by keeping a bitmask of what has
 * changed and applying only the affected expressions when a rebind runs. The constructor maps the
 * inflated tree into a 28-slot array, with two slots holding included error-layout bindings, and
 * passes the slots to the parent. Setters and observable callbacks OR bits into mDirtyFlags under
 * a lock. executeBindings takes and clears those bits, reads the view model's isApiError,
 * isNetworkError and isAllFieldsValid flags, and registers listeners on them. It then sets the
 * error layouts' visibility, the update button's enabled state and its visibility, and finally
 * rebinds both included layouts.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.base.utils.BindingUtilsCC;
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel;

import core.mobile.profile.model.UserProfile;

/**
 * Dirty bits used here: 0x1 isApiError, 0x2 isNetworkError, 0x4 networkErrorLayout, 0x8
 * isAllFieldsValid, 0x10 apiErrorLayout, 0x40 the view model, and 0x80 invalidateAll. Bits 0x100
 * and 0x200 are only set locally inside executeBindings.
 */
public class UserMigrationFragmentCcBindingImpl extends UserMigrationFragmentCcBinding  {

    /**
     * Slot 1, the clRegisterview container, hosts two included layouts. The network error layout
     * lands in slot 3 and the api error layout in slot 4, matching the casts of bindings[3] and
     * bindings[4] below.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(1, new String[] {"layout_network_error_cc", "layout_api_error_cc"}, new int[] {3, 4}, new int[] {CheckoutResourceIds.layout.layout_network_error_cc,
                CheckoutResourceIds.layout.layout_api_error_cc});
        // Maps view ids to array slots 5 through 27 for views found by id. Slots 0 to 2 (scroll
        // view, container, button) are located through tags instead, which is why their tags are
        // cleared later.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.custom_edit_text_name, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.custom_edit_text_lastname, 6);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.custom_edit_text_phone_number, 7);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.document_type_dropdown_container, 8);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tv_document_type, 9);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tl_document_type, 10);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.et_document_type, 11);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.spinner_document, 12);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.custom_edit_text_document_number, 13);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.custom_edit_text_password, 14);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.password_validation, 15);
        sViewsWithIds.put(CheckoutResourceIds.id.txt_one_uppercase, 16);
        sViewsWithIds.put(CheckoutResourceIds.id.txt_no_space, 17);
        sViewsWithIds.put(CheckoutResourceIds.id.txt_one_number, 18);
        sViewsWithIds.put(CheckoutResourceIds.id.txt_one_lowercase, 19);
        sViewsWithIds.put(CheckoutResourceIds.id.txt_min_8_char, 20);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.guideline18, 21);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.guideline20, 22);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.guideline21, 23);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.consentView, 24);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.guideline2, 25);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.guideline3, 26);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.progress_dialg, 27);
    }
    /**
     * Starts as -1L, with every bit set, so a rebind before invalidateAll still treats everything
     * as changed.
     */
    private long mDirtyFlags = -1L;

    public UserMigrationFragmentCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 28-entry array whose indices follow
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private UserMigrationFragmentCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observable slots 0 to 4, one for each case in onFieldChange. bindings[0]
        // is the root NestedScrollView and bindings[2] is the update button.
        super(bindingComponent, root, 5
            , (com.welderel.checkout.databinding.LayoutApiErrorCcBinding) bindings[4]
            , (com.welderel.uidesignsystem.components.FAButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView) bindings[24]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[13]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[6]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[5]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[14]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (com.welderel.checkout.databinding.LayoutNetworkErrorCcBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (com.welderel.uidesignsystem.components.FAProgressLayout) bindings[27]
            , (android.widget.Spinner) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[9]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[20]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[17]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[19]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[18]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[16]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.apiErrorLayout);
        // Clears the lookup tags that mapBindings used to find these views.
        this.btnUpdateProfileData.setTag(null);
        this.clRegisterview.setTag(null);
        setContainedBinding(this.networkErrorLayout);
        this.nvRegister.setTag(null);
        // Tags the root with this binding so ViewDataBinding.bind on the same view can find it
        // again.
        setRootTag(root);
        // Forces the first executeBindings to evaluate every expression.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Bit 0x80 is part of every mask that executeBindings tests (0xcb,
     * 0xc3, 0xc2, 0xc8, 0xc1), so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        networkErrorLayout.invalidateAll();
        apiErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or either included binding still has
        // pending work.
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.UpdateProfile == variableId) {
            setUpdateProfile((UserProfile) variable);
        }
        else if (BR.updateProfileViewModel == variableId) {
            setUpdateProfileViewModel((UpdateProfileDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateProfile(UserProfile UpdateProfile) {
        this.mUpdateProfile = UpdateProfile;
    }

    @Override
    public void setUpdateProfileViewModel(UpdateProfileDataViewModel UpdateProfileViewModel) {
        this.mUpdateProfileViewModel = UpdateProfileViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.updateProfileViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
        apiErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateProfileViewModelIsApiError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUpdateProfileViewModelIsNetworkError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNetworkErrorLayout((com.welderel.checkout.databinding.LayoutNetworkErrorCcBinding) object, fieldId);
            case 3 :
                return onChangeUpdateProfileViewModelIsAllFieldsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeApiErrorLayout((com.welderel.checkout.databinding.LayoutApiErrorCcBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is what an ObservableBoolean set sends, marks
     * the bit. Returning true tells the base class a rebind is needed.
     */
    private boolean onChangeUpdateProfileViewModelIsApiError(androidx.databinding.ObservableBoolean UpdateProfileViewModelIsApiError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateProfileViewModelIsNetworkError(androidx.databinding.ObservableBoolean UpdateProfileViewModelIsNetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkErrorLayout(com.welderel.checkout.databinding.LayoutNetworkErrorCcBinding NetworkErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateProfileViewModelIsAllFieldsValid(androidx.databinding.ObservableBoolean UpdateProfileViewModelIsAllFieldsValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApiErrorLayout(com.welderel.checkout.databinding.LayoutApiErrorCcBinding ApiErrorLayout, int fieldId) {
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
        // Takes and clears the bits under the lock, so changes that arrive while bindings run set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel updateProfileViewModel = mUpdateProfileViewModel;
        boolean updateProfileViewModelIsNetworkErrorGetValue = false;
        androidx.databinding.ObservableBoolean updateProfileViewModelIsApiError = null;
        androidx.databinding.ObservableBoolean updateProfileViewModelIsAllFieldsValid = null;
        boolean apiErrorLayoutIsVisible = false;
        boolean btnProfileDataVisible = false;
        boolean updateProfileViewModelIsApiErrorGetValue = false;
        boolean updateProfileViewModelIsAllFieldsValidGetValue = false;
        androidx.databinding.ObservableBoolean updateProfileViewModelIsNetworkError = null;

        // 0xcb covers the view model, invalidateAll and the three observable flags; the
        // included-layout bits 0x4 and 0x10 alone skip all reading.
        if ((dirtyFlags & 0xcbL) != 0) {


            // 0xc3 also includes the network-error bit 0x2, because the button visibility below
            // depends on both error flags.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (updateProfileViewModel != null) {
                        // read updateProfileViewModel.isApiError()
                        updateProfileViewModelIsApiError = updateProfileViewModel.isApiError();
                    }
                    // Moves listener slot 0 to the current observable, so later set calls on it
                    // reach onChangeUpdateProfileViewModelIsApiError.
                    updateRegistration(0, updateProfileViewModelIsApiError);


                    // A null view model or observable leaves the value at false.
                    if (updateProfileViewModelIsApiError != null) {
                        // read updateProfileViewModel.isApiError().get()
                        updateProfileViewModelIsApiErrorGetValue = updateProfileViewModelIsApiError.get();
                    }
                // Despite its name, this holds the negated api-error value; it is used only to
                // pick the 0x200 or 0x100 branch.
                apiErrorLayoutIsVisible = !updateProfileViewModelIsApiErrorGetValue;


                // read !updateProfileViewModel.isApiError().get()
                if ((dirtyFlags & 0xc3L) != 0) {
                    // 0x200 means there is no api error, so the network flag must be read for the
                    // button. 0x100 means there is an api error, and the button is hidden
                    // regardless.
                    if(apiErrorLayoutIsVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Network flag changed or a full refresh: re-register slot 1 and read its value for
            // networkErrorLayout.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (updateProfileViewModel != null) {
                        // read updateProfileViewModel.isNetworkError()
                        updateProfileViewModelIsNetworkError = updateProfileViewModel.isNetworkError();
                    }
                    updateRegistration(1, updateProfileViewModelIsNetworkError);


                    if (updateProfileViewModelIsNetworkError != null) {
                        // read updateProfileViewModel.isNetworkError().get()
                        updateProfileViewModelIsNetworkErrorGetValue = updateProfileViewModelIsNetworkError.get();
                    }
            }
            // Re-registers slot 3 and reads the all-fields-valid flag that drives the button's
            // enabled state.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (updateProfileViewModel != null) {
                        // read updateProfileViewModel.isAllFieldsValid()
                        updateProfileViewModelIsAllFieldsValid = updateProfileViewModel.isAllFieldsValid();
                    }
                    updateRegistration(3, updateProfileViewModelIsAllFieldsValid);


                    if (updateProfileViewModelIsAllFieldsValid != null) {
                        // read updateProfileViewModel.isAllFieldsValid().get()
                        updateProfileViewModelIsAllFieldsValidGetValue = updateProfileViewModelIsAllFieldsValid.get();
                    }
            }
        }
        // Reached only when the api error is false, so the button's visibility is the inverse of
        // the network error. For example, a network error of true gives a hidden button.
        if ((dirtyFlags & 0x200L) != 0) {

                if (updateProfileViewModel != null) {
                    // read updateProfileViewModel.isNetworkError()
                    updateProfileViewModelIsNetworkError = updateProfileViewModel.isNetworkError();
                }
                updateRegistration(1, updateProfileViewModelIsNetworkError);


                if (updateProfileViewModelIsNetworkError != null) {
                    // read updateProfileViewModel.isNetworkError().get()
                    updateProfileViewModelIsNetworkErrorGetValue = updateProfileViewModelIsNetworkError.get();
                }
            btnProfileDataVisible = !updateProfileViewModelIsNetworkErrorGetValue;
        }

        // Worked case: apiError true forces false. With apiError false and networkError false the
        // result is true, so the button shows only when neither error is set.
        if ((dirtyFlags & 0xc3L) != 0) {

                // read updateProfileViewModel.isApiError().get() ? false : !updateProfileViewModel.isNetworkError().get()
                btnProfileDataVisible = ((updateProfileViewModelIsApiErrorGetValue) ? (false) : (!updateProfileViewModelIsNetworkErrorGetValue));
        }

        // Shows the api error layout exactly when isApiError is true.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.apiErrorLayout.setIsVisible(updateProfileViewModelIsApiErrorGetValue);
        }
        // With no view model the value is false, which disables the button.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.btnUpdateProfileData.setEnabled(updateProfileViewModelIsAllFieldsValidGetValue);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            BindingUtilsCC.setViewVisibility(this.btnUpdateProfileData, btnProfileDataVisible);
        }
        // Shows the network error layout exactly when isNetworkError is true.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.networkErrorLayout.setIsVisible(updateProfileViewModelIsNetworkErrorGetValue);
        }
        // Rebinds the included layouts last, after their visibility has been set above.
        executeBindingsOn(networkErrorLayout);
        executeBindingsOn(apiErrorLayout);
    }
}
