/*
 * Fills the intangibles recycler list from the SpecialProductViewModel's observable intangibles
 * list and refills it when that list reports a change. The view model setter, a change from the
 * list registered at local slot 0, and invalidateAll each set a dirty bit under the lock and
 * request a rebind. executeBindings takes the bits, re-reads the list, registers it again and
 * hands it to the addRecyclerViewItems adapter. Only the list is bound here; the button is simply
 * exposed.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;

public class FragmentSpecialProductIntangiblesCcBindingImpl extends FragmentSpecialProductIntangiblesCcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // btnSubmit is found by id into slot 2 of the 3 mapBindings slots; the root in slot 0 and
        // the recycler list in slot 1 come from binding tags.
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.btnSubmit, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSpecialProductIntangiblesCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialProductIntangiblesCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the button and bindings[1] is the list, matching the parent's
        // button-then-list parameters; the 1 reserves the single observable slot.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.specialProductList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to the full-refresh bit 0x4. 0x1 marks a list
                // change and 0x2 a new view model.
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
            // Flags 0x2 so the next pass fetches the new model's list, or passes null to the
            // adapter when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.specialProductViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpecialProductViewModelSpecialProductIntagibles((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecialProductViewModelSpecialProductIntagibles(androidx.databinding.ObservableArrayList SpecialProductViewModelSpecialProductIntagibles, int fieldId) {
        // Only a change reported as BR._all sets 0x1 and asks for a rebind.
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
            // Takes the flags and clears them under one lock, so changes made during this pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel specialProductViewModel = mSpecialProductViewModel;
        androidx.databinding.ObservableArrayList specialProductViewModelSpecialProductIntagibles = null;
        // Any of the three bits sends the list again. A change under 0x1 passes the same list
        // instance again, and a null model passes null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (specialProductViewModel != null) {
                    // read specialProductViewModel.specialProductIntagibles
                    specialProductViewModelSpecialProductIntagibles = specialProductViewModel.getSpecialProductIntagibles();
                }
                // Moves the slot 0 listener to the current list, so a previous model's list stops
                // triggering rebinds; null unregisters it.
                updateRegistration(0, specialProductViewModelSpecialProductIntagibles);


                // read com.welderel.checkout.base.utils.BindingAdapterKt.addRecyclerViewItems(specialProductViewModel.specialProductIntagibles)
                com.welderel.checkout.base.utils.BindingAdapterKt.addRecyclerViewItems(this.specialProductList, specialProductViewModelSpecialProductIntagibles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
