/*
 * Connects the add-gift-card bottom sheet layout to an AddGiftCardBottomSheet object. Four
 * observable fields on the sheet drive the add button's enabled state and the error display for
 * the card number and PIN. Focus and text-change events from the two edit texts are sent back to
 * the sheet. Any change only sets bits in mDirtyFlags, through setGiftCardBottomSheet,
 * onFieldChange or invalidateAll, and then requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose mask matches. Observables are registered
 * again each time their group is dirty, so swapping the sheet moves the listeners to the new
 * sheet's fields.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.base.utils.BindingUtilsCC;
import com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet;



/**
 * Implements the OnTextChanged listener so the watchers on both edit texts reach
 * _internalCallbackOnTextChanged, where the source id given to each callback tells them apart.
 */
public class AddGiftCardBottomSheetCcBindingImpl extends AddGiftCardBottomSheetCcBinding implements com.welderel.checkout.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 6 to 14 of the bindings array. Slots 0 to 5 hold the views
     * that carry binding expressions, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * mCallback1 is installed on the PIN field and mCallback2 on the number field, as
     * executeBindings shows; each keeps the source id that picks the branch in
     * _internalCallbackOnTextChanged.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    /**
     * Each focus wrapper is created on first need and reused afterwards; a rebind only points it
     * at the current sheet.
     */
    @Nullable
    private OnFocusChangeListenerImpl giftCardNumberFocusListener;
    @Nullable
    private OnFocusChangeListenerImpl1 giftCardPinFocusListener;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_bar, 6);
        sViewsWithIds.put(R.id.paymentMethod, 7);
        sViewsWithIds.put(R.id.imageViewPaymentIcon, 8);
        sViewsWithIds.put(R.id.paymentMethodName, 9);
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.gift_card_number_layout, 11);
        sViewsWithIds.put(R.id.tvEnterNumber, 12);
        sViewsWithIds.put(R.id.tvSecurityCode, 13);
        sViewsWithIds.put(R.id.spacer, 14);
    }

    public AddGiftCardBottomSheetCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, one slot for each index 0 to 14 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AddGiftCardBottomSheetCcBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the count of watched observables, local field ids 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.welderel.uidesignsystem.components.FAButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.welderel.uidesignsystem.components.FATextView) bindings[9]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[14]
                , (com.welderel.uidesignsystem.components.FATextView) bindings[12]
                , (com.welderel.uidesignsystem.components.FATextView) bindings[13]
        );
        // Removes the binding tags that mapBindings used to find these views.
        this.bottomSheetContainer.setTag(null);
        this.buttonAddGiftCard.setTag(null);
        this.edittextGiftcardNumber.setTag(null);
        this.edittextGiftcardPin.setTag(null);
        this.giftCardParent.setTag(null);
        this.giftCardPinTL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welderel.checkout.generated.callback.OnTextChanged(this, 1);
        mCallback2 = new com.welderel.checkout.generated.callback.OnTextChanged(this, 2);
        // Leaves only bit 0x20 set, which every mask in executeBindings contains, so the first
        // pass binds everything, including the text watchers, which are set only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x20 alone already selects every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, for example a sheet that has been set but not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than giftCardBottomSheet returns false, telling the caller that this layout
        // declares no such variable.
        if (BR.giftCardBottomSheet == variableId) {
            setGiftCardBottomSheet((AddGiftCardBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGiftCardBottomSheet(@Nullable AddGiftCardBottomSheet GiftCardBottomSheet) {
        this.mGiftCardBottomSheet = GiftCardBottomSheet;
        synchronized(this) {
            // Bit 0x10 is in every group mask (0x31, 0x36, 0x38, 0x30), so a new sheet refreshes
            // all views driven by observables. It does not reinstall the text watchers, which need
            // 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.giftCardBottomSheet);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is PIN
        // validity, 1 is number validity, 2 is the number error and 3 is button enabled. Other
        // slots return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftCardBottomSheetIsGiftCardPinValid((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGiftCardBottomSheetIsCardNumberValid((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGiftCardBottomSheetCardNumberError((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeGiftCardBottomSheetIsButtonEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftCardBottomSheetIsGiftCardPinValid(ObservableBoolean GiftCardBottomSheetIsGiftCardPinValid, int fieldId) {
        // Only a whole-value change (BR._all), which ObservableBoolean and ObservableField report
        // on set, marks bit 0x1. Returning true has the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftCardBottomSheetIsCardNumberValid(ObservableBoolean GiftCardBottomSheetIsCardNumberValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only inside mask 0x36, so a change in number validity redraws
                    // only the number error display.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftCardBottomSheetCardNumberError(ObservableField<String> GiftCardBottomSheetCardNumberError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 shares mask 0x36 with 0x2, so the error text and the validity flag
                    // are always read together.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftCardBottomSheetIsButtonEnabled(ObservableBoolean GiftCardBottomSheetIsButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is inside mask 0x38 only, so it affects just the button.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no sheet set, these defaults leave the button disabled, mark both inputs invalid
        // with no number message, and remove the focus listeners.
        boolean giftCardBottomSheetIsGiftCardPinValidGetValue = false;
        androidx.databinding.ObservableBoolean giftCardBottomSheetIsGiftCardPinValid = null;
        boolean giftCardBottomSheetIsCardNumberInvalid = false;
        boolean giftCardBottomSheetIsCardNumberValidGetValue = false;
        com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet giftCardBottomSheet = mGiftCardBottomSheet;
        androidx.databinding.ObservableBoolean giftCardBottomSheetIsCardNumberValid = null;
        java.lang.String giftCardBottomSheetCardNumberErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> giftCardBottomSheetCardNumberError = null;
        boolean giftCardBottomSheetIsButtonEnabledGetValue = false;
        boolean giftCardBottomSheetIsGiftCardPinInvalid = false;
        androidx.databinding.ObservableBoolean giftCardBottomSheetIsButtonEnabled = null;
        com.welderel.checkout.databinding.AddGiftCardBottomSheetCcBindingImpl.OnFocusChangeListenerImpl giftCardBottomSheetOnGiftCardNumberFocusChangedAndroidViewViewBooleanJavaLangObjectGiftCardBottomSheet = null;
        com.welderel.checkout.databinding.AddGiftCardBottomSheetCcBindingImpl.OnFocusChangeListenerImpl1 giftCardBottomSheetOnGiftCardPinFocusChangedAndroidViewViewBooleanJavaLangObjectGiftCardBottomSheet = null;

        // 0x3f covers bits 0 to 5. Example: a PIN validity change sets 0x1, which passes this test
        // and 0x31 but fails 0x36, 0x38 and 0x30, so only the PIN error display is redrawn.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (giftCardBottomSheet != null) {
                        // read GiftCardBottomSheet.isGiftCardPinValid
                        giftCardBottomSheetIsGiftCardPinValid = giftCardBottomSheet.isGiftCardPinValid();
                    }
                    // Registers the current PIN observable in slot 0, so its later sets return
                    // through onFieldChange case 0. A null (no sheet) clears the slot, and a
                    // different observable replaces the old one.
                    updateRegistration(0, giftCardBottomSheetIsGiftCardPinValid);


                    if (giftCardBottomSheetIsGiftCardPinValid != null) {
                        // read GiftCardBottomSheet.isGiftCardPinValid.get()
                        giftCardBottomSheetIsGiftCardPinValidGetValue = giftCardBottomSheetIsGiftCardPinValid.get();
                    }
                // Inverted because the error helper is given whether the input is invalid.
                giftCardBottomSheetIsGiftCardPinInvalid = !giftCardBottomSheetIsGiftCardPinValidGetValue;
            }

            if ((dirtyFlags & 0x36L) != 0) {

                    if (giftCardBottomSheet != null) {
                        // read GiftCardBottomSheet.isCardNumberValid
                        giftCardBottomSheetIsCardNumberValid = giftCardBottomSheet.isCardNumberValid();
                        // read GiftCardBottomSheet.cardNumberError
                        giftCardBottomSheetCardNumberError = giftCardBottomSheet.getCardNumberError();
                    }
                    // Both number observables are registered again whenever either bit 0x2 or 0x4,
                    // or the sheet, changes, since both feed the same errorMessage call.
                    updateRegistration(1, giftCardBottomSheetIsCardNumberValid);
                    updateRegistration(2, giftCardBottomSheetCardNumberError);


                    if (giftCardBottomSheetIsCardNumberValid != null) {
                        // read GiftCardBottomSheet.isCardNumberValid.get()
                        giftCardBottomSheetIsCardNumberValidGetValue = giftCardBottomSheetIsCardNumberValid.get();
                    }
                giftCardBottomSheetIsCardNumberInvalid = !giftCardBottomSheetIsCardNumberValidGetValue;
                if (giftCardBottomSheetCardNumberError != null) {
                    // read GiftCardBottomSheet.cardNumberError.get()
                    giftCardBottomSheetCardNumberErrorGet = giftCardBottomSheetCardNumberError.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (giftCardBottomSheet != null) {
                        // read GiftCardBottomSheet.isButtonEnabled
                        giftCardBottomSheetIsButtonEnabled = giftCardBottomSheet.isButtonEnabled();
                    }
                    updateRegistration(3, giftCardBottomSheetIsButtonEnabled);


                    if (giftCardBottomSheetIsButtonEnabled != null) {
                        // read GiftCardBottomSheet.isButtonEnabled.get()
                        giftCardBottomSheetIsButtonEnabledGetValue = giftCardBottomSheetIsButtonEnabled.get();
                    }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (giftCardBottomSheetIsButtonEnabledGetValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }

            // Runs only for a new sheet or invalidateAll. A null sheet gives null and removes the
            // focus listener; otherwise the cached wrapper is pointed at the current sheet.
            if ((dirtyFlags & 0x30L) != 0) {


                    // read (GiftCardBottomSheet != null) ? (GiftCardBottomSheet::onGiftCardNumberFocusChanged) : (null)
                    giftCardBottomSheetOnGiftCardNumberFocusChangedAndroidViewViewBooleanJavaLangObjectGiftCardBottomSheet = (((giftCardBottomSheet) == (null)) ? (null) : ((this.giftCardNumberFocusListener == null) ? (this.giftCardNumberFocusListener = new OnFocusChangeListenerImpl()) : this.giftCardNumberFocusListener).setValue(giftCardBottomSheet));
                    // read (GiftCardBottomSheet != null) ? (GiftCardBottomSheet::onGiftCardPinFocusChanged) : (null)
                    giftCardBottomSheetOnGiftCardPinFocusChangedAndroidViewViewBooleanJavaLangObjectGiftCardBottomSheet = (((giftCardBottomSheet) == (null)) ? (null) : ((this.giftCardPinFocusListener == null) ? (this.giftCardPinFocusListener = new OnFocusChangeListenerImpl1()) : this.giftCardPinFocusListener).setValue(giftCardBottomSheet));
            }
        }
        // Each view write repeats the mask of the block that computed its value, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0x38L) != 0) {

            this.buttonAddGiftCard.setEnabled(giftCardBottomSheetIsButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.edittextGiftcardNumber.setOnFocusChangeListener(giftCardBottomSheetOnGiftCardNumberFocusChangedAndroidViewViewBooleanJavaLangObjectGiftCardBottomSheet);
            this.edittextGiftcardPin.setOnFocusChangeListener(giftCardBottomSheetOnGiftCardPinFocusChangedAndroidViewViewBooleanJavaLangObjectGiftCardBottomSheet);
        }
        // Watchers are installed only under the invalidateAll bit. They never hold the sheet and
        // read mGiftCardBottomSheet when an event fires, so a new sheet needs no new watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edittextGiftcardNumber, null, mCallback2, null, null);
            TextViewBindingAdapter.setTextWatcher(this.edittextGiftcardPin, null, mCallback1, null, null);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            BindingUtilsCC.errorMessage(this.giftCardParent, giftCardBottomSheetIsCardNumberInvalid, giftCardBottomSheetCardNumberErrorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The PIN message is a fixed string resource read from the view's resources on each
            // pass, while the number message comes from the sheet.
            BindingUtilsCC.errorMessage(this.giftCardPinTL, giftCardBottomSheetIsGiftCardPinInvalid, this.giftCardPinTL.getResources().getString(R.string.card_code_error_message));
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * The sheet that receives focus events; setValue assigns it before the wrapper is
         * installed.
         */
        private com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet value;
        public OnFocusChangeListenerImpl setValue(com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet value) {
            this.value = value;
            // Returning null for a null sheet lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onGiftCardNumberFocusChanged(arg0, arg1);
        }
    }
    /**
     * Works like OnFocusChangeListenerImpl but forwards to onGiftCardPinFocusChanged for the PIN
     * field.
     */
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet value;
        public OnFocusChangeListenerImpl1 setValue(com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onGiftCardPinFocusChanged(arg0, arg1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence text1, int start, int before, int count) {
        // localize variables for thread safety
        // GiftCardBottomSheet != null
        boolean GiftCardBottomSheetJavaLangObjectNull = false;
        // GiftCardBottomSheet
        com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet GiftCardBottomSheet = mGiftCardBottomSheet;



        // Id 2 comes from mCallback2 on the number field and id 1 from mCallback1 on the PIN
        // field; other ids do nothing. Only the new text is passed on; start, before and count are
        // dropped. The sheet is read once into a local, so the null check and the call use the
        // same object.
        switch(sourceId) {



            // from onTextChanged_2
            case 2: {

                GiftCardBottomSheetJavaLangObjectNull = (GiftCardBottomSheet) != (null);


                // With no sheet set, the text change is ignored.
                if (GiftCardBottomSheetJavaLangObjectNull) {
                    GiftCardBottomSheet.onGiftCardNumberTextChanged((java.lang.CharSequence) text1);
                }
                break;
            }
            // from onTextChanged_1
            case 1: {

                GiftCardBottomSheetJavaLangObjectNull = (GiftCardBottomSheet) != (null);


                if (GiftCardBottomSheetJavaLangObjectNull) {
                    GiftCardBottomSheet.onGiftCardPinTextChanged((java.lang.CharSequence) text1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): GiftCardBottomSheet.isGiftCardPinValid
        flag 1 (0x2L): GiftCardBottomSheet.isCardNumberValid
        flag 2 (0x4L): GiftCardBottomSheet.cardNumberError
        flag 3 (0x8L): GiftCardBottomSheet.isButtonEnabled
        flag 4 (0x10L): GiftCardBottomSheet
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): GiftCardBottomSheet.isButtonEnabled.get() is false
        flag 7 (0x80L): GiftCardBottomSheet.isButtonEnabled.get() is true
    flag mapping end*/
}
