/*
 * Maps the inflated view tree into the superclass fields, records which inputs changed in a bit
 * mask, and applies those changes to the views in executeBindings. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the mask, reads the profile and the view model's three observables, and updates the
 * profile texts, the password error, both included error layouts and the update button. The
 * observables read in a pass are registered in local-field slots 1, 3 and 4, so their later
 * changes come back through onFieldChange and set bits again. The included bindings are
 * invalidated, checked for pending work and executed together with this one.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.base.utils.BindingUtilsCC;
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView;
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FAProgressLayout;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;

import core.mobile.profile.model.UserProfile;

public class SodimacUserMigrationEditProfileFragmentCcBindingImpl extends SodimacUserMigrationEditProfileFragmentCcBinding {

    /**
     * Describes the two layouts included in the root (binding index 0): network error at index 6
     * and API error at index 7, matching the casts in the private constructor. The size 32 matches
     * the array length given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        String[] includeLayouts = new String[]{"layout_network_error_cc", "layout_api_error_cc"};
        sIncludes.setIncludes(0, includeLayouts, new int[]{6, 7}, new int[]{R.layout.layout_network_error_cc, R.layout.layout_api_error_cc});
        // Maps view ids to slots 8 through 31 of the bindings array. Slots 0 to 7 hold the root,
        // the five views this binding writes to and the two includes. Each index must match the
        // cast used for it in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_edit_layout, 8);
        sViewsWithIds.put(R.id.nombre_layout, 9);
        sViewsWithIds.put(R.id.apellido_paterno_layout, 10);
        sViewsWithIds.put(R.id.rut_cell, 11);
        sViewsWithIds.put(R.id.rut_layout, 12);
        sViewsWithIds.put(R.id.celular_switch, 13);
        sViewsWithIds.put(R.id.edt_celular, 14);
        sViewsWithIds.put(R.id.cellular_cross, 15);
        sViewsWithIds.put(R.id.celular_layout, 16);
        sViewsWithIds.put(R.id.tv_password, 17);
        sViewsWithIds.put(R.id.etPasswordCiam, 18);
        sViewsWithIds.put(R.id.password_validation, 19);
        sViewsWithIds.put(R.id.txt_one_uppercase, 20);
        sViewsWithIds.put(R.id.txt_no_space, 21);
        sViewsWithIds.put(R.id.txt_one_number, 22);
        sViewsWithIds.put(R.id.txt_one_lowercase, 23);
        sViewsWithIds.put(R.id.txt_min_8_char, 24);
        sViewsWithIds.put(R.id.guideline18, 25);
        sViewsWithIds.put(R.id.guideline20, 26);
        sViewsWithIds.put(R.id.guideline21, 27);
        sViewsWithIds.put(R.id.consentView, 28);
        sViewsWithIds.put(R.id.guideline2, 29);
        sViewsWithIds.put(R.id.guideline3, 30);
        sViewsWithIds.put(R.id.user_migration_profile_progress_dialog, 31);
    }

    /**
     * Root RelativeLayout, held so its tag can be cleared. executeBindings does not write to it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Pending-change bits: 0x1 network-error include, 0x2 isNetworkError, 0x4 API-error include,
     * 0x8 passwordError, 0x10 isApiError, 0x20 profile, 0x40 view model, 0x80 full refresh. Bits
     * 0x100 and 0x200 exist only in the local copy inside executeBindings. Every read and write of
     * this field happens under synchronized(this).
     */
    private long mDirtyFlags;

    public SodimacUserMigrationEditProfileFragmentCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 32-slot array with views found through the include and id tables, then hands it
        // to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private SodimacUserMigrationEditProfileFragmentCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 reserves local-field slots 0 to 4, which are the ids used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 5
                , (TextInputLayout) bindings[10]
                , (LayoutApiErrorCcBinding) bindings[7]
                , (FAButton) bindings[5]
                , (ImageView) bindings[15]
                , (FATextView) bindings[16]
                , (FATextView) bindings[13]
                , (ConsentView) bindings[28]
                , (FAEditText) bindings[2]
                , (FAEditText) bindings[14]
                , (FAEditText) bindings[1]
                , (FAEditText) bindings[3]
                , (FAEditText) bindings[18]
                , (Guideline) bindings[25]
                , (Guideline) bindings[29]
                , (Guideline) bindings[26]
                , (Guideline) bindings[27]
                , (Guideline) bindings[30]
                , (LayoutNetworkErrorCcBinding) bindings[6]
                , (TextInputLayout) bindings[9]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[11]
                , (TextInputLayout) bindings[12]
                , (ScrollView) bindings[8]
                , (TextInputLayout) bindings[4]
                , (FATextView) bindings[17]
                , (FATextView) bindings[24]
                , (FATextView) bindings[21]
                , (FATextView) bindings[23]
                , (FATextView) bindings[22]
                , (FATextView) bindings[20]
                , (FAProgressLayout) bindings[31]
        );
        // The -1 is replaced at once by invalidateAll below, which sets only 0x80.
        this.mDirtyFlags = -1;
        // Links the included binding to this one so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.apiErrorLayout);
        // Resets the tags on the views this binding writes to, now that mapping has placed them in
        // the array.
        this.btnUpdateData.setTag(null);
        this.edtApellidoPaterno.setTag(null);
        this.edtNombre.setTag(null);
        this.edtRut.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.networkErrorLayout);
        this.tlPassword.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the still-null profile and view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing it. 0x80 is part of every input test in
        // executeBindings, so the next pass recomputes all outputs. Both includes are invalidated
        // too before a single rebind is requested.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        networkErrorLayout.invalidateAll();
        apiErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either include has changes not yet applied. The lock covers only
        // the read of this binding's own mask.
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its typed setter. Any other id returns false, so the caller can
        // tell this layout has no such variable; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.UpdateProfile == variableId) {
            setUpdateProfile((UserProfile) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((UpdateProfileDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpdateProfile(UserProfile UpdateProfile) {
        // Sets 0x20, so the next pass refreshes only the three profile text fields. A null profile
        // is accepted, and those fields then receive null text.
        this.mUpdateProfile = UpdateProfile;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.UpdateProfile);
        super.requestRebind();
    }

    @Override
    public void setViewModel(UpdateProfileDataViewModel viewModel) {
        // Sets 0x40, which is part of the masks 0xc2, 0xc8, 0xd2 and 0xd0. The next pass therefore
        // re-reads all three observables from the new view model and re-registers them, replacing
        // the listeners on the old ones.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so anything lifecycle-aware they observe follows the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.networkErrorLayout.setLifecycleOwner(lifecycleOwner);
        this.apiErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNetworkErrorLayout((LayoutNetworkErrorCcBinding) object, fieldId);
            case 1:
                return onChangeViewModelIsNetworkError((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeApiErrorLayout((LayoutApiErrorCcBinding) object, fieldId);
            case 3:
                return onChangeViewModelPasswordError((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelIsApiError((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNetworkErrorLayout(LayoutNetworkErrorCcBinding NetworkErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNetworkError(ObservableBoolean viewModelIsNetworkError, int fieldId) {
        // Only whole-object notices (BR._all) set the bit, and ObservableBoolean and
        // ObservableField report their set calls that way. A notice naming one specific property
        // is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApiErrorLayout(LayoutApiErrorCcBinding ApiErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordError(ObservableField<String> viewModelPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsApiError(ObservableBoolean viewModelIsApiError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the mask under the lock. A change that arrives during this pass
        // then sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserProfile updateProfile = mUpdateProfile;
        UpdateProfileDataViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsNetworkError = null;
        String documentId;
        String userNameFirstName;
        String userNameLastName1;
        // 0xa0 is profile (0x20) or full refresh (0x80). A null profile, document or name yields
        // null strings rather than an exception.
        if ((dirtyFlags & 0xa0L) != 0) {
            UserProfile.Document document;
            UserProfile.UserName userName;
            if (updateProfile != null) {
                document = updateProfile.getDocument();
                userName = updateProfile.getUserName();
            } else {
                userName = null;
                document = null;
            }
            documentId = document != null ? document.getId() : null;
            if (userName != null) {
                userNameFirstName = userName.getFirstName();
                userNameLastName1 = userName.getLastName1();
            } else {
                userNameLastName1 = null;
                userNameFirstName = null;
            }
        } else {
            userNameLastName1 = null;
            documentId = null;
            userNameFirstName = null;
        }
        boolean isNetworkError;
        boolean isNotApiError;
        String viewModelPasswordErrorString;
        boolean isApiError;
        // 0xda covers full refresh, view model and the three observables. If none of them changed,
        // the error values keep their defaults and nothing is re-registered.
        if ((dirtyFlags & 0xdaL) != 0) {
            ObservableBoolean networkError;
            // On 0xc2 (refresh, view model or isNetworkError), the observable is fetched again and
            // registered in slot 1. With a null view model, null is registered, which drops any
            // earlier listener, and the flag reads as false.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    networkError = viewModel.isNetworkError();
                } else {
                    networkError = null;
                }
                updateRegistration(1, networkError);
                if (networkError != null) {
                    isNetworkError = networkError.get();
                } else {
                    isNetworkError = false;
                }
            } else {
                networkError = null;
                isNetworkError = false;
            }

            // On 0xc8, the password error observable is fetched and registered in slot 3. With a
            // null view model, the string passed on is null.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelPasswordError;
                if (viewModel != null) {
                    viewModelPasswordError = viewModel.getPasswordError();
                } else {
                    viewModelPasswordError = null;
                }
                updateRegistration(3, viewModelPasswordError);
                if (viewModelPasswordError != null) {
                    viewModelPasswordErrorString = (String) viewModelPasswordError.get();
                } else {
                    viewModelPasswordErrorString = null;
                }
            } else {
                viewModelPasswordErrorString = null;
            }

            // 0xd2 includes isNetworkError (0x2) because the button depends on both flags. The
            // outcome sets a local bit: 0x200 when there is no API error, 0x100 when there is one.
            // Only 0x200 is tested later.
            long apiErrorFlags = dirtyFlags & 0xd2L;
            if (apiErrorFlags != 0) {
                ObservableBoolean viewModelIsApiError = null;
                if (viewModel != null) {
                    viewModelIsApiError = viewModel.isApiError();
                }
                updateRegistration(4, viewModelIsApiError);
                if (viewModelIsApiError != null) {
                    isApiError = viewModelIsApiError.get();
                } else {
                    isApiError = false;
                }
                isNotApiError = !isApiError;
                if (apiErrorFlags != 0) {
                    if (!isApiError) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Hands the network-error observable fetched above, or null, to the button step.
                viewModelIsNetworkError = networkError;
            } else {
                viewModelIsNetworkError = networkError;
                isApiError = false;
                isNotApiError = false;
            }
        } else {
            viewModelPasswordErrorString = null;
            isNetworkError = false;
            isApiError = false;
            isNotApiError = false;
        }

        // The network error state is only needed for the button when there is no API error
        boolean showUpdateButton;
        // Reached only when isApiError is false. The network error is fetched and read again, so
        // the value is current even when 0xc2 was not in this pass's mask. The button shows only
        // when there is no network error.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelIsNetworkError = viewModel.isNetworkError();
            }
            updateRegistration(1, viewModelIsNetworkError);
            if (viewModelIsNetworkError != null) {
                isNetworkError = viewModelIsNetworkError.get();
            }
            showUpdateButton = !isNetworkError;
        } else {
            showUpdateButton = false;
        }
        // Example: after invalidateAll (0x80) with both flags false, 0x200 is set,
        // showUpdateButton is true, buttonFlags is 0x80 and isNotApiError is true, so the button
        // is shown. With isApiError true, the 0x100 path leaves showUpdateButton false and the
        // button is hidden.
        long buttonFlags = 0xd2L & dirtyFlags;
        if (buttonFlags == 0 || !isNotApiError) {
            showUpdateButton = false;
        }
        // 0xd0 leaves out 0x2, so a change to the network error alone does not touch the API error
        // layout.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.apiErrorLayout.setIsVisible(isApiError);
        }
        // Visibility is rewritten whenever any input of the button changed, including when the
        // result is hidden.
        if (buttonFlags != 0) {
            BindingUtilsCC.setViewVisibility(this.btnUpdateData, showUpdateButton);
        }
        // Runs only on profile or full-refresh changes. View-model and error changes therefore
        // never overwrite what the user has typed into these fields.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.edtApellidoPaterno, userNameLastName1);
            TextViewBindingAdapter.setText(this.edtNombre, userNameFirstName);
            TextViewBindingAdapter.setText(this.edtRut, documentId);
        }
        // Uses the isNetworkError value computed in this pass, which the 0x200 branch may have
        // refreshed.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.networkErrorLayout.setIsVisible(isNetworkError);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Passes the password error text, which may be null, to bindErrorCC for the password
            // input layout.
            BindingUtilsCC.bindErrorCC(this.tlPassword, viewModelPasswordErrorString);
        }
        // The includes apply their own pending changes last, after this pass has set their
        // visibility.
        executeBindingsOn(networkErrorLayout);
        executeBindingsOn(apiErrorLayout);
    }
}
