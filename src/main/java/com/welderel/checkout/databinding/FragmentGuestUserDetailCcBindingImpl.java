/*
 * Keeps the guest-email submit button's enabled state in step with the view model's isEmailValid
 * ObservableBoolean. setGuestUserViewModel stores the model and sets flag 0x2, a change reported
 * for the observed boolean sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears
 * the flags under the object lock. When any of the three flags is set, it rereads the model,
 * registers its ObservableBoolean as local field 0 and passes the boolean's value to setEnabled.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class FragmentGuestUserDetailCcBindingImpl extends FragmentGuestUserDetailCcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are the root and the submit button, which the constructor reads directly
        // and whose tags it clears. Only the three views below are found by id.
        sViewsWithIds.put(R.id.txtHaveAccountLabel, 2);
        sViewsWithIds.put(R.id.txtLoginLabel, 3);
        sViewsWithIds.put(R.id.edtGuestEmail, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGuestUserDetailCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the button and the three views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGuestUserDetailCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the isEmailValid ObservableBoolean, registered at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnSubmitEmail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidate recomputes the button state
                // even if the model is unchanged.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.guestUserViewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed with this
            // id.
            setGuestUserViewModel((com.welderel.checkout.shipping.ui.GuestUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuestUserViewModel(@Nullable com.welderel.checkout.shipping.ui.GuestUserViewModel GuestUserViewModel) {
        this.mGuestUserViewModel = GuestUserViewModel;
        synchronized(this) {
            // The flag is set under the lock first; notifyPropertyChanged then informs listeners
            // on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.guestUserViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the index given to updateRegistration; every other id falls
                // through to false.
                return onChangeGuestUserViewModelIsEmailValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuestUserViewModelIsEmailValid(androidx.databinding.ObservableBoolean GuestUserViewModelIsEmailValid, int fieldId) {
        // Only BR._all marks the boolean dirty. Returning true reports that the change affects
        // this binding.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass uses one model, even if the setter runs
        // meanwhile.
        com.welderel.checkout.shipping.ui.GuestUserViewModel guestUserViewModel = mGuestUserViewModel;
        boolean androidxDatabindingObservableFieldBooleanGuestUserViewModelIsEmailValidGet = false;
        androidx.databinding.ObservableBoolean guestUserViewModelIsEmailValid = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (guestUserViewModel != null) {
                    // read guestUserViewModel.isEmailValid
                    guestUserViewModelIsEmailValid = guestUserViewModel.isEmailValid();
                }
                // Registration runs on every dirty pass so the listener follows the current
                // model's boolean; null is passed when there is no model.
                updateRegistration(0, guestUserViewModelIsEmailValid);


                // Example: with a null model, or a model whose isEmailValid returns null, the
                // value stays false and false is passed to setEnabled.
                if (guestUserViewModelIsEmailValid != null) {
                    // read guestUserViewModel.isEmailValid.get()
                    androidxDatabindingObservableFieldBooleanGuestUserViewModelIsEmailValidGet = guestUserViewModelIsEmailValid.get();
                }
        }
        // Same mask as above. Any of the three flags leads to the button being updated with the
        // value just read.
        if ((dirtyFlags & 0x7L) != 0) {
            com.welderel.checkout.base.utils.BindingAdapterKt.setEnabled(this.btnSubmitEmail, androidxDatabindingObservableFieldBooleanGuestUserViewModelIsEmailValidGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guestUserViewModel.isEmailValid
        flag 1 (0x2L): guestUserViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
