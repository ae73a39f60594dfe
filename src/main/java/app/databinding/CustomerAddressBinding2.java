/*
 * Keeps a toolbar's title in step with the view model's observable fragment title. Three dirty
 * bits drive updates: a new view model, a change notification from the title field, and a full
 * invalidation. executeBindings snapshots and clears the bits under the object lock, re-reads the
 * field, registers it in observable slot 0 so later changes reach onFieldChange, and passes the
 * current string to ViewUtils.setToolbarTitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.bindingadapters.click.ViewUtils;

import com.solvelia.customviews.CustomToolbar;
import com.solvelia.ui.customeraddress.CustomerAddressViewModel;

public final class CustomerAddressBinding2 extends CustomerAddressBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 is a title-field change, 0x2 a new view model and 0x4 a full rebind; it starts at 0
     * until one of those is set.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131428546, 2);
    }


    public CustomerAddressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ConstraintLayout container, @NonNull CustomToolbar toolbar) {
        super(bindingComponent, root, container, toolbar);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 65 :
                // The view model is stored directly rather than through a setter, then the same
                // bit, notify and rebind steps follow.
                this.mViewModel = (CustomerAddressViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(65);
                super.requestRebind();
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the whole-object change an ObservableField sends on set; other ids
                // are ignored and return false so no rebind is scheduled.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerAddressViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField ViewModelFragmentTitle = null;
        java.lang.String viewModelFragmentTitleD = null;

        // Mask 0x7 includes all three bits, so any of them repeats the full read and title update.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.fragmentTitle
                ViewModelFragmentTitle = viewModel.getFragmentTitle();
            }
            // Registering on every pass moves the listener to the current field when the view
            // model changes, and a null field drops the old registration.
            updateRegistration(0, ViewModelFragmentTitle);


            if (ViewModelFragmentTitle != null) {
                // read viewModel.fragmentTitle.get()
                viewModelFragmentTitleD = (java.lang.String) ViewModelFragmentTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelFragmentTitleD);
        }
    }

}
