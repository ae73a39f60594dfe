/*
 * Binds a screen whose root ConstraintLayout holds a submit button and a list view, feeding the
 * list from the view model's observable specialProductNovios collection.
 * setSpecialProductViewModel stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then reads the collection, moves observation onto it and passes it to
 * addRecyclerViewItems. Later changes to that collection come back through onFieldChange, set
 * their own dirty bit and run the same path. All dirty bits live in mDirtyFlags and are read and
 * written under the instance lock.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class FragmentSpecialProductNoviosCcBindingImpl extends FragmentSpecialProductNoviosCcBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is looked up by id, into slot 2; the list in slot 1 and the root in slot
        // 0 are found through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.btnSubmit, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentSpecialProductNoviosCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (androidx.databinding.ViewDataBinding.IncludedLayouts)sIncludes, sViewsWithIds));
    }
    private FragmentSpecialProductNoviosCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings fills with the
        // view model's list.
        super(bindingComponent, root, 1
            , (com.welderel.uidesignsystem.components.FAButton) bindings[2]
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
                // Bit 0x4 stands for a full refresh; executeBindings tests the 0x7 mask, so this
                // bit alone reruns every binding.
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
            // Bit 0x2 marks the view model itself as changed; a new model leaves dirtyFlags at
            // 0x2, which passes the 0x7 test in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.specialProductViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpecialProductViewModelSpecialProductNovios((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecialProductViewModelSpecialProductNovios(androidx.databinding.ObservableArrayList SpecialProductViewModelSpecialProductNovios, int fieldId) {
        // Only whole-object notifications count; any other field id returns false and leaves the
        // flags untouched.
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
            // The flags are copied and cleared together under the lock, so a change arriving
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList specialProductViewModelSpecialProductNovios = null;
        com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel specialProductViewModel = mSpecialProductViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the list stays null, and null is what gets registered and
                // passed on below.
                if (specialProductViewModel != null) {
                    // read specialProductViewModel.specialProductNovios
                    specialProductViewModelSpecialProductNovios = specialProductViewModel.getSpecialProductNovios();
                }
                // Moves observer slot 0 to the current list and drops the previous one; passing
                // null just stops observing.
                updateRegistration(0, specialProductViewModelSpecialProductNovios);


            if ((dirtyFlags & 0x7L) != 0) {

                    com.welderel.checkout.base.utils.BindingAdapterKt.addRecyclerViewItems(this.specialProductList, specialProductViewModelSpecialProductNovios);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): specialProductViewModel.specialProductNovios
        flag 1 (0x2L): specialProductViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
