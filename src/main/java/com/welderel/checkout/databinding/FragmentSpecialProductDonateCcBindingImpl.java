/*
 * Enables the donate submit button from the view model's isNameValid flag, and tracks what to
 * refresh with a three-bit dirty mask. Setting the view model (0x2) or a change in isNameValid
 * (0x1) ORs a bit and requests a rebind. executeBindings takes and clears the mask under the
 * object lock, re-registers isNameValid, and passes its value to a setEnabled binding adapter. The
 * donor name and email views are located but nothing is bound to them here.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel;

public class FragmentSpecialProductDonateCcBindingImpl extends FragmentSpecialProductDonateCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 are views with ids but no bound values. Slot 0 (the root) and slot 1
        // (btnSubmit) are found by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_email, 2);
        sViewsWithIds.put(R.id.edtDonorName, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSpecialProductDonateCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialProductDonateCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable slot, used only for isNameValid (localFieldId 0).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btnSubmit.setTag(null);
        // The root ConstraintLayout has no field in the abstract class, so it is kept privately
        // here so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; every mask tested in executeBindings is 0x7, which
                // includes it.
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
        if (BR.specialProductViewModel == variableId) {
            setSpecialProductViewModel((SpecialProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpecialProductViewModel(@Nullable SpecialProductViewModel SpecialProductViewModel) {
        this.mSpecialProductViewModel = SpecialProductViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read isNameValid from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.specialProductViewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpecialProductViewModelIsNameValid((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecialProductViewModelIsNameValid(ObservableBoolean SpecialProductViewModelIsNameValid, int fieldId) {
        // Only BR._all, which ObservableBoolean sends on a new value, marks bit 0x1; any other
        // fieldId returns false and triggers no rebind.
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
            // Snapshot and clear under one lock, so a change during this pass sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        ObservableBoolean specialProductViewModelIsNameValid = null;
        // specialProductViewModel
        SpecialProductViewModel specialProductViewModel = mSpecialProductViewModel;
        // specialProductViewModel.isNameValid.get()
        boolean specialProductViewModelIsNameValidGet = false;

        // 0x7 covers all three flags, so any dirty bit re-reads isNameValid and refreshes the
        // button.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read specialProductViewModel.isNameValid
                    if (specialProductViewModel != null) {
                        specialProductViewModelIsNameValid = specialProductViewModel.isNameValid();
                    }
                    // Registering a null field, for example with no view model, stops observing
                    // the field from a previous view model.
                    updateRegistration(0, specialProductViewModelIsNameValid);


                    if (specialProductViewModelIsNameValid != null) {
                        // read specialProductViewModel.isNameValid.get()
                        specialProductViewModelIsNameValidGet = specialProductViewModelIsNameValid.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model or field leaves the value false, so the submit button is
            // disabled.
            com.welderel.checkout.base.utils.BindingAdapterKt.setEnabled(this.btnSubmit, specialProductViewModelIsNameValidGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): specialProductViewModel.isNameValid
        flag 1 (0x2L): specialProductViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
