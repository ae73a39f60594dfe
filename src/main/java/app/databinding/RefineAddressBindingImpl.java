/*
 * Drives the refine-address screen from its RefineAddressViewModel. setVariable and the observable
 * callbacks set bits in dirtyFlags. executeBindings copies and clears those bits, reads the
 * loading flag and the selected address only when their bits or the model bit are set, and applies
 * them to the confirm button, the progress layout and the address input. A full pass also attaches
 * debounced click listeners and the text watcher. Clicks come back to _internalCallbackOnClick,
 * which forwards them to the model's close, confirm and my-location handlers.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentContainerView;

import com.solvelia.R;
import com.solvelia.customviews.ProgressBarLayout;
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressViewModel;

import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui5.TextBindingAdapter;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.callbacks5.CallbackHandler;
import app.address.util.ViewUtilsKt;

public final class RefineAddressBindingImpl extends RefineAddressBinding implements OnClickListener.Listener {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Views found by id go into slots 6 to 15. Lower slots are filled from tags, with slot 0
        // holding the root.
        viewIds.put(R.id.confirm_layout, 6);
        viewIds.put(R.id.search_card, 7);
        viewIds.put(R.id.refine_address_title_label, 8);
        viewIds.put(R.id.refine_address_headline_label, 9);
        viewIds.put(R.id.refine_address_subtitle_logo, 10);
        viewIds.put(R.id.refine_address_subtitle_label, 11);
        viewIds.put(R.id.ll_edittext, 12);
        viewIds.put(R.id.edittext_left, 13);
        viewIds.put(R.id.address_location, 14);
        viewIds.put(R.id.edittext_right, 15);
    }

    public final CallbackHandler textWatcher;
    public final OnClickListener myLocationListener;
    public long dirtyFlags;
    public final OnClickListener closeListener;
    public final OnClickListener confirmListener;

    public RefineAddressBindingImpl(View view) {
        // Sixteen slots: the root, five tagged views and the ten id-mapped views above.
        this(view, mapBindings(null, view, 16, null, viewIds));
    }

    private RefineAddressBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[11], (AppCompatButton) bindings[3], (AppCompatEditText) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1], (FragmentContainerView) bindings[6], (ProgressBarLayout) bindings[5]);

        this.textWatcher = new CallbackHandler(this, 7);
        // All bits are set until invalidateAll below replaces them with the full-rebind bit 8.
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.addressInput.setTag(null);
        this.locationIcon.setTag(null);
        this.clearIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressLayout.setTag(null);
        this.setRootTag(view);

        // Ids 1, 2 and 3 are the cases _internalCallbackOnClick switches on: close, confirm and my
        // location.
        myLocationListener = new OnClickListener(this, 3);
        closeListener = new OnClickListener(this, 1);
        confirmListener = new OnClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Drawable widget;
        boolean isLoading;
        String selectedAddress;
        boolean isLoadingVar;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RefineAddressViewModel viewModel = this.viewModel;
        boolean flag = false;

        // These defaults apply when no model is set: no background, the button disabled because
        // flag stays false, the progress visibility false, and a null address.
        widget = null;
        isLoading = false;
        selectedAddress = null;

        // Bits: 1 loading changed, 2 address changed, 4 model replaced, 8 full rebind; 15 means
        // any of them. Example: a new value in the model's address field sets 2, so only the 14
        // block reads the address and writes it to the input.
        if ((15L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                ObservableBoolean isLoadingObserver;

                if (viewModel != null) {
                    isLoadingObserver = viewModel.isLoading();
                } else {
                    isLoadingObserver = null;
                }
                // Slot 0 follows the loading observable. Passing null when there is no model
                // removes the previous registration.
                this.updateRegistration(0, isLoadingObserver);

                if (isLoadingObserver != null) {
                    isLoadingVar = isLoadingObserver.get();
                } else {
                    isLoadingVar = false;
                }
                if ((dirtyFlags & 13L) != 0L) {
                    if (isLoadingVar) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // The button is enabled only while not loading, and its background is chosen from
                // the same flag, so both flip together.
                flag = !isLoadingVar;
                widget = ResourceImage.loadDrawable(this.confirmButton.getContext(), isLoadingVar
                        ? 2131230873 : 2131230871);

                isLoading = isLoadingVar;
            }
            if ((dirtyFlags & 14L) != 0L) {
                ObservableField<String> selectedAddressObserver;
                if (viewModel != null) {
                    selectedAddressObserver = viewModel.getSelectedAddress();
                } else {
                    selectedAddressObserver = null;
                }
                // Slot 1 follows the selected address; its changes come back through onFieldChange
                // case 1.
                this.updateRegistration(1, selectedAddressObserver);
                if (selectedAddressObserver != null) {
                    selectedAddress = selectedAddressObserver.get();
                } else {
                    selectedAddress = null;
                }
            }
        }
        if ((13L & dirtyFlags) != 0L) {
            this.confirmButton.setBackground(widget);
            this.confirmButton.setEnabled(flag);
            // The progress layout's visibility follows the loading flag directly.
            ViewUtilsKt.setGroupVisibility(this.progressLayout, isLoading);
        }
        // Bit 8 is set only by invalidateAll, so listeners and the watcher are attached on a full
        // rebind, not on every model change.
        if ((8L & dirtyFlags) != 0L) {
            ViewUtils.setDebouncedClickListener(this.confirmButton, this.confirmListener);
            TextBindingAdapter.bindTextWatcher(this.addressInput, null, this.textWatcher);
            ViewUtils.setDebouncedClickListener(this.locationIcon, this.myLocationListener);
            ViewUtils.setDebouncedClickListener(this.clearIcon, this.closeListener);
        }
        if ((14L & dirtyFlags) != 0L) {
            // Mask 14 covers the address, the model and the full rebind. A null address is passed
            // to the adapter as is.
            TextViewBindingAdapter.setText(this.addressInput, selectedAddress);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Each case ignores the click when no model is set.
        switch (i) {
            case 1:
                RefineAddressViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCloseClick();
                }
                return;
            case 2:
                RefineAddressViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onConfirmClick();
                }
                return;
            case 3:
                RefineAddressViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onMyLocationClick();
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so the check agrees with a pass that is
            // clearing the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits. Bit 8 alone still triggers every
            // block, because masks 15, 13, 14 and 8 all include it.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object objectBoolean, int value) {
        // index is the slot given to updateRegistration. Only change id 0 counts; any other id
        // returns false and no rebind follows.
        switch (index) {
            case 0:
                return this.onChangeIsLoading(value);
            case 1:
                if (value != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Sets bit 1, which lies only in masks 13 and 15, so just the button and the progress layout
     * update.
     */
    public final boolean onChangeIsLoading(int value) {
        if (value != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int id, Object object) {
        // 174 is the id for the model variable here. Replacing the model sets bit 4, which
        // re-reads both observables but leaves the listeners untouched.
        if (174 == id) {
            this.viewModel = (RefineAddressViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(174);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
