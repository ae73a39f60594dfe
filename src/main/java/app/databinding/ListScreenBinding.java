/*
 * Binds a SellerOrderViewModel to a list screen made of an error view, a RecyclerView of items,
 * two progress bars and a status text. Changes travel as bits in mDirtyFlags: setVariable,
 * invalidateAll and the observable callbacks routed through onFieldChange each OR in a bit.
 * executeBindings then takes and clears the set, rereads only the view model fields whose bits are
 * set, re-registers those observables by slot, and pushes the results to views through the
 * ViewUtils helpers. A retry click on the error view comes back through _internalCallbackOnClick
 * to the view model's navigator.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.callbacks4.OrderListFragment;
import app.callbacks4.SellerOrderViewModel;
import com.solvelia.customviews.ErrorView;

public final class ListScreenBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Retry listener with source id 1; it forwards each click to _internalCallbackOnClick on this
     * binding.
     */
    @NonNull
    public final OnClickListener mCallback1;
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ErrorView errorView;
    // variables
    @Nullable
    public SellerOrderViewModel mViewModel;

    public ListScreenBinding(@NonNull View root) {
        // 7 is the number of observable slots, 0 to 6, shared by updateRegistration and
        // onFieldChange.
        super(null, root, 7);
        // Collects the 6 tagged views under root by binding index; the casts below need index 0 to
        // be the ConstraintLayout root, 1 the status text, 2 the loading bar, 3 the error view, 4
        // the list and 5 the refresh bar.
        final Object[] bindings = mapBindings(null, root, 6, null, null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.progressBar = (ProgressBar) bindings[5];
        this.loadingProgress = (ProgressBar) bindings[2];
        this.statusText = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.errorView = (ErrorView) bindings[3];
        this.errorView.setTag(null);
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.loadingProgress.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs the first binding pass with bit 0x100, which every mask in executeBindings
        // contains, so every view is set once before any data changes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x100, the full-rebind bit; it is also the only
                // bit that attaches the retry listener.
                mDirtyFlags = 0x100L;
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
        // 138 is the viewModel variable; any other id leaves state unchanged and returns false.
        if (138 == variableId) {
            this.mViewModel = (SellerOrderViewModel) variable;
            synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so a new view model makes all its
                // fields be reread and every slot re-registered.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(138);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // a fieldId of 0 means that every property of the observable changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 hasError, 1 isLoading, 2
        // isVisible, 3 items, 4 isEmpty, 5 isRefreshing, 6 errorMessage. Each case sets that
        // observable's bit from the flag mapping and returns true only for fieldId 0, so a change
        // reported for a single property id is ignored.
        switch (localFieldId) {
            case 0 :
                return onErrorStateChanged(fieldId);
            case 1 :
                return onLoadingChanged(fieldId);
            case 2 :
                return onEmptyChanged(fieldId);
            case 3 :
                return onItemsChanged(fieldId);
            case 4 :
                return onRetryChanged(fieldId);
            case 5 :
                return onRefreshChanged(fieldId);
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    /**
     * Slot 0 (hasError): bit 0x1 is in the 0x185 mask, so the error view's visibility is
     * recomputed.
     */
    public final boolean onErrorStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (isRefreshing): bit 0x20 falls only in the 0x1a0 mask, so only the refresh progress
     * bar is updated.
     */
    public final boolean onRefreshChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (isVisible): bit 0x4 lies in both the 0x185 and 0x196 masks, so the error view and
     * the status text are both recomputed.
     */
    public final boolean onEmptyChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (isEmpty): bit 0x10 lies only in the 0x196 mask, which drives the status text.
     */
    public final boolean onRetryChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being set adds bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasError = false;
        boolean viewModelIsLoadingGet = false;
        boolean notViewModelIsLoading = false;
        boolean viewModelIsVisibleGet = false;
        boolean viewModelIsEmptyGet = false;
        boolean viewModelIsRefreshingGet = false;
        boolean notLoadingAndEmpty = false;
        java.lang.String viewModelErrorMessage = null;
        androidx.databinding.ObservableArrayList viewModelItems = null;
        ObservableBoolean viewModelHasError2 = null;
        ObservableBoolean viewModelIsLoading = null;
        ObservableBoolean viewModelIsVisible = null;
        ObservableBoolean viewModelIsEmpty = null;
        ObservableBoolean viewModelIsRefreshing = null;
        ObservableField<java.lang.String> viewModelErrorMessage4 = null;
        SellerOrderViewModel viewModel = mViewModel;

        // 0x1ff covers flags 0 to 8, the direct inputs; the branch bits 0x200 and up are set only
        // inside this method, on the local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x185L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasError
                    viewModelHasError2 = viewModel.hasError;
                }
                // Called even when viewModel is null, so a null observable drops the listener
                // previously held in slot 0.
                updateRegistration(0, viewModelHasError2);

                if (viewModelHasError2 != null) {
                    // read viewModel.hasError.get()
                    viewModelHasError = viewModelHasError2.get();
                }
                if ((dirtyFlags & 0x185L) != 0) {
                    // Records which branch hasError took: 0x1000 (true) makes the block below read
                    // isVisible, while 0x800 (false) skips that read.
                    if(viewModelHasError) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x196L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                // While loading, the 0x200 branch is taken, isEmpty is never read, and it stays
                // false.
                notViewModelIsLoading = !viewModelIsLoadingGet;
                if((dirtyFlags & 0x196L) != 0) {
                    if(!viewModelIsLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(5, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage4 = viewModel.errorMessage;
                }
                updateRegistration(6, viewModelErrorMessage4);

                if (viewModelErrorMessage4 != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessage = viewModelErrorMessage4.get();
                }
            }
        }
        // isVisible is read here only when hasError is true, because the error view's visibility
        // is hasError ? isVisible : false.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isVisible
                viewModelIsVisible = viewModel.isVisible;
            }
            updateRegistration(2, viewModelIsVisible);

            if (viewModelIsVisible != null) {
                // read viewModel.isVisible.get()
                viewModelIsVisibleGet = viewModelIsVisible.get();
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                // read viewModel.isEmpty
                viewModelIsEmpty = viewModel.isEmpty;
            }
            updateRegistration(4, viewModelIsEmpty);

            if (viewModelIsEmpty != null) {
                // read viewModel.isEmpty.get()
                viewModelIsEmptyGet = viewModelIsEmpty.get();
            }
        }
        if ((dirtyFlags & 0x196L) != 0) {
            // read !viewModel.isLoading().get() ? viewModel.isEmpty.get() : false
            notLoadingAndEmpty = notViewModelIsLoading ? viewModelIsEmptyGet : false;
            if ((dirtyFlags & 0x196L) != 0) {
                if(notLoadingAndEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // read viewModel.hasError.get() ? viewModel.isVisible.get() : false
        boolean errorViewVisible = ((dirtyFlags & 0x185L) != 0) && viewModelHasError ? viewModelIsVisibleGet : false;
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isVisible
                viewModelIsVisible = viewModel.isVisible;
            }
            // Slot 2 is registered here too, for the case where only the status text needs
            // isVisible because hasError was false.
            updateRegistration(2, viewModelIsVisible);

            if (viewModelIsVisible != null) {
                // read viewModel.isVisible.get()
                viewModelIsVisibleGet = viewModelIsVisible.get();
            }
        }
        boolean statusTextVisible = ((dirtyFlags & 0x196L) != 0) ? (notLoadingAndEmpty ? viewModelIsVisibleGet : false) : false;
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewUtils.setErrorText(this.errorView, viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener object never changes, so it is attached only when the full-rebind bit
            // 0x100 is present.
            ViewUtils.setErrorRetryListener(this.errorView, mCallback1);
        }
        if ((dirtyFlags & 0x185L) != 0) {
            ViewUtilsKt.setErrorVisibility(this.errorView, errorViewVisible);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewUtilsKt.setItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewUtilsKt.setViewVisibility(this.progressBar, viewModelIsRefreshingGet);
        }
        // 0x182 leaves out isVisible and isEmpty because the loading bar depends on isLoading
        // alone.
        if ((dirtyFlags & 0x182L) != 0) {
            ViewUtilsKt.setViewVisibility(this.loadingProgress, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x196L) != 0) {
            ViewUtilsKt.setViewVisibility(this.statusText, statusTextVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // The field is read once into a local, so the null check and the navigator lookup use the
        // same model.
        SellerOrderViewModel viewModel = mViewModel;
        // viewModel != null
        if (viewModel != null) {

            // The navigator must be an OrderListFragment, or the cast below throws
            // ClassCastException.
            Object navigator = viewModel.getNavigator();
            // viewModel.getNavigator() != null
            if (navigator != null) {

                OrderListFragment fragment = (OrderListFragment) navigator;
                // Orders are reloaded only when the fragment reports isTopLevel; otherwise the
                // retry click does nothing.
                if (fragment.isTopLevel()) {
                    fragment.loadActiveOrders();
                }
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasError
        flag 1 (0x2L): viewModel.isLoading()
        flag 2 (0x4L): viewModel.isVisible
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.isEmpty
        flag 5 (0x20L): viewModel.isRefreshing
        flag 6 (0x40L): viewModel.errorMessage
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isLoading().get() is true
        flag 10 (0x400L): viewModel.isLoading().get() is false
        flag 11 (0x800L): viewModel.hasError.get() is false
        flag 12 (0x1000L): viewModel.hasError.get() is true
        flag 13 (0x2000L): !viewModel.isLoading().get() ? viewModel.isEmpty.get() : false is false
        flag 14 (0x4000L): !viewModel.isLoading().get() ? viewModel.isEmpty.get() : false is true
    flag mapping end*/
}
