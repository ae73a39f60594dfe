/*
 * Binds txtMonth to the view model's selectedMonth ObservableField and leaves the buttons and
 * recycler view unbound. setViewModel or an invalidateAll call sets a dirty bit, and a change in
 * the registered field sets another. executeBindings then reads the model, re-registers on its
 * selectedMonth, and writes the current value into txtMonth. The three bits are 0x1 for a
 * selectedMonth change, 0x2 for a new view model and 0x4 for invalidateAll.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class ViewDateSelectionCcBindingImpl extends ViewDateSelectionCcBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The buttons and recycler view have ids and take slots 2 to 4. txtMonth has no entry here
        // but still fills slot 1, because mapBindings finds bound views by their binding tag.
        sViewsWithIds.put(R.id.imgbtn_left, 2);
        sViewsWithIds.put(R.id.imgbtn_right, 3);
        sViewsWithIds.put(R.id.recycler_date_selection, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewDateSelectionCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root in slot 0, txtMonth in slot 1 and the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDateSelectionCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves slot 0 for the selectedMonth observable used by
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears txtMonth's binding tag now that it has been located in slot 1.
        this.txtMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit. The constructor's call replaces the all-ones start
                // with it, so the first pass reads the model.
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
        // Only BR.viewModel is accepted. Any other id returns false, so callers can tell the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit. Any value passed here, including null, takes effect on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of BR.viewModel so that bindings observing this one also refresh.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is selectedMonth, as registered in executeBindings. Returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedMonth, int fieldId) {
        // ObservableField reports a set() with BR._all. Any other field id is ignored and does not
        // mark the binding dirty.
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
            // Copies and resets the flags under the lock, so a change that arrives during the pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedMonthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedMonth = null;

        // 0x7 covers all three bits, so any one of them re-reads the model. For example,
        // setViewModel alone leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedMonth
                    viewModelSelectedMonth = viewModel.getSelectedMonth();
                }
                // Re-registers slot 0 each pass. Passing null, for a null model, drops the
                // listener on any earlier field.
                updateRegistration(0, viewModelSelectedMonth);

                if (viewModelSelectedMonth != null) {
                    // read viewModel.selectedMonth.get()
                    viewModelSelectedMonthGet = viewModelSelectedMonth.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit. If the model or field is null, txtMonth receives null.
            TextViewBindingAdapter.setText(this.txtMonth, viewModelSelectedMonthGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedMonth
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
