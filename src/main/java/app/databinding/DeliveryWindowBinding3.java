/*
 * Binds the delivery-window screen to a DeliveryWindowViewModel: date and time lists, a
 * restriction disclaimer card with title and subtitle, price and subtotal views chosen by loading
 * state and by whether dates exist, a loading indicator, and a confirm button enabled once a slot
 * is selected. onFieldChange sets one dirty bit per observed source, setVariable sets the model
 * bit and invalidateAll the all-bindings bit. executeBindings takes and clears the bits, re-reads
 * and re-registers only the sources whose mask matches, then updates views. Confirm clicks return
 * through _internalCallbackOnClick.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import bindingadapters.ViewBindingAdapters;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowViewModel;
import com.solvelia.customviews.ProgressBarLayout;
import com.solvelia.customviews.SolveliaConfirmButton;

public final class DeliveryWindowBinding3 extends DeliveryWindowBinding2 implements OnClickListener.Listener {

    /**
     * Ids of views that mapBindings captures at indexes 11 to 14 but that no expression here
     * updates.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.windows_container, 12);
        sViewsWithIds.put(R.id.windows_container_separator, 13);
        sViewsWithIds.put(R.id.close, 14);
    }
    public final CardView prices;
    public final TextView subtotalPrice;
    public final ProgressBarLayout title;
    /**
     * Built once in the constructor and attached to the confirm button on full rebinds.
     */
    public final OnClickListener confirmClickListener;

    public DeliveryWindowBinding3(View root) {
        // Fifteen slots: indexes 0 to 10 hold the root and the bound views, 11 to 14 the id-only
        // views listed in sViewsWithIds.
        this(root, mapBindings(null, root, 15, null, sViewsWithIds));
    }
    private DeliveryWindowBinding3(View root, Object[] bindings) {
        super(null, root
            , (MaterialCardView) bindings[4]
            , (SolveliaConfirmButton) bindings[10]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate bound views leaves each view's tag
        // free for other use.
        this.cardView.setTag(null);
        this.confirmButton.setTag(null);
        this.windowsList.setTag(null);
        this.slotsList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.prices = (CardView) bindings[2];
        this.prices.setTag(null);
        this.subtotalPrice = (TextView) bindings[8];
        this.subtotalPrice.setTag(null);
        this.title = (ProgressBarLayout) bindings[9];
        this.title.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; this is the only listener created
        // here.
        this.confirmClickListener = new OnClickListener(this, 1);
        // Schedules the first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every per-source mask in executeBindings, so a full pass
                // recomputes and rebinds everything, including the click listener.
                mDirtyFlags = 0x200L;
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
        if (80 == variableId) {
            // Stored in the inherited field that executeBindings and the click callback both read.
            this.viewModel = (DeliveryWindowViewModel) variable;
            synchronized(this) {
                // ORed so pending field-change bits survive; 0x100 is in every per-source mask, so
                // a new model has all of its sources re-read.
                mDirtyFlags |= 0x100L;
            }
            // Tells listeners of this binding that variable 80 changed, before the rebind is
            // scheduled.
            notifyPropertyChanged(80);
            super.requestRebind();
        }
        else {
            // Ids other than 80 are not variables of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration or updateLiveDataRegistration
        // in executeBindings; each case turns a change in that slot into its dirty bit, and a true
        // return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged(fieldId);
            case 1 :
                return onDisclaimerTextChanged(fieldId);
            case 2 :
                return onDeliverySlotChanged(fieldId);
            case 3 :
                return onDisclaimerDescriptionChanged(fieldId);
            case 4 :
                return onTimeItemsChanged(fieldId);
            case 5 :
                return onDateItemsChanged(fieldId);
            case 6 :
                return onDisclaimerVisibilityChanged(fieldId);
            case 7 :
                // fieldId 0 means the whole observable changed; the second loading registration in
                // slot 7 gets its own bit, 0x80, so the loading indicator can be rebound apart
                // from the subtotal.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                break;
        }
        // Unknown slots and nonzero field ids leave the flags alone and need no rebind.
        return false;
    }
    public final boolean onLoadingChanged(int fieldId) {
        // Slot 0 is the loading flag behind the subtotal visibility; bit 0x1 reaches only mask
        // 0x321.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDisclaimerTextChanged(int fieldId) {
        // Slot 1 is the disclaimer text; bit 0x2 reaches only mask 0x302, which refreshes
        // subtitleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeliverySlotChanged(int fieldId) {
        // Slot 2 is the slot-selected flag; bit 0x4 reaches only mask 0x304, the confirm button's
        // enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDisclaimerDescriptionChanged(int fieldId) {
        // Slot 3 is the disclaimer description; bit 0x8 reaches only mask 0x308, which refreshes
        // titleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeItemsChanged(int fieldId) {
        // Slot 4 is the time items list; bit 0x10 reaches only mask 0x310, which refills
        // slotsList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDateItemsChanged(int fieldId) {
        // Slot 5 is the date items list; bit 0x20 is in masks 0x320 and 0x321, so a date change
        // refreshes windowsList, the price views and the subtotal visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDisclaimerVisibilityChanged(int fieldId) {
        // Slot 6 is the show-disclaimer flag; bit 0x40 reaches only mask 0x340, the disclaimer
        // card's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass start another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one model.
        DeliveryWindowViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelNotLoading = false;
        LiveData<CharSequence> viewModelTimeslotRestrictionDisclaimerText = null;
        CharSequence timeslotRestrictionDisclaimerTextGetValue = null;
        ObservableBoolean viewModelIsDeliverySlotSelected = null;
        boolean viewModelIsDeliverySlotSelectedGet = false;
        LiveData<CharSequence> viewModelTimeslotRestrictionDisclaimerDescription = null;
        CharSequence timeslotRestrictionDisclaimerDescriptionGetValue = null;
        androidx.databinding.ObservableArrayList viewModelDeliveryTimeItems = null;
        androidx.databinding.ObservableArrayList viewModelDeliveryDateItems = null;
        boolean viewModelDeliveryDateItemsIsEmpty = false;
        boolean viewModelDeliveryDateItemsNotEmpty = false;
        LiveData<Boolean> viewModelShowTimeslotRestrictionDisclaimer = null;
        boolean viewModelShowTimeslotRestrictionDisclaimerBoolean = false;
        ObservableBoolean viewModelLoading1 = null;
        boolean viewModelLoading1Get = false;
        boolean viewModelNotLoadingAndDateItemsEmpty = false;

        // 0x3ff covers bits 0 to 9; bits 10 and 11 are only set later in this method, so with none
        // of bits 0 to 9 set nothing is read or bound.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x321 combines all bindings, the model, the date items and loading, which are the
            // inputs of the subtotal visibility.
            if ((dirtyFlags & 0x321L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // Passing null when there is no model drops any earlier listener in slot 0, so
                    // an old model's flag stops triggering rebinds.
                    updateRegistration(0, viewModelLoading);


                    // A missing model or flag leaves the value false, which counts as not loading.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }


                    // read !viewModel.loading.get()
                    viewModelNotLoading = !viewModelLoadingGet;
                if((dirtyFlags & 0x321L) != 0) {
                    // These bits live only in the local copy; 0x800 makes the block below read the
                    // date items even when mask 0x320 did not match. Example: only loading changed
                    // (bit 0x1) and is now false, so the dates are read there for the isEmpty
                    // test.
                    if(viewModelNotLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeslotRestrictionDisclaimerText
                        viewModelTimeslotRestrictionDisclaimerText = viewModel.getTimeslotRestrictionDisclaimerText();
                    }
                    // Registers slot 1 so later value changes arrive through
                    // onDisclaimerTextChanged.
                    updateLiveDataRegistration(1, viewModelTimeslotRestrictionDisclaimerText);


                    // No LiveData, or no value yet, leaves the subtitle text null.
                    if (viewModelTimeslotRestrictionDisclaimerText != null) {
                        // read viewModel.timeslotRestrictionDisclaimerText.getValue()
                        timeslotRestrictionDisclaimerTextGetValue = viewModelTimeslotRestrictionDisclaimerText.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeliverySlotSelected
                        viewModelIsDeliverySlotSelected = viewModel.isDeliverySlotSelected();
                    }
                    // Registers slot 2; with no model the value stays false and the button ends up
                    // disabled.
                    updateRegistration(2, viewModelIsDeliverySlotSelected);


                    if (viewModelIsDeliverySlotSelected != null) {
                        // read viewModel.isDeliverySlotSelected.get()
                        viewModelIsDeliverySlotSelectedGet = viewModelIsDeliverySlotSelected.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeslotRestrictionDisclaimerDescription
                        viewModelTimeslotRestrictionDisclaimerDescription = viewModel.getTimeslotRestrictionDisclaimerDescription();
                    }
                    updateLiveDataRegistration(3, viewModelTimeslotRestrictionDisclaimerDescription);


                    if (viewModelTimeslotRestrictionDisclaimerDescription != null) {
                        // read viewModel.timeslotRestrictionDisclaimerDescription.getValue()
                        timeslotRestrictionDisclaimerDescriptionGetValue = viewModelTimeslotRestrictionDisclaimerDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryTimeItems
                        viewModelDeliveryTimeItems = viewModel.getDeliveryTimeItems();
                    }
                    // Time items are registered and passed to slotsList with no emptiness test.
                    updateRegistration(4, viewModelDeliveryTimeItems);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryDateItems
                        viewModelDeliveryDateItems = viewModel.getDeliveryDateItems();
                    }
                    updateRegistration(5, viewModelDeliveryDateItems);


                    // With no list, isEmpty stays false, so the price views are shown as they
                    // would be for a non-empty list.
                    if (viewModelDeliveryDateItems != null) {
                        // read viewModel.deliveryDateItems.isEmpty()
                        viewModelDeliveryDateItemsIsEmpty = viewModelDeliveryDateItems.isEmpty();
                    }


                    // read !viewModel.deliveryDateItems.isEmpty()
                    viewModelDeliveryDateItemsNotEmpty = !viewModelDeliveryDateItemsIsEmpty;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTimeslotRestrictionDisclaimer
                        viewModelShowTimeslotRestrictionDisclaimer = viewModel.getShowTimeslotRestrictionDisclaimer();
                    }
                    updateLiveDataRegistration(6, viewModelShowTimeslotRestrictionDisclaimer);


                    // safeUnbox turns a missing LiveData or a null value into false, which hides
                    // the disclaimer card.
                    viewModelShowTimeslotRestrictionDisclaimerBoolean = ViewDataBinding.safeUnbox(viewModelShowTimeslotRestrictionDisclaimer != null
                            ? viewModelShowTimeslotRestrictionDisclaimer.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.isLoading();
                    }
                    // Same isLoading source as slot 0 but kept in slot 7 under bit 0x80, so only
                    // the title indicator depends on it.
                    updateRegistration(7, viewModelLoading1);


                    if (viewModelLoading1 != null) {
                        // read viewModel.loading.get()
                        viewModelLoading1Get = viewModelLoading1.get();
                    }
            }
        }
        // the date items are also needed while not loading
        if ((dirtyFlags & 0x800L) != 0) {

            // Re-reads the date list so isEmpty is current even when only loading changed.
            if (viewModel != null) {
                // read viewModel.deliveryDateItems
                viewModelDeliveryDateItems = viewModel.getDeliveryDateItems();
            }
            // Uses slot 5, the same slot as the 0x320 block, so both paths watch one source.
            updateRegistration(5, viewModelDeliveryDateItems);


            if (viewModelDeliveryDateItems != null) {
                // read viewModel.deliveryDateItems.isEmpty()
                viewModelDeliveryDateItemsIsEmpty = viewModelDeliveryDateItems.isEmpty();
            }
        }
        // Computes not loading and no dates: loading false with an empty date list gives true and
        // shows the subtotal, while during loading it is false whatever the list holds.
        if ((dirtyFlags & 0x321L) != 0) {

            if(viewModelNotLoading) {
                viewModelNotLoadingAndDateItemsEmpty = viewModelDeliveryDateItemsIsEmpty;
            }
            else{
                viewModelNotLoadingAndDateItemsEmpty = false;
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // cardView is the disclaimer card, shown only while the model asks for the restriction
            // disclaimer.
            ViewBindingAdapters.setgroupVisibility(this.cardView, viewModelShowTimeslotRestrictionDisclaimerBoolean);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Enabled only while a delivery slot is selected; false when the model or flag is
            // missing.
            ViewBindingAdapters.setEnabledState(this.confirmButton, viewModelIsDeliverySlotSelectedGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on full rebinds because the listener object never changes.
            ViewUtils.setDebouncedClickListener(this.confirmButton, this.confirmClickListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Dates fill windowsList, and a non-empty list also shows the prices card and
            // priceText.
            ViewBindingAdapters.addAdapterItems(this.windowsList, viewModelDeliveryDateItems);
            ViewBindingAdapters.setgroupVisibility(this.prices, viewModelDeliveryDateItemsNotEmpty);
            ViewBindingAdapters.setViewVisibility(this.priceText, viewModelDeliveryDateItemsNotEmpty);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Time items fill slotsList.
            ViewBindingAdapters.addAdapterItems(this.slotsList, viewModelDeliveryTimeItems);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // titleText shows the disclaimer description.
            TextViewBindingAdapter.setText(this.titleText, timeslotRestrictionDisclaimerDescriptionGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // subtitleText shows the disclaimer text.
            TextViewBindingAdapter.setText(this.subtitleText, timeslotRestrictionDisclaimerTextGetValue);
        }
        if ((dirtyFlags & 0x321L) != 0) {

            // subtotalPrice is visible only when not loading and there are no dates.
            ViewBindingAdapters.setViewVisibility(this.subtotalPrice, viewModelNotLoadingAndDateItemsEmpty);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The title progress layout is visible while loading, driven by slot 7.
            ViewBindingAdapters.setgroupVisibility(this.title, viewModelLoading1Get);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Read at click time, so a click always goes to the model bound at that moment.
        DeliveryWindowViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model bound the click does nothing; sourceId is not checked since only one
        // listener feeds this callback.
        if (viewModelJavaLangObjectNull) {


            viewModel.onConfirmClick();
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x200.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.timeslotRestrictionDisclaimerText
        flag 2 (0x4L): viewModel.isDeliverySlotSelected
        flag 3 (0x8L): viewModel.timeslotRestrictionDisclaimerDescription
        flag 4 (0x10L): viewModel.deliveryTimeItems
        flag 5 (0x20L): viewModel.deliveryDateItems
        flag 6 (0x40L): viewModel.showTimeslotRestrictionDisclaimer
        flag 7 (0x80L): viewModel.loading
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): all bindings
        flag 10 (0x400L): viewModel.loading.get() is true
        flag 11 (0x800L): viewModel.loading.get() is false
    flag mapping end*/
}
