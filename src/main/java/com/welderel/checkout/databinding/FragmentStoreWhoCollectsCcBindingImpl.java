/*
 * Binds the who-collects layout and keeps the select button's enabled state in step with the view
 * model's isAllFieldsValid ObservableBoolean. Setting the view model sets dirty bit 0x2, a change
 * on the observed boolean sets 0x1, and invalidateAll sets 0x4; each path requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads isAllFieldsValid from the
 * current view model, and moves its observation in slot 0 to that ObservableBoolean. It then
 * passes the boolean's value to BindingAdapterKt.setEnabled. With no view model or no observable,
 * the button is passed false.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.base.utils.BindingAdapterKt;
import com.welderel.checkout.shipping.fragment.StoreMapCCViewModel;

public class FragmentStoreWhoCollectsCcBindingImpl extends FragmentStoreWhoCollectsCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Views located by id fill slots 2 to 15. Slot 0 is the root NestedScrollView, and slot 1
        // is btnSelect, which mapBindings finds through its binding tag because it carries a
        // binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delivery_receiver_title, 2);
        sViewsWithIds.put(R.id.delivery_receiver_list, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.edtName, 5);
        sViewsWithIds.put(R.id.edtSurName, 6);
        sViewsWithIds.put(R.id.edtRut, 7);
        sViewsWithIds.put(R.id.document_type_selection_container, 8);
        sViewsWithIds.put(R.id.tv_document, 9);
        sViewsWithIds.put(R.id.tl_document_type, 10);
        sViewsWithIds.put(R.id.et_document_type, 11);
        sViewsWithIds.put(R.id.spinner_document_type, 12);
        sViewsWithIds.put(R.id.edit_text_document_number, 13);
        sViewsWithIds.put(R.id.group_who_picks_chile, 14);
        sViewsWithIds.put(R.id.group_who_picks_peru, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentStoreWhoCollectsCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15, matching the indices cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentStoreWhoCollectsCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, which executeBindings uses for isAllFieldsValid.
        super(bindingComponent, root, 1
            , (com.welderel.uidesignsystem.components.FAButton) bindings[1]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[13]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[5]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[7]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[6]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.Spinner) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tag that let mapBindings locate the button.
        this.btnSelect.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass then sets the button state from the view model, or to false if none is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the next pass recomputes the button state.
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
        // Only the storeMapCCViewModel id is accepted; other ids return false.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 was registered by updateRegistration in executeBindings; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreMapCCViewModelIsAllFieldsValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreMapCCViewModelIsAllFieldsValid(androidx.databinding.ObservableBoolean storeMapCCViewModelIsAllFieldsValid, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so each change of value sets bit
        // 0x1; other field ids leave the flags unchanged.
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
            // Snapshot and clear under the lock so that a change during this pass triggers another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when there is no view model or no observable, so the button is
        // then passed false.
        boolean isAllFieldsValidValue = false;
        androidx.databinding.ObservableBoolean storeMapCCViewModelIsAllFieldsValid1 = null;
        // The field is read once, so the whole pass works on one view model even if the setter
        // runs meanwhile.
        com.welderel.checkout.shipping.fragment.StoreMapCCViewModel storeMapCCViewModel = mStoreMapCCViewModel;

        // 0x7 covers all three bits, so any cause of a rebind re-reads the observable.
        if ((dirtyFlags & 0x7L) != 0) {



                if (storeMapCCViewModel != null) {
                    // read storeMapCCViewModel.isAllFieldsValid
                    storeMapCCViewModelIsAllFieldsValid1 = storeMapCCViewModel.isAllFieldsValid();
                }
                // Passing null drops the listener on a previously observed boolean; passing a new
                // one moves the listener to it, so swapping view models stops updates from the old
                // one.
                updateRegistration(0, storeMapCCViewModelIsAllFieldsValid1);


                if (storeMapCCViewModelIsAllFieldsValid1 != null) {
                    // read the current value of storeMapCCViewModel.isAllFieldsValid
                    isAllFieldsValidValue = storeMapCCViewModelIsAllFieldsValid1.get();
                }
        }
        // For example, after isAllFieldsValid flips from false to true, the flags are 0x1 and the
        // button is passed true.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapterKt.setEnabled(this.btnSelect, isAllFieldsValidValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeMapCCViewModel.isAllFieldsValid
        flag 1 (0x2L): storeMapCCViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
