/*
 * Keeps the donate-email submit button enabled only while the SpecialProductViewModel's
 * isDonateEmailValid flag is true. Setting the view model, a change of that ObservableBoolean, or
 * invalidateAll each sets a bit in mDirtyFlags under the instance lock and then requests a rebind.
 * executeBindings later takes and clears those bits, re-reads the flag, moves its listener to
 * local slot 0 and pushes the result to the button.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;

public class FragmentSpecialProductDonateEmailCcBindingImpl extends FragmentSpecialProductDonateEmailCcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id: txt_email fills slot 2 and edtDonorName slot 3 of the
        // 4 slots that mapBindings returns, while the root and the button in slots 0 and 1 come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.id.txt_email, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.edtDonorName, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSpecialProductDonateEmailCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialProductDonateEmailCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that updateRegistration(0, …) uses. The casts
        // are positional and must follow the parent's parameter order of button, edit text, text
        // view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just 0x4. 0x1 marks an isDonateEmailValid
                // change and 0x2 a new view model, and executeBindings tests all three with the
                // 0x7 mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.specialProductViewModel == variableId) {
            setSpecialProductViewModel((com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialProductViewModel(com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel SpecialProductViewModel) {
        this.mSpecialProductViewModel = SpecialProductViewModel;
        synchronized(this) {
            // Flags 0x2 so the next pass reads the flag from the new model, or disables the button
            // when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.specialProductViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpecialProductViewModelIsDonateEmailValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecialProductViewModelIsDonateEmailValid(androidx.databinding.ObservableBoolean SpecialProductViewModelIsDonateEmailValid, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1 and returns true to request a rebind; other
        // field ids are ignored.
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
            // Taking and clearing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel specialProductViewModel = mSpecialProductViewModel;
        androidx.databinding.ObservableBoolean specialProductViewModelIsDonateEmailValidGet = null;
        boolean specialProductViewModelIsDonateEmailValidJavaLangObjectNullSpecialProductViewModelIsDonateEmailValidGet = false;
        if ((dirtyFlags & 0x7L) != 0) {



                if (specialProductViewModel != null) {
                    // read specialProductViewModel.isDonateEmailValid
                    specialProductViewModelIsDonateEmailValidGet = specialProductViewModel.isDonateEmailValid();
                }
                // Moves the slot 0 listener to the current observable, so a replaced view model's
                // flag stops triggering rebinds; null unregisters it.
                updateRegistration(0, specialProductViewModelIsDonateEmailValidGet);


                // read specialProductViewModel.isDonateEmailValid.get()
                specialProductViewModelIsDonateEmailValidJavaLangObjectNullSpecialProductViewModelIsDonateEmailValidGet = (specialProductViewModelIsDonateEmailValidGet) != (null);
                // read specialProductViewModel.isDonateEmailValid.get() ? true : false
                specialProductViewModelIsDonateEmailValidJavaLangObjectNullSpecialProductViewModelIsDonateEmailValidGet = specialProductViewModelIsDonateEmailValidJavaLangObjectNullSpecialProductViewModelIsDonateEmailValidGet && (specialProductViewModelIsDonateEmailValidGet.get());
        }
        // A missing model or observable yields false, so the button stays disabled. For example,
        // dirty bit 0x1 with the flag now true enables it.
        if ((dirtyFlags & 0x7L) != 0) {

            com.welderel.checkout.base.utils.BindingAdapterKt.setEnabled(this.btnSubmit, specialProductViewModelIsDonateEmailValidJavaLangObjectNullSpecialProductViewModelIsDonateEmailValidGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
