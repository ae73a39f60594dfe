/*
 * Connects the out-of-coverage screen to OutOfCoverageViewModel: it reads an error drawable
 * LiveData, a store message field and a selected address field, and forwards clicks on the retry
 * button and cancel text to the model. Change callbacks only set bits in mDirtyFlags;
 * executeBindings snapshots and clears those bits and updates just the views whose bits are set.
 * Bits are 1 drawable, 2 store message, 4 address, 8 view model, 16 full invalidate.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.address.util.GlideRequestManager;
import app.address.util.ImageLoadListener;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bumptech.glide.Glide;
import com.solvelia.R;
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageViewModel;

public final class OutOfCoverageBindingImpl extends AccountItemBindingBase implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the store message view in slot 6, which is why mapBindings below is asked for 7
        // slots.
        OutOfCoverageBindingImpl.sViewsWithIds.put(R.id.store_message_text, 6);
    }

    /**
     * Source id 2, dispatched to onCancelClick in _internalCallbackOnClick.
     */
    public final OnClickListener mCallback10;

    /**
     * Source id 1, dispatched to onTryAnotherAddressClick.
     */
    public final OnClickListener mCallback9;

    /**
     * Bits: 1 drawable, 2 store message, 4 selected address, 8 view model set, 16 full invalidate;
     * every mask in executeBindings includes 16.
     */
    public long mDirtyFlags;

    public OutOfCoverageBindingImpl(View view) {
        // Collects the root (slot 0) and the views passed to the superclass from the inflated tree
        // into a 7-element array.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private OutOfCoverageBindingImpl(@NonNull View view, @NonNull Object[] objects) {
        super(view, (ImageView) objects[1], (TextView) objects[2], (TextView) objects[5], (TextView) objects[3],
                (AppCompatButton) objects[4], null);
        // Immediately replaced by invalidateAll at the end of the constructor, which leaves only
        // bit 16 set.
        this.mDirtyFlags = -1L;
        ((AppCompatButton) this.tryAnotherAddressButton).setTag(null);
        ((ImageView) this.coverageImage).setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        ((TextView) this.selectedAddressText).setTag(null);
        ((TextView) this.cancelText).setTag(null);
        ((TextView) this.defaultStoreMessageText).setTag(null);
        // Tags the root with this binding so the binding can be recovered from the view later.
        this.setRootTag(view);
        this.mCallback10 = new OnClickListener(this, 2);
        this.mCallback9 = new OnClickListener(this, 1);
        // Must come after the callbacks are created, because the first pass attaches them under
        // bit 16.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both branches skip silently when no view model is set, so a click before setVariable
        // does nothing.
        switch (sourceId) {
            case 1:
                OutOfCoverageViewModel viewModel = (OutOfCoverageViewModel) this.viewModel;
                if (viewModel != null) {
                    viewModel.onTryAnotherAddressClick();
                }
                break;
            case 2:
                OutOfCoverageViewModel viewModel1 = (OutOfCoverageViewModel) this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.onCancelClick();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long mFlags;
        synchronized (this) {
            mFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int boundArg_0 = 0;
        String boundArg_1 = null;
        SpannableString boundArg_2 = null;
        OutOfCoverageViewModel viewModel = (OutOfCoverageViewModel) this.viewModel;
        androidx.lifecycle.LiveData liveData_errorDrawable = null;
        ObservableField observableField_selectedAddress = null;
        // 31 is the union of all five bits, so the value-reading block is skipped only when
        // nothing is dirty.
        if ((31L & mFlags) != 0L) {
            // 25 = 1 + 8 + 16: the drawable is re-read when it changed, when the model changed or
            // on full invalidate.
            if ((25L & mFlags) != 0L) {
                if (viewModel != null) {
                    liveData_errorDrawable = viewModel.getOutOfCoverageErrorDrawable();
                }

                // Re-registering on each model change moves the observer to the current model's
                // LiveData; with no model the registration is made with null.
                this.updateLiveDataRegistration(0, liveData_errorDrawable);
                // A missing LiveData or a null value unboxes to 0, and that 0 is what load
                // receives below.
                boundArg_0 =
                        ViewDataBinding.safeUnbox(liveData_errorDrawable != null ? (Integer) liveData_errorDrawable.getValue() : null);
            }

            // 26 = 2 + 8 + 16; for example an address change (bit 4) gives 26 & 4 = 0, so this
            // block and its setText are skipped.
            if ((26L & mFlags) != 0L) {
                ObservableField observableField_defaultStoreMessage = null;
                if (viewModel != null) {
                    observableField_defaultStoreMessage = viewModel.getDefaultStoreMessage();
                }

                this.updateRegistration(1, observableField_defaultStoreMessage);
                if (observableField_defaultStoreMessage != null) {
                    boundArg_2 = (SpannableString) observableField_defaultStoreMessage.get();
                }
            }

            // 28 = 4 + 8 + 16: address change, model change or full invalidate.
            if ((28L & mFlags) != 0L) {
                if (viewModel != null) {
                    observableField_selectedAddress = viewModel.getSelectedAddress();
                }

                this.updateRegistration(2, observableField_selectedAddress);
                if (observableField_selectedAddress != null) {
                    boundArg_1 = (String) observableField_selectedAddress.get();
                }
            }
        }

        // Bit 16 only comes from invalidateAll, so the debounced listeners are set once per full
        // invalidate, not on every model change.
        if ((16L & mFlags) != 0L) {
            ViewUtils.setDebouncedClickListener((AppCompatButton) this.tryAnotherAddressButton, this.mCallback9);
            ViewUtils.setDebouncedClickListener((TextView) this.cancelText, this.mCallback10);
        }

        // The image view loads its picture through the project's Glide request manager only when
        // the drawable value could have changed.
        if ((25L & mFlags) != 0L) {
            ImageView imageView = (ImageView) this.coverageImage;
            if (imageView != null) {
                ((GlideRequestManager) Glide.with(imageView))
                        .requestBuilder().load(boundArg_0).listener(new ImageLoadListener()).into(imageView);
            }
        }

        if ((28L & mFlags) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.selectedAddressText, boundArg_1);
        }

        if ((26L & mFlags) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.defaultStoreMessageText, boundArg_2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the value rather than OR-ing it is fine because bit 16 alone triggers every
            // block in executeBindings.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    /**
     * Field id 0 means the whole observable changed; other ids are not handled and report no
     * change.
     */
    public final boolean onStoreMessageChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onErrorDrawableChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the registration slot used in executeBindings: 0 drawable, 1 store
        // message, 2 selected address.
        switch (localFieldId) {
            case 1:
                ObservableField storeMessageField = (ObservableField) observable;
                return this.onStoreMessageChanged(fieldId);
            case 0:
                androidx.lifecycle.LiveData errorDrawableData = (androidx.lifecycle.LiveData) observable;
                return this.onErrorDrawableChanged(fieldId);
            case 2:
                androidx.databinding.ObservableField selectedAddressField = (ObservableField) observable;
                // For any other fieldId this case falls through to default and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 143 is the view model variable
        if (143 == variableId) {
            // Each new model sets bit 8, which re-reads all three values and moves the
            // registrations to the new model's observables.
            this.viewModel = (OutOfCoverageViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(143);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
