/*
 * Enables the dispatch-date submit button only while the view model's isSlotSelected flag is true.
 * A new SpecialProductViewModel, a change of that ObservableBoolean at local slot 0, or
 * invalidateAll sets a dirty bit under the lock and requests a rebind. executeBindings takes and
 * clears the bits, re-reads the flag and registers its observable again. It then passes a
 * null-safe boolean to the setEnabled adapter.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;

public class FragmentSpecialProductIntangiblesDispatchDateRangeCcBindingImpl extends FragmentSpecialProductIntangiblesDispatchDateRangeCcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // txt_email and edtEmail are found by id into slots 2 and 3 of the 4 mapBindings slots;
        // the root and the button in slots 0 and 1 come from binding tags.
        sViewsWithIds.put(CheckoutResourceIds.id.txt_email, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.edtEmail, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSpecialProductIntangiblesDispatchDateRangeCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialProductIntangiblesDispatchDateRangeCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: the button is bindings[1], the edit text
        // bindings[3] and the text view bindings[2]. The 1 reserves the observable slot that
        // updateRegistration(0, …) uses.
        super(bindingComponent, root, 1
            , (com.welderel.uidesignsystem.components.FAButton) bindings[1]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[3]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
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
                // Narrows the all-ones start value to 0x4, the full-refresh bit. 0x1 marks an
                // isSlotSelected change and 0x2 a new view model.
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
        // Other variable ids return false and change nothing.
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
            // Flags 0x2 so the next pass reads isSlotSelected from the new model, or disables the
            // button when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.specialProductViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpecialProductViewModelIsSlotSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecialProductViewModelIsSlotSelected(androidx.databinding.ObservableBoolean SpecialProductViewModelIsSlotSelected, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1 and requests a rebind.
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
            // Taking and clearing the bits in one locked step lets a change during this pass set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model field is held here as BaseDeliveryMethodViewModel; only isSlotSelected is
        // called on it.
        com.welderel.checkout.shipping.ui.BaseDeliveryMethodViewModel specialProductViewModel = mSpecialProductViewModel;
        androidx.databinding.ObservableBoolean specialProductViewModelIsSlotSelectedGet = null;
        boolean specialProductViewModelIsSlotSelectedJavaLangObjectNullSpecialProductViewModelIsSlotSelectedGet = false;
        if ((dirtyFlags & 0x7L) != 0) {



                if (specialProductViewModel != null) {
                    // read specialProductViewModel.isSlotSelected
                    specialProductViewModelIsSlotSelectedGet = specialProductViewModel.isSlotSelected();
                }
                // Moves the slot 0 listener to the current observable, so a replaced model's flag
                // no longer triggers rebinds; null unregisters it.
                updateRegistration(0, specialProductViewModelIsSlotSelectedGet);


                // read specialProductViewModel.isSlotSelected.get()
                specialProductViewModelIsSlotSelectedJavaLangObjectNullSpecialProductViewModelIsSlotSelectedGet = (specialProductViewModelIsSlotSelectedGet) != (null);
                // read specialProductViewModel.isSlotSelected.get() ? true : false
                specialProductViewModelIsSlotSelectedJavaLangObjectNullSpecialProductViewModelIsSlotSelectedGet = specialProductViewModelIsSlotSelectedJavaLangObjectNullSpecialProductViewModelIsSlotSelectedGet && (specialProductViewModelIsSlotSelectedGet.get());
        }
        // For example, with dirty bit 0x1 and the flag now true, the button is enabled. A null
        // model or observable gives false and disables it.
        if ((dirtyFlags & 0x7L) != 0) {

            com.welderel.checkout.base.utils.BindingAdapterKt.setEnabled(this.btnSubmit, specialProductViewModelIsSlotSelectedJavaLangObjectNullSpecialProductViewModelIsSlotSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
