/*
 * Implements the store-map list binding. It maps the layout's five views into slots and watches
 * the view model's otherStoresList as observable slot 0. Each binding pass hands that list to the
 * recycler and sets the recycler's visibility from whether the list has items. Setting the view
 * model, a change in the list, or invalidateAll each set a bit in mDirtyFlags. executeBindings
 * takes and clears those bits, and because its one mask covers all three, any pending change
 * redoes the whole read and update.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.fragment.StoreMapCCViewModel;

public class FragmentCcMapStoreBottomSheetListDialogNewCcBindingImpl extends FragmentCcMapStoreBottomSheetListDialogNewCcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 2 to 4 are views found by id. Slot 0, the root, and slot 1, recyclerStores, are
        // found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgVwDragUp, 2);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwProductAvailableTimePeriod, 3);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwWithdrawalPoints, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCcMapStoreBottomSheetListDialogNewCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCcMapStoreBottomSheetListDialogNewCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable id: slot 0, used for otherStoresList.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[1]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            , (com.welderel.uidesignsystem.components.TextViewLatoBold) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two tagged views once they are mapped.
        this.recyclerStores.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it sits inside the 0x7 mask of executeBindings.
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
        // Only the storeMapCCViewModel id is accepted. Any other id returns false.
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
            // 0x2 marks the view model as changed, so the next pass reads otherStoresList from the
            // new object and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.storeMapCCViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoreMapCCViewModelOtherStoresList((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreMapCCViewModelOtherStoresList(androidx.databinding.ObservableArrayList StoreMapCCViewModelOtherStoresList, int fieldId) {
        // Only BR._all notifications on the list mark it dirty and make the base class request a
        // rebind.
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
            // The flags are copied and cleared under the lock, so changes that arrive mid-pass set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList otherStoresList = null;
        com.welderel.checkout.shipping.fragment.StoreMapCCViewModel storeMapCCViewModel = mStoreMapCCViewModel;
        boolean storeMapCCViewModelOtherStoresListIsEmpty = false;

        // 0x7 covers every defined bit: 0x1 for the list, 0x2 for the view model and 0x4 for a
        // full refresh.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (storeMapCCViewModel != null) {
                        // read storeMapCCViewModel.otherStoresList
                        otherStoresList = storeMapCCViewModel.getOtherStoresList();
                    }
                    // Moves the slot-0 listener to the current list. If the list is null, no
                    // listener is left.
                    updateRegistration(0, otherStoresList);


                    // The variable first holds isEmpty and is then negated, so it ends as "has
                    // items". A list of 3 stores gives false, then true. An empty list gives true,
                    // then false. A null view model or a null list leaves it false, which becomes
                    // true.
                    if (otherStoresList != null) {
                        // read storeMapCCViewModel.otherStoresList.isEmpty()
                        storeMapCCViewModelOtherStoresListIsEmpty = otherStoresList.isEmpty();
                    }


                    // read !storeMapCCViewModel.otherStoresList.isEmpty()
                    storeMapCCViewModelOtherStoresListIsEmpty = !storeMapCCViewModelOtherStoresListIsEmpty;
        }
        // Uses the same mask as the reads, so the updates run whenever the values were read.
        if ((dirtyFlags & 0x7L) != 0) {

            // Both calls receive values from this one pass. With a null view model, the list
            // passed is null and the visibility argument is true, as traced above.
            com.welderel.checkout.base.utils.BindingAdapterKt.addRecyclerViewItems(this.recyclerStores, otherStoresList);
            com.welderel.checkout.base.utils.BindingUtilsCC.setViewVisibility(this.recyclerStores, storeMapCCViewModelOtherStoresListIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeMapCCViewModel.otherStoresList
        flag 1 (0x2L): storeMapCCViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
