/*
 * Binds the store map layout, whose root ConstraintLayout holds a CoordinatorLayout that includes
 * a bottom-sheet list layout, and passes the StoreMapCCViewModel down to that included binding.
 * Setting the view model or invalidating writes bits into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes and clears those bits. It hands the view model to
 * the included binding when bit 0x2 or 0x4 is set, then runs the included binding's own pending
 * work. A change reported by the included binding sets bit 0x1, which by itself only causes that
 * nested run, and the lifecycle owner is forwarded to the included binding as well.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.shipping.fragment.StoreMapCCViewModel;

public class FragmentStoreMapCcCcBindingImpl extends FragmentStoreMapCcCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, matching the count given to mapBindings. The include entry says the
        // view in slot 1 (the CoordinatorLayout) contains the bottom-sheet layout, whose binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"fragment_cc_map_store_bottom_sheet_list_dialog_new_cc"}, new int[] {2}, new int[] {R.layout.fragment_cc_map_store_bottom_sheet_list_dialog_new_cc});
        // Views located by id fill slots 3 to 8; slot 0 is the root and slots 1 and 2 come from
        // the include setup above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline26, 3);
        sViewsWithIds.put(R.id.storeAlertView, 4);
        sViewsWithIds.put(R.id.txtSearchArea, 5);
        sViewsWithIds.put(R.id.guideline24, 6);
        sViewsWithIds.put(R.id.guideline25, 7);
        sViewsWithIds.put(R.id.cmpVwBtnContinue, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentStoreMapCcCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStoreMapCcCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, is used for the included binding; its change notices
        // are routed through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.welderel.checkout.databinding.FragmentCcMapStoreBottomSheetListDialogNewCcBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.welderel.checkout.shipping.CustomAlertView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included binding so its change notices reach onFieldChange under local id
        // 0.
        setContainedBinding(this.layoutBottomSheet);
        this.layoutMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the view model, even a null
        // one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which lies inside the 0x6 mask checked in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        layoutBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so callers see the whole tree as
        // unsettled.
        if (layoutBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the storeMapCCViewModel id is accepted; any other id returns false and leaves state
        // unchanged.
        if (BR.storeMapCCViewModel == variableId) {
            setStoreMapCCViewModel((StoreMapCCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreMapCCViewModel(@Nullable StoreMapCCViewModel StoreMapCCViewModel) {
        this.mStoreMapCCViewModel = StoreMapCCViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.storeMapCCViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomSheet((com.welderel.checkout.databinding.FragmentCcMapStoreBottomSheetListDialogNewCcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomSheet(com.welderel.checkout.databinding.FragmentCcMapStoreBottomSheetListDialogNewCcBinding LayoutBottomSheet, int fieldId) {
        // Only a whole-object notice counts; a notice for a specific field id returns false and
        // sets no bit.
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is 0x2 | 0x4. For example, flags of 0x1 alone skip the setter but still run the
        // included binding below.
        if ((dirtyFlags & 0x6L) != 0) {
                layoutBottomSheet.setStoreMapCCViewModel(mStoreMapCCViewModel);
        }
        executeBindingsOn(layoutBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomSheet
        flag 1 (0x2L): storeMapCCViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
