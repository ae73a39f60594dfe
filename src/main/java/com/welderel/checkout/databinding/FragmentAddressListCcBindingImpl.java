/*
 * Binds an address-list screen to a ZoneAddressListViewModel. It reads the model's observable
 * loading, error and list fields and decides which views are shown: the recycler, the add-address
 * text and three included state layouts (network error, API error, empty). Setting the view model,
 * or a change in any observed field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, rereads only the values they touch, registers
 * listeners on the observables it read, and writes the results to the views. Each included layout
 * is a contained binding, so invalidation, pending checks, the lifecycle owner and the bind pass
 * are all passed on to the three of them.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.base.utils.BindingAdapterKt;
import com.welderel.checkout.base.utils.BindingUtilsCC;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;
import com.belnefen.ZoneAddressListViewModel;

public class FragmentAddressListCcBindingImpl extends FragmentAddressListCcBinding  {

    /**
     * Describes seven bound views, with the three included layouts placed inside view 1 at binding
     * indices 4, 5 and 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Include names, binding indices and layout resources line up by position, so reordering
        // one array without the others would put an include in the wrong slot and break the casts
        // in the constructor.
        sIncludes.setIncludes(1, new String[]{"layout_network_error_cc", "layout_api_error_cc", "layout_address_empty_cc"}, new int[]{4, 5, 6}, new int[]{R.layout.layout_network_error_cc,
                        R.layout.layout_api_error_cc,
                        R.layout.layout_address_empty_cc});
        // Null because no view is looked up by id; mapBindings finds every bound view through the
        // tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * The scroll root and its constraint child are held so their tags can be cleared; no
     * expression writes to either.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    // bits 0x1-0x40: observed fields, 0x80: view model, 0x100: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and returns the seven views and include bindings in
     * index order, which the private constructor then casts by position.
     */
    public FragmentAddressListCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddressListCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count: observed fields 0, 1, 3 and 5 and included bindings 2, 4
        // and 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
                , (LayoutAddressEmptyCcBinding) bindings[6]
                , (FARecyclerView) bindings[2]
                , (LayoutApiErrorCcBinding) bindings[5]
                , (LayoutNetworkErrorCcBinding) bindings[4]
                , (FATextView) bindings[3]
                );
        // setContainedBinding makes this binding the include's container, so a rebind the include
        // asks for is routed through this one.
        setContainedBinding(this.addressEmptyLayout);
        // Clearing the binding tags marks these views as consumed; the root keeps a tag, set by
        // setRootTag below.
        this.addressListRecycler.setTag(null);
        setContainedBinding(this.apiErrorLayout);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.networkErrorLayout);
        this.txtAddAddress.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass reflects the current view model, even while
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x100 lies inside every mask
                // executeBindings tests, so it forces every block to run.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too, so on the next pass they rewrite all their own
        // bindings, not just isVisible.
        networkErrorLayout.invalidateAll();
        apiErrorLayout.invalidateAll();
        addressEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or any include has pending work; the lock
        // guards only the read of this binding's flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (apiErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (addressEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is accepted; any other id returns false with nothing stored, and
        // a value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.addressListViewModel == variableId) {
            setAddressListViewModel((ZoneAddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressListViewModel(@Nullable ZoneAddressListViewModel AddressListViewModel) {
        // The view model itself is not observed; only its observable fields get registrations, and
        // those are made during executeBindings.
        this.mAddressListViewModel = AddressListViewModel;
        synchronized(this) {
            // 0x80 is in every mask, so a new view model (or null) rereads every field and moves
            // each registration onto the new observables.
            mDirtyFlags |= 0x80L;
        }
        // Lets anything observing this binding learn that the variable changed.
        notifyPropertyChanged(BR.addressListViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so the includes observe lifecycle-aware data under the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
        apiErrorLayout.setLifecycleOwner(lifecycleOwner);
        addressEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to an include; each handler sets
        // its own dirty bit, and a true return makes the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressListViewModelIsApiError((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAddressListViewModelIsNetworkError((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAddressEmptyLayout((LayoutAddressEmptyCcBinding) object, fieldId);
            case 3 :
                return onChangeAddressListViewModelZAddressItemsList((ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeApiErrorLayout((LayoutApiErrorCcBinding) object, fieldId);
            case 5 :
                return onChangeAddressListViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeNetworkErrorLayout((LayoutNetworkErrorCcBinding) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeAddressListViewModelIsApiError(ObservableBoolean AddressListViewModelIsApiError, int fieldId) {
        // Only BR._all marks the field, and ObservableBoolean.set sends it; a notification for a
        // specific property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressListViewModelIsNetworkError(ObservableBoolean AddressListViewModelIsNetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressEmptyLayout(LayoutAddressEmptyCcBinding AddressEmptyLayout, int fieldId) {
        // 0x4 appears in none of the masks in executeBindings, so this only leads to a rebind
        // request; the include itself is bound through executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressListViewModelZAddressItemsList(ObservableArrayList AddressListViewModelZAddressItemsList, int fieldId) {
        // List changes reach this slot as a whole-field change, so any insertion, removal or
        // replacement sets 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApiErrorLayout(LayoutApiErrorCcBinding ApiErrorLayout, int fieldId) {
        // Like the empty layout's bit, 0x10 and 0x40 only trigger a rebind that ends in
        // executeBindingsOn for the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressListViewModelIsLoading(ObservableBoolean AddressListViewModelIsLoading, int fieldId) {
        // 0x20 feeds the 0x1ab and 0x1a8 masks, because loading gates the empty state, the
        // add-address text and the error chain below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkErrorLayout(LayoutNetworkErrorCcBinding NetworkErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if the setter runs
        // meanwhile.
        ZoneAddressListViewModel addressListViewModel = mAddressListViewModel;
        ObservableBoolean addressListViewModelIsApiError = null;
        ObservableBoolean addressListViewModelIsNetworkError = null;
        ObservableArrayList addressListViewModelZAddressItemsList = null;
        ObservableBoolean addressListViewModelIsLoading = null;
        // Every value starts at false, so a null view model or a null observable leaves both error
        // layouts hidden.
        boolean addressListViewModelIsApiErrorGet = false;
        boolean addressListViewModelIsNetworkErrorGet = false;
        boolean addressListViewModelIsLoadingGet = false;
        boolean addressListViewModelZAddressItemsListIsEmpty = false;
        boolean addressListNotEmpty = false;
        boolean notLoading = false;
        boolean notNetworkError = false;
        boolean notApiError = false;
        boolean notLoadingAndNotNetworkError = false;
        boolean noErrorsAndNotLoading = false;
        boolean txtAddAddressVisible = false;
        boolean addressEmptyLayoutVisible = false;

        // 0x1ab covers full rebind, view model, loading, list and both error fields, every input
        // the empty layout's visibility depends on.
        if ((dirtyFlags & 0x1abL) != 0) {

                // 0x181 is full rebind, view model or isApiError; the raw value is needed for the
                // API error layout itself.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (addressListViewModel != null) {
                            // read addressListViewModel.isApiError
                            addressListViewModelIsApiError = addressListViewModel.isApiError();
                        }
                        // Passing the current observable, or null, to slot 0 moves the listener
                        // onto it and drops the one on any earlier observable.
                        updateRegistration(0, addressListViewModelIsApiError);

                        if (addressListViewModelIsApiError != null) {
                            // read addressListViewModel.isApiError.get()
                            addressListViewModelIsApiErrorGet = addressListViewModelIsApiError.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (addressListViewModel != null) {
                            // read addressListViewModel.isNetworkError
                            addressListViewModelIsNetworkError = addressListViewModel.isNetworkError();
                        }
                        updateRegistration(1, addressListViewModelIsNetworkError);

                        if (addressListViewModelIsNetworkError != null) {
                            // read addressListViewModel.isNetworkError.get()
                            addressListViewModelIsNetworkErrorGet = addressListViewModelIsNetworkError.get();
                        }
                }
                // 0x188 is full rebind, view model or list; the emptiness computed here drives the
                // recycler's visibility.
                if ((dirtyFlags & 0x188L) != 0) {
                        if (addressListViewModel != null) {
                            // read addressListViewModel.ZAddressItemsList
                            addressListViewModelZAddressItemsList = addressListViewModel.getZAddressItemsList();
                        }
                        updateRegistration(3, addressListViewModelZAddressItemsList);

                        if (addressListViewModelZAddressItemsList != null) {
                            // read addressListViewModel.ZAddressItemsList.isEmpty()
                            addressListViewModelZAddressItemsListIsEmpty = addressListViewModelZAddressItemsList.isEmpty();
                        }

                        // read !addressListViewModel.ZAddressItemsList.isEmpty()
                        addressListNotEmpty = !addressListViewModelZAddressItemsListIsEmpty;
                }

                // Loading is read whenever any 0x1ab bit is set, because every derived value below
                // starts from notLoading.
                if (addressListViewModel != null) {
                    // read addressListViewModel.isLoading
                    addressListViewModelIsLoading = addressListViewModel.isLoading();
                }
                updateRegistration(5, addressListViewModelIsLoading);

                if (addressListViewModelIsLoading != null) {
                    // read addressListViewModel.isLoading.get()
                    addressListViewModelIsLoadingGet = addressListViewModelIsLoading.get();
                }

                // read !addressListViewModel.isLoading.get()
                notLoading = !addressListViewModelIsLoadingGet;

                // Bits above 0x100 live only in this local copy. They record which side of a
                // short-circuit && applies, so a later term is read only when the earlier one lets
                // it matter. 0x4000 means not loading, so the list is needed for the add-address
                // text; 0x2000 is the loading side, where the text stays hidden.
                if ((dirtyFlags & 0x1a8L) != 0) {
                    if (notLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The same split for the error chain: 0x10000 means not loading, so isNetworkError
                // must be checked next.
                if ((dirtyFlags & 0x1abL) != 0) {
                    if (notLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        // Network error is read again here because the block above may have skipped it: if only
        // loading changed, 0x182 is clear but the chain still needs the value.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (addressListViewModel != null) {
                    // read addressListViewModel.isNetworkError
                    addressListViewModelIsNetworkError = addressListViewModel.isNetworkError();
                }
                updateRegistration(1, addressListViewModelIsNetworkError);

                if (addressListViewModelIsNetworkError != null) {
                    // read addressListViewModel.isNetworkError.get()
                    addressListViewModelIsNetworkErrorGet = addressListViewModelIsNetworkError.get();
                }

                // read !addressListViewModel.isNetworkError.get()
                notNetworkError = !addressListViewModelIsNetworkErrorGet;
        }
        // Likewise the list is reread when only loading (0x20) changed, so the add-address text
        // uses the current emptiness.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (addressListViewModel != null) {
                    // read addressListViewModel.ZAddressItemsList
                    addressListViewModelZAddressItemsList = addressListViewModel.getZAddressItemsList();
                }
                updateRegistration(3, addressListViewModelZAddressItemsList);

                if (addressListViewModelZAddressItemsList != null) {
                    // read addressListViewModel.ZAddressItemsList.isEmpty()
                    addressListViewModelZAddressItemsListIsEmpty = addressListViewModelZAddressItemsList.isEmpty();
                }

                // read !addressListViewModel.ZAddressItemsList.isEmpty()
                addressListNotEmpty = !addressListViewModelZAddressItemsListIsEmpty;
        }

        // read !addressListViewModel.isLoading.get() && !addressListViewModel.ZAddressItemsList.isEmpty()
        txtAddAddressVisible = ((dirtyFlags & 0x1a8L) != 0 && notLoading) ? addressListNotEmpty : false;

        // 0x1000 means the first two terms hold, so the API error must be checked; otherwise
        // notApiError stays false and the empty layout stays hidden.
        if ((dirtyFlags & 0x1abL) != 0) {
                // read !addressListViewModel.isLoading.get() && !addressListViewModel.isNetworkError.get()
                notLoadingAndNotNetworkError = notLoading && notNetworkError;

                if (notLoadingAndNotNetworkError) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        // Reread for the same reason as the network error: isApiError can be needed while its own
        // bit is clean.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (addressListViewModel != null) {
                    // read addressListViewModel.isApiError
                    addressListViewModelIsApiError = addressListViewModel.isApiError();
                }
                updateRegistration(0, addressListViewModelIsApiError);

                if (addressListViewModelIsApiError != null) {
                    // read addressListViewModel.isApiError.get()
                    addressListViewModelIsApiErrorGet = addressListViewModelIsApiError.get();
                }

                // read !addressListViewModel.isApiError.get()
                notApiError = !addressListViewModelIsApiErrorGet;
        }
        // Example: only isLoading turns false (dirty 0x20). notLoading sets 0x4000 and 0x10000,
        // and the list and network error are reread. With no network error, 0x1000 follows and the
        // API error is read; with neither error, 0x400 follows. The empty layout and add-address
        // text update, while the recycler and error layouts, whose masks miss 0x20, are left as
        // they were.
        if ((dirtyFlags & 0x1abL) != 0) {
                // read !isLoading.get() && !isNetworkError.get() && !isApiError.get()
                noErrorsAndNotLoading = notLoadingAndNotNetworkError && notApiError;

                if (noErrorsAndNotLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // 0x400 means no error and not loading, the only case where emptiness decides the empty
        // layout, so the list is read again for it.
        if ((dirtyFlags & 0x400L) != 0) {
                if (addressListViewModel != null) {
                    // read addressListViewModel.ZAddressItemsList
                    addressListViewModelZAddressItemsList = addressListViewModel.getZAddressItemsList();
                }
                updateRegistration(3, addressListViewModelZAddressItemsList);

                if (addressListViewModelZAddressItemsList != null) {
                    // read addressListViewModel.ZAddressItemsList.isEmpty()
                    addressListViewModelZAddressItemsListIsEmpty = addressListViewModelZAddressItemsList.isEmpty();
                }
        }
        if ((dirtyFlags & 0x1abL) != 0 && noErrorsAndNotLoading) {
                // the empty state shows only without errors, while not loading, for an empty list
                addressEmptyLayoutVisible = addressListViewModelZAddressItemsListIsEmpty;
        }

        // Each view is written only when a bit its value depends on is dirty, so an unrelated
        // change leaves it untouched.
        if ((dirtyFlags & 0x1abL) != 0) {
            this.addressEmptyLayout.setIsVisible(addressEmptyLayoutVisible);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Runs only when the list or view model changed, so a change in loading alone does not
            // resubmit the items.
            BindingUtilsCC.setViewVisibility(this.addressListRecycler, addressListNotEmpty);
            BindingAdapterKt.addRecyclerViewItems(this.addressListRecycler, addressListViewModelZAddressItemsList);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The error layouts show their raw flags, independent of loading, so both can be
            // visible at once.
            this.apiErrorLayout.setIsVisible(addressListViewModelIsApiErrorGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.networkErrorLayout.setIsVisible(addressListViewModelIsNetworkErrorGet);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {
            BindingUtilsCC.setViewVisibility(this.txtAddAddress, txtAddAddressVisible);
        }
        // The includes are bound last so the isVisible values set above reach their views in this
        // same pass.
        executeBindingsOn(networkErrorLayout);
        executeBindingsOn(apiErrorLayout);
        executeBindingsOn(addressEmptyLayout);
    }
}
