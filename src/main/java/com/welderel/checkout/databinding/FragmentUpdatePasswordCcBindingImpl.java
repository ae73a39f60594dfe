/*
 * Binds the update-password screen's views to an UpdatePasswordViewModel. It shows or hides an
 * included network-error layout and an included API-error layout, toggles the update button, and
 * puts the view model's password error text on the password input layout. Setting the view model,
 * calling invalidateAll, or a change in one of the view model's observables sets bits in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits, reads only
 * the observables the bits call for, re-registers listeners on them and pushes the values to the
 * views. The two included bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.base.utils.BindingUtilsCC;
import com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordViewModel;
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FAProgressLayout;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;

import core.mobile.profile.model.UserProfile;

public class FragmentUpdatePasswordCcBindingImpl extends FragmentUpdatePasswordCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // The root (index 0) holds two included layouts, stored in binding slots 3 and 4; 21 is
        // the total slot count, the same number passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"layout_network_error_cc", "layout_api_error_cc"}, new int[]{3, 4}, new int[]{R.layout.layout_network_error_cc, R.layout.layout_api_error_cc});
        // Views found by id fill slots 5 to 20. Slots 1 and 2 hold the password input layout and
        // the update button, the views this class writes to, so with the root and the two includes
        // all 21 slots are covered.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_edit_layout, 5);
        sViewsWithIds.put(R.id.tv_password, 6);
        sViewsWithIds.put(R.id.etPasswordCiam, 7);
        sViewsWithIds.put(R.id.password_validation, 8);
        sViewsWithIds.put(R.id.txt_one_uppercase, 9);
        sViewsWithIds.put(R.id.txt_no_space, 10);
        sViewsWithIds.put(R.id.txt_one_number, 11);
        sViewsWithIds.put(R.id.txt_one_lowercase, 12);
        sViewsWithIds.put(R.id.txt_min_8_char, 13);
        sViewsWithIds.put(R.id.guideline18, 14);
        sViewsWithIds.put(R.id.guideline20, 15);
        sViewsWithIds.put(R.id.guideline21, 16);
        sViewsWithIds.put(R.id.consentView, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
        sViewsWithIds.put(R.id.guideline3, 19);
        sViewsWithIds.put(R.id.update_password_progress_dialog_cc, 20);
    }

    /**
     * Bit flags of what must be rebound: 0x1 and 0x4 for the included layouts, 0x2, 0x8 and 0x10
     * for the view model's isNetworkError, passwordError and isApiError observables, 0x40 for a
     * new view model and 0x80 for a full invalidation. executeBindings also sets 0x100 and 0x200
     * in its local copy. The field starts at -1 (all bits set) until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentUpdatePasswordCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 21-slot array using the two tables
        // above; the private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentUpdatePasswordCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, 0 to 4, that onFieldChange handles.
        // Arguments follow the superclass parameter order, not slot order; for example slot 17,
        // the consent view, is the third view argument.
        super(bindingComponent, root, 5
                , (LayoutApiErrorCcBinding) bindings[4]
                , (FAButton) bindings[2]
                , (ConsentView) bindings[17]
                , (FAEditText) bindings[7]
                , (Guideline) bindings[14]
                , (Guideline) bindings[18]
                , (Guideline) bindings[15]
                , (Guideline) bindings[16]
                , (Guideline) bindings[19]
                , (LayoutNetworkErrorCcBinding) bindings[3]
                , (LinearLayout) bindings[8]
                , (ScrollView) bindings[5]
                , (TextInputLayout) bindings[1]
                , (FATextView) bindings[6]
                , (FATextView) bindings[13]
                , (FATextView) bindings[10]
                , (FATextView) bindings[12]
                , (FATextView) bindings[11]
                , (FATextView) bindings[9]
                , (FAProgressLayout) bindings[20]
                );
        // Registers the included API-error binding as a child of this one; the call for
        // networkErrorLayout below does the same for the network-error binding.
        setContainedBinding(this.apiErrorLayout);
        // Clearing the tags on the button, the root and the input layout drops the markers used to
        // locate them, now that the views are held in fields.
        this.btnUpdateData.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.networkErrorLayout);
        this.tlPassword.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
                // full-rebind bit. Every mask that executeBindings tests against the stored flags
                // includes that bit.
                mDirtyFlags = 0x80L;
        }
        networkErrorLayout.invalidateAll();
        apiErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any dirty bit, or if either included binding
            // reports pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two variable ids this layout declares; any other id is ignored
        // and reported as false.
        if (BR.UpdatePassword == variableId) {
            setUpdatePassword((UserProfile) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdatePassword(@Nullable UserProfile UpdatePassword) {
        this.mUpdatePassword = UpdatePassword;
    }

    @Override
    public void setViewModel(@Nullable com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every read mask in executeBindings, so a new view model re-reads all
            // three observables and re-registers listeners on the new ones.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells listeners of this binding that the viewModel variable
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings so they observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
        apiErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 are the included layouts. Ids 1, 3 and 4 are the ids given to
        // updateRegistration in executeBindings for isNetworkError, passwordError and isApiError.
        // Each handler sets its bit and returns true only for a BR._all change; any other field id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkErrorLayout((LayoutNetworkErrorCcBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsNetworkError((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeApiErrorLayout((LayoutApiErrorCcBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordError((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsApiError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkErrorLayout(LayoutNetworkErrorCcBinding NetworkErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNetworkError(ObservableBoolean ViewModelIsNetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApiErrorLayout(LayoutApiErrorCcBinding ApiErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(ObservableField<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApiError(ObservableBoolean ViewModelIsApiError, int fieldId) {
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
        // Taking the flags and zeroing them under one lock means changes that arrive during
        // binding set fresh bits and cause another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: every boolean is
        // false and the error text is null.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNetworkError = false;
        com.welderel.checkout.cart.softlogin.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordError = null;
        boolean ViewModelIsApiErrorGetValue = false;
        androidx.databinding.ObservableBoolean ViewModelIsNetworkError = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordError = null;
        androidx.databinding.ObservableBoolean ViewModelIsApiError = null;
        boolean ViewModelIsNetworkErrorGetValue = false;
        boolean ViewModelIsApiErrorGetValue1 = false;

        // 0xda covers the three observable bits plus the new-view-model and full-rebind bits, so
        // nothing in this block runs for 0x1 or 0x4 alone.
        if ((dirtyFlags & 0xdaL) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNetworkError
                    ViewModelIsNetworkError = viewModel.isNetworkError();
                }
                // Registers the current isNetworkError observable under local id 1, so its later
                // changes reach onFieldChange case 1.
                updateRegistration(1, ViewModelIsNetworkError);


                if (ViewModelIsNetworkError != null) {
                    // read viewModel.isNetworkError.get()
                    ViewModelIsNetworkErrorGetValue = ViewModelIsNetworkError.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordError
                    ViewModelPasswordError = viewModel.getPasswordError();
                }
                // Registers the current passwordError field under local id 3, routed to
                // onChangeViewModelPasswordError.
                updateRegistration(3, ViewModelPasswordError);


                if (ViewModelPasswordError != null) {
                    // read viewModel.passwordError.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordError = ViewModelPasswordError.get();
                }
            }
            if ((dirtyFlags & 0xd2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isApiError
                    ViewModelIsApiError = viewModel.isApiError();
                }
                // Registers the current isApiError observable under local id 4, routed to
                // onChangeViewModelIsApiError.
                updateRegistration(4, ViewModelIsApiError);


                if (ViewModelIsApiError != null) {
                    // read viewModel.isApiError.get()
                    ViewModelIsApiErrorGetValue = ViewModelIsApiError.get();
                }


                // read !viewModel.isApiError.get()
                ViewModelIsApiErrorGetValue1 = !ViewModelIsApiErrorGetValue;
                // Records which side of the button's ternary is needed. 0x200 is set when no API
                // error is showing, so the network-error value must also be read below; otherwise
                // 0x100 is set.
                if(ViewModelIsApiErrorGetValue1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Reads isNetworkError again because the earlier read runs only for the 0xc2 bits, while
        // this branch can also be reached through an isApiError change alone. Example: flags 0x10
        // with isApiError false miss 0xc2 but set 0x200, so isNetworkError is fetched here.
        if ((dirtyFlags & 0x200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNetworkError
                    ViewModelIsNetworkError = viewModel.isNetworkError();
                }
                updateRegistration(1, ViewModelIsNetworkError);


                if (ViewModelIsNetworkError != null) {
                    // read viewModel.isNetworkError.get()
                    ViewModelIsNetworkErrorGetValue = ViewModelIsNetworkError.get();
                }


                // read !viewModel.isNetworkError.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsNetworkError = !ViewModelIsNetworkErrorGetValue;
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // With no view model, isApiError counts as false and the API-error layout is given
            // false.
            this.apiErrorLayout.setIsVisible(ViewModelIsApiErrorGetValue);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            // The value passed is true only when neither error is set. isApiError false and
            // isNetworkError false give true. isApiError true gives false without using the
            // network value. isApiError false with isNetworkError true also gives false.
            BindingUtilsCC.setViewVisibility(this.btnUpdateData, ViewModelIsApiErrorGetValue1 ? androidxDatabindingViewDataBindingSafeUnboxViewModelIsNetworkError : false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Runs for a network-error change, a new view model or a full rebind, and passes false
            // when there is no view model.
            this.networkErrorLayout.setIsVisible(ViewModelIsNetworkErrorGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The text comes straight from passwordError.get() and is null when the view model or
            // the field is null.
            BindingUtilsCC.bindErrorCC(this.tlPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordError);
        }
            // The included bindings run their own pending work at the end of every pass, whatever
            // this binding's flags were.
            ViewDataBinding.executeBindingsOn(networkErrorLayout);
            ViewDataBinding.executeBindingsOn(apiErrorLayout);
    }
}
