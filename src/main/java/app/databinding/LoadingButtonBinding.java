/*
 * Binds a view model's isLoading observable to the visibility of a progress bar shown with a
 * message and a button. setVariable stores variable 219 in the inherited viewModel field and sets
 * bit 0x2, the slot 0 observable callback sets 0x1, and invalidateAll sets 0x4. executeBindings
 * takes any of these bits, reads isLoading().get() and shows or hides progressBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.address.util.ViewUtilsKt;
import app.deleteaccount.ui.DeleteAccountStatusBaseFragment;
import com.solvelia.R;
import com.solvelia.core.base.BaseViewModel;

public final class LoadingButtonBinding extends AbstractProgressButtonBinding {

    
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        // These views are found by id rather than by tag: progressBar at binding index 2 and
        // message at 3.
        idMap.put(R.id.progressBar, 2);
        idMap.put(R.id.message, 3);
    }
    
    public long dirtyFlags;

    public LoadingButtonBinding(DataBindingComponent bindingComponent, View root, ContentLoadingProgressBar progressBar, AppCompatTextView message, AppCompatButton button) {
        super(bindingComponent, root, progressBar, message, button);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean found = true;
        // The value is cast to DeleteAccountStatusBaseFragment, so any other non-null type throws
        // ClassCastException; an unknown id returns false.
        if (219 == variableId) {
            this.viewModel = (DeleteAccountStatusBaseFragment) object;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(219);
            super.requestRebind();
        }
        else {
            found = false;
        }
        return found;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock before reading, so a change during binding marks a new pass
            // rather than being lost.
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetViewModelIsLoadingGet= false;
        BaseViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelIsLoading2 = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading2 = viewModel.isLoading();
                }
                // Slot 0 follows whatever isLoading() returns now; passing null when there is no
                // view model removes the previous listener.
                updateRegistration(0, viewModelIsLoading2);


                // With no view model or a null observable the value stays false, so the progress
                // bar is hidden.
                if (viewModelIsLoading2 != null) {
                    // read viewModel.isLoading().get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetViewModelIsLoadingGet = viewModelIsLoading2.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setVariable the flags are 0x2, and 0x2 & 0x7 is nonzero, so isLoading
            // true shows the bar and false hides it.
            ViewUtilsKt.setViewVisibility(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetViewModelIsLoadingGet);
        }
    }
    // a fieldId of 0 means that every property of the observable changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                // Only fieldId 0 marks the binding dirty; any other property id returns false and
                // sets nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
