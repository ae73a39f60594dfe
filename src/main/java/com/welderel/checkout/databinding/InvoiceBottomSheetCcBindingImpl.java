/*
 * Connects a PaymentViewModel to an invoice form: RUT, industry name, phone and email fields,
 * their error markers, a phone code label and the submit button. A view model change or an
 * observable change sets bits in mDirtyFlags under a lock and asks for a rebind. executeBindings
 * then takes and clears those bits, reads only the properties whose bits are set, re-registers
 * their observers and pushes the values into the views. Typed text returns through four text
 * callbacks, routed by source id in _internalCallbackOnTextChanged, and focus changes return
 * through four small listener classes that forward to the view model. The constructor must end in
 * invalidateAll so that the text watchers, which are attached only on the 0x200 bit, are installed
 * once.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;



/**
 * Implements OnTextChanged.Listener so that each text callback created in the constructor can call
 * back into _internalCallbackOnTextChanged with its own source id.
 */
public class InvoiceBottomSheetCcBindingImpl extends InvoiceBottomSheetCcBinding implements com.welderel.checkout.generated.callback.OnTextChanged.Listener {

    /**
     * Stays null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array, so mapBindings can place views that
     * carry no binding expression. Slots 11 to 33 are filled this way.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs once per class load, before any instance calls mapBindings with these tables.
        sIncludes = null;

        // Slots 0 to 10 are missing here on purpose: those views have binding expressions and are
        // found by their layout tags instead. Each id below must be unique and must exist in the
        // inflated layout, or its slot stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.sliding_bar, 11);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.paymentMethod, 12);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.imageViewPaymentIcon, 13);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.paymentMethodName, 14);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.infoBox, 15);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.infoIcon, 16);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.infoText, 17);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.scrollview, 18);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.formLayout, 19);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.id.txtRutNumber, 20);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.custom_edit_text_ruc, 21);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.etBusinessName, 22);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.spinner_container_industry, 23);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.txtIndustryName, 24);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.industryBarrier, 25);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.etDirection, 26);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.spinner_fields_layout, 27);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.etContacto, 28);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.txtPhone, 29);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.phoneLayout, 30);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.txtEmail, 31);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.custom_edit_text_comments, 32);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.buttonBarrier, 33);
    }
    // views
    @NonNull
    private final com.welderel.uidesignsystem.components.FAEditText mboundView5;
    // listeners
    private InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl mPaymentViewModelOnRUTFocusChangedAndroidViewViewOnFocusChangeListener;
    /**
     * Focus listener wrappers are created lazily on the first rebind that has a view model and are
     * then reused, with only their target view model swapped through setValue.
     */
    private InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl1 mPaymentViewModelOnIndustryFocusChangedAndroidViewViewOnFocusChangeListener;
    private InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl2 mPaymentViewModelOnEmailFocusChangedAndroidViewViewOnFocusChangeListener;
    private InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl3 mPaymentViewModelOnPhoneFocusChangedAndroidViewViewOnFocusChangeListener;

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * The total of 34 slots must match the highest index used below plus one (33), or mapBindings
     * will not size the array correctly.
     */
    public InvoiceBottomSheetCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views found by mapBindings and hands them to the base class in the exact
     * parameter order it declares. The value 8 is the number of local observable ids, 0 to 7, that
     * onFieldChange switches on.
     */
    private InvoiceBottomSheetCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.welderel.uidesignsystem.components.FAButton) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[32]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[21]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[22]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[28]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[26]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[9]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[4]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.welderel.uidesignsystem.components.TintableImageView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[31]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[24]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[29]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[20]
            );
            // Clears the binding tags that mapBindings used to locate slots 0 to 10, so they do
            // not stay on the views as stray tags.
            this.btnSubmit.setTag(null);
            this.etEmail.setTag(null);
            this.etIndustryName.setTag(null);
            this.etPhone.setTag(null);
            this.etRutNumber.setTag(null);
            this.invoiceParent.setTag(null);
            this.layoutEmail.setTag(null);
            this.layoutIndustryName.setTag(null);
            this.layoutPhone.setTag(null);
            this.layoutRutNumber.setTag(null);
            // Slot 5 is the one bound view the base class does not hold; it displays the formatted
            // phone number code.
            this.mboundView5 = (com.welderel.uidesignsystem.components.FAEditText) bindings[5];
            this.mboundView5.setTag(null);
            // setRootTag attaches this binding to the root view so the binding can be retrieved
            // from the view later.
            setRootTag(root);
            // listeners
            mCallback15 = new com.welderel.checkout.generated.callback.OnTextChanged(this, 4);
            // Source ids pair with fields in _internalCallbackOnTextChanged: 1 is RUT, 2 is
            // industry, 3 is phone, 4 is email. The same pairing is used when the watchers are
            // attached in executeBindings, so mCallback13 must stay on etIndustryName, and so on.
            mCallback13 = new com.welderel.checkout.generated.callback.OnTextChanged(this, 2);
            mCallback14 = new com.welderel.checkout.generated.callback.OnTextChanged(this, 3);
            mCallback12 = new com.welderel.checkout.generated.callback.OnTextChanged(this, 1);
            // Schedules the first full bind. That bind is also the only time the 0x200-only block
            // runs and attaches the text watchers.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which observers can change from other threads while
        // executeBindings is reading and clearing it.
        synchronized(this) {
                // Assigning 0x200 instead of OR-ing it loses nothing: every block mask in
                // executeBindings (0x3ff, 0x301, 0x340 and so on) contains 0x200, so all blocks
                // run anyway.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change or invalidation bit is waiting for executeBindings to clear
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only paymentViewModel is accepted. Any other variable id leaves the binding untouched and
     * returns false, so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.welderel.checkout.BR.paymentViewModel == variableId) {
            setPaymentViewModel((com.welderel.checkout.payment.viewmodel.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then marks bit 0x100. Every block mask except 0x200 includes 0x100,
     * so the next rebind re-reads every observable from the new model and moves each registration
     * to it.
     */
    @Override
    public void setPaymentViewModel(@Nullable com.welderel.checkout.payment.viewmodel.PaymentViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding itself, for layouts that bind to this binding's
        // paymentViewModel property.
        notifyPropertyChanged(com.welderel.checkout.BR.paymentViewModel);
        // requestRebind schedules executeBindings; it does not run the bind on the spot.
        super.requestRebind();
    }

    /**
     * Routes a change from one registered observable to its handler by the local id it was
     * registered with in executeBindings; ids 0 to 7 match the updateRegistration calls. An
     * unknown id returns false and nothing is marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentViewModelIsInValidEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePaymentViewModelIsInValidPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePaymentViewModelTempformattedRUT((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePaymentViewModelInvoiceBindableData((androidx.lifecycle.MutableLiveData<com.welderel.checkout.payment.models.Invoice>) object, fieldId);
            case 4 :
                return onChangePaymentViewModelIsInValidIndustryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePaymentViewModelIsInValidIndustry((androidx.lifecycle.MutableLiveData<com.welderel.checkout.payment.models.SpinnerData>) object, fieldId);
            case 6 :
                return onChangePaymentViewModelIsAllFieldValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePaymentViewModelIsInValidRUT((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-value changes to the email error field mark bit 0x1. The handlers below follow the
     * same pattern with the next bit: 0x2 phone, 0x4 formatted RUT, 0x8 invoice data, 0x10
     * industry name, 0x20 industry spinner, 0x40 all-valid flag, 0x80 RUT error.
     */
    private boolean onChangePaymentViewModelIsInValidEmail(androidx.databinding.ObservableField<java.lang.String> PaymentViewModelIsInValidEmail, int fieldId) {
        // Only a BR._all notification, the kind ObservableField and LiveData changes produce here,
        // marks the field dirty. A notification for any other property id returns false and
        // triggers no rebind.
        if (fieldId == com.welderel.checkout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelIsInValidPhone(androidx.databinding.ObservableField<java.lang.String> PaymentViewModelIsInValidPhone, int fieldId) {
        if (fieldId == com.welderel.checkout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelTempformattedRUT(androidx.databinding.ObservableField<java.lang.String> PaymentViewModelTempformattedRUT, int fieldId) {
        if (fieldId == com.welderel.checkout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Invoice data is LiveData, so its changes come through the LiveData registration made with id
     * 3 rather than through an ObservableField callback.
     */
    private boolean onChangePaymentViewModelInvoiceBindableData(androidx.lifecycle.MutableLiveData<com.welderel.checkout.payment.models.Invoice> PaymentViewModelInvoiceBindableData, int fieldId) {
        if (fieldId == com.welderel.checkout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelIsInValidIndustryName(androidx.databinding.ObservableField<java.lang.String> PaymentViewModelIsInValidIndustryName, int fieldId) {
        if (fieldId == com.welderel.checkout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelIsInValidIndustry(androidx.lifecycle.MutableLiveData<com.welderel.checkout.payment.models.SpinnerData> PaymentViewModelIsInValidIndustry, int fieldId) {
        if (fieldId == com.welderel.checkout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelIsAllFieldValid(androidx.databinding.ObservableBoolean PaymentViewModelIsAllFieldValid, int fieldId) {
        if (fieldId == com.welderel.checkout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelIsInValidRUT(androidx.databinding.ObservableField<java.lang.String> PaymentViewModelIsInValidRUT, int fieldId) {
        if (fieldId == com.welderel.checkout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bind runs in two stages. The first reads from the view model only the values whose dirty
     * bits are set, re-registering each observable it reads. The second writes those values into
     * views, guarded by the same masks. Any bit set while this runs lands in mDirtyFlags again and
     * is handled on the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives after this
        // point sets a fresh bit rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setPaymentViewModel cannot swap the model partway
        // through the bind.
        com.welderel.checkout.payment.viewmodel.PaymentViewModel paymentViewModel = mPaymentViewModel;
        boolean paymentViewModelIsInValidRUTGetJavaLangObjectNull = false;
        java.lang.String paymentViewModelInvoiceBindableDataGetPhoneNumber = null;
        java.lang.String paymentViewModelInvoiceBindableDataGetIndustryName = null;
        InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl3 paymentViewModelOnPhoneFocusChangedAndroidViewViewOnFocusChangeListener = null;
        InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl1 paymentViewModelOnIndustryFocusChangedAndroidViewViewOnFocusChangeListener = null;
        InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl paymentViewModelOnRUTFocusChangedAndroidViewViewOnFocusChangeListener = null;
        java.lang.String paymentViewModelInvoiceBindableDataGetEmail = null;
        android.graphics.drawable.Drawable paymentViewModelIsInValidIndustryDrawable = null;
        java.lang.String paymentViewModelTempformattedRUTGet = null;
        int paymentViewModelPhoneNumberLengthWithoutCode = 0;
        InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl2 paymentViewModelOnEmailFocusChangedAndroidViewViewOnFocusChangeListener = null;
        java.lang.String paymentViewModelFormattedPhoneNumberCode = null;
        boolean paymentViewModelIsInValidEmailGetJavaLangObjectNull = false;
        android.graphics.drawable.Drawable paymentViewModelIsInValidEmailDrawable = null;
        android.graphics.drawable.Drawable paymentViewModelIsInValidPhoneDrawable = null;
        boolean paymentViewModelIsAllFieldValidGet = false;
        boolean paymentViewModelIsInValidIndustryNameGetJavaLangObjectNull = false;
        boolean paymentViewModelIsInValidPhoneGetJavaLangObjectNull = false;
        android.graphics.drawable.Drawable paymentViewModelIsInValidRUTDrawable = null;

        // 0x3ff covers the ten change bits 0x1 to 0x200. When none is set, all reads are skipped
        // and the locals keep their defaults: null, false or 0.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Example: if only the email error field changed, dirtyFlags is 0x1. Then 0x1 & 0x301
            // is non-zero and this block runs, while 0x1 & 0x302 is 0 and the phone block is
            // skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> paymentViewModelIsInValidEmail = null;
                java.lang.String paymentViewModelIsInValidEmailGet = null;

                if (paymentViewModel != null) {
                    // read paymentViewModel.isInValidEmail
                    paymentViewModelIsInValidEmail = paymentViewModel.isInValidEmail();
                }
                // Re-registering under id 0 on every pass moves the observer to the current
                // model's field, and drops it when the model or field is null, so a replaced model
                // stops triggering rebinds.
                updateRegistration(0, paymentViewModelIsInValidEmail);

                if (paymentViewModelIsInValidEmail != null) {
                    // read paymentViewModel.isInValidEmail.get()
                    paymentViewModelIsInValidEmailGet = paymentViewModelIsInValidEmail.get();
                }

                // read paymentViewModel.isInValidEmail.get() == null
                paymentViewModelIsInValidEmailGetJavaLangObjectNull = (paymentViewModelIsInValidEmailGet) == (null);
                // The bits added here record which side of the null test was taken. They exist
                // only in the local copy and never reach mDirtyFlags.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (paymentViewModelIsInValidEmailGetJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read paymentViewModel.isInValidEmail.get() == null ? @drawable/ic_cross_red : null
                paymentViewModelIsInValidEmailDrawable = ((paymentViewModelIsInValidEmailGetJavaLangObjectNull) ? (AppCompatResources.getDrawable(this.etEmail.getContext(), com.welderel.checkout.CheckoutResourceIds.drawable.ic_cross_red)) : (null));
            }
            // Runs only when the model is set or everything is invalidated, because these values
            // come from plain getters with no observable to watch.
            if ((dirtyFlags & 0x300L) != 0) {

                // With no model, all four listener locals stay null and the phone length stays 0.
                // Those are the values pushed to the views below.
                if (paymentViewModel != null) {
                    // read paymentViewModel == null ? null : paymentViewModel.onRUTFocusChanged(:view,:hasFocus)
                    paymentViewModelOnRUTFocusChangedAndroidViewViewOnFocusChangeListener = (((mPaymentViewModelOnRUTFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mPaymentViewModelOnRUTFocusChangedAndroidViewViewOnFocusChangeListener = new InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl()) : mPaymentViewModelOnRUTFocusChangedAndroidViewViewOnFocusChangeListener).setValue(paymentViewModel));
                    // read paymentViewModel.getFormattedPhoneNumberCode()
                    paymentViewModelFormattedPhoneNumberCode = paymentViewModel.getFormattedPhoneNumberCode();
                    // read paymentViewModel == null ? null : paymentViewModel.onIndustryFocusChanged(:view,:hasFocus)
                    paymentViewModelOnIndustryFocusChangedAndroidViewViewOnFocusChangeListener = (((mPaymentViewModelOnIndustryFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mPaymentViewModelOnIndustryFocusChangedAndroidViewViewOnFocusChangeListener = new InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl1()) : mPaymentViewModelOnIndustryFocusChangedAndroidViewViewOnFocusChangeListener).setValue(paymentViewModel));
                    // read paymentViewModel == null ? null : paymentViewModel.onEmailFocusChanged(:view,:hasFocus)
                    paymentViewModelOnEmailFocusChangedAndroidViewViewOnFocusChangeListener = (((mPaymentViewModelOnEmailFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mPaymentViewModelOnEmailFocusChangedAndroidViewViewOnFocusChangeListener = new InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl2()) : mPaymentViewModelOnEmailFocusChangedAndroidViewViewOnFocusChangeListener).setValue(paymentViewModel));
                    // read paymentViewModel == null ? null : paymentViewModel.onPhoneFocusChanged(:view,:hasFocus)
                    paymentViewModelOnPhoneFocusChangedAndroidViewViewOnFocusChangeListener = (((mPaymentViewModelOnPhoneFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mPaymentViewModelOnPhoneFocusChangedAndroidViewViewOnFocusChangeListener = new InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl3()) : mPaymentViewModelOnPhoneFocusChangedAndroidViewViewOnFocusChangeListener).setValue(paymentViewModel));
                    // read paymentViewModel.getPhoneNumberLengthWithoutCode()
                    paymentViewModelPhoneNumberLengthWithoutCode = paymentViewModel.getPhoneNumberLengthWithoutCode();
                }
            }
            // Same pattern as the email block, using id 1 and the phone error field: a null value
            // selects the red cross drawable.
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> paymentViewModelIsInValidPhone = null;
                java.lang.String paymentViewModelIsInValidPhoneGet = null;

                if (paymentViewModel != null) {
                    // read paymentViewModel.isInValidPhone
                    paymentViewModelIsInValidPhone = paymentViewModel.isInValidPhone();
                }
                updateRegistration(1, paymentViewModelIsInValidPhone);

                if (paymentViewModelIsInValidPhone != null) {
                    // read paymentViewModel.isInValidPhone.get()
                    paymentViewModelIsInValidPhoneGet = paymentViewModelIsInValidPhone.get();
                }

                // read paymentViewModel.isInValidPhone.get() == null
                paymentViewModelIsInValidPhoneGetJavaLangObjectNull = (paymentViewModelIsInValidPhoneGet) == (null);
                if ((dirtyFlags & 0x302L) != 0) {
                    if (paymentViewModelIsInValidPhoneGetJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read paymentViewModel.isInValidPhone.get() == null ? @drawable/ic_cross_red : null
                paymentViewModelIsInValidPhoneDrawable = ((paymentViewModelIsInValidPhoneGetJavaLangObjectNull) ? (AppCompatResources.getDrawable(this.etPhone.getContext(), com.welderel.checkout.CheckoutResourceIds.drawable.ic_cross_red)) : (null));
            }
            // Reads the formatted RUT string later pushed into etRutNumber; it stays null if the
            // model or field is absent.
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> paymentViewModelTempformattedRUT = null;

                if (paymentViewModel != null) {
                    // read paymentViewModel.tempformattedRUT
                    paymentViewModelTempformattedRUT = paymentViewModel.getTempformattedRUT();
                }
                updateRegistration(2, paymentViewModelTempformattedRUT);

                if (paymentViewModelTempformattedRUT != null) {
                    // read paymentViewModel.tempformattedRUT.get()
                    paymentViewModelTempformattedRUTGet = paymentViewModelTempformattedRUT.get();
                }
            }
            // One LiveData holds the Invoice whose email, industry name and phone number fill
            // three fields. A null Invoice leaves all three strings null.
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.lifecycle.LiveData<com.welderel.checkout.payment.models.Invoice> paymentViewModelInvoiceBindableData = null;
                com.welderel.checkout.payment.models.Invoice paymentViewModelInvoiceBindableDataGetValue = null;

                if (paymentViewModel != null) {
                    // read paymentViewModel.invoiceBindableData
                    paymentViewModelInvoiceBindableData = paymentViewModel.getInvoiceBindableData();
                }
                // LiveData needs its own registration call; id 3 matches case 3 in onFieldChange.
                updateLiveDataRegistration(3, paymentViewModelInvoiceBindableData);

                if (paymentViewModelInvoiceBindableData != null) {
                    // read paymentViewModel.invoiceBindableData.getValue()
                    paymentViewModelInvoiceBindableDataGetValue = paymentViewModelInvoiceBindableData.getValue();
                }

                if (paymentViewModelInvoiceBindableDataGetValue != null) {
                    // read paymentViewModel.invoiceBindableData.getValue().getIndustryName()
                    paymentViewModelInvoiceBindableDataGetIndustryName = paymentViewModelInvoiceBindableDataGetValue.getIndustryName();
                    // read paymentViewModel.invoiceBindableData.getValue().getEmail()
                    paymentViewModelInvoiceBindableDataGetEmail = paymentViewModelInvoiceBindableDataGetValue.getEmail();
                    // read paymentViewModel.invoiceBindableData.getValue().getPhoneNumber()
                    paymentViewModelInvoiceBindableDataGetPhoneNumber = paymentViewModelInvoiceBindableDataGetValue.getPhoneNumber();
                }
            }
            // This industry-name error field drives only the error colouring of
            // layoutIndustryName. The drawable on etIndustryName comes from the separate
            // isInValidIndustry LiveData in the next block.
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> paymentViewModelIsInValidIndustryName = null;
                java.lang.String paymentViewModelIsInValidIndustryNameGet = null;

                if (paymentViewModel != null) {
                    // read paymentViewModel.isInValidIndustryName
                    paymentViewModelIsInValidIndustryName = paymentViewModel.isInValidIndustryName();
                }
                updateRegistration(4, paymentViewModelIsInValidIndustryName);

                if (paymentViewModelIsInValidIndustryName != null) {
                    // read paymentViewModel.isInValidIndustryName.get()
                    paymentViewModelIsInValidIndustryNameGet = paymentViewModelIsInValidIndustryName.get();
                }

                // read paymentViewModel.isInValidIndustryName.get() == null
                paymentViewModelIsInValidIndustryNameGetJavaLangObjectNull = (paymentViewModelIsInValidIndustryNameGet) == (null);
                if ((dirtyFlags & 0x310L) != 0) {
                    if (paymentViewModelIsInValidIndustryNameGetJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // A null spinner value, or no LiveData at all, selects the red cross drawable for
            // etIndustryName.
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.lifecycle.LiveData<com.welderel.checkout.payment.models.SpinnerData> paymentViewModelIsInValidIndustry = null;
                com.welderel.checkout.payment.models.SpinnerData paymentViewModelIsInValidIndustryGetValue = null;
                boolean paymentViewModelIsInValidIndustryGetValueJavaLangObjectNull = false;

                if (paymentViewModel != null) {
                    // read paymentViewModel.isInValidIndustry
                    paymentViewModelIsInValidIndustry = paymentViewModel.isInValidIndustry();
                }
                updateLiveDataRegistration(5, paymentViewModelIsInValidIndustry);

                if (paymentViewModelIsInValidIndustry != null) {
                    // read paymentViewModel.isInValidIndustry.getValue()
                    paymentViewModelIsInValidIndustryGetValue = paymentViewModelIsInValidIndustry.getValue();
                }

                // read paymentViewModel.isInValidIndustry.getValue() == null
                paymentViewModelIsInValidIndustryGetValueJavaLangObjectNull = (paymentViewModelIsInValidIndustryGetValue) == (null);
                if ((dirtyFlags & 0x320L) != 0) {
                    if (paymentViewModelIsInValidIndustryGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read paymentViewModel.isInValidIndustry.getValue() == null ? @drawable/ic_cross_red : null
                paymentViewModelIsInValidIndustryDrawable = ((paymentViewModelIsInValidIndustryGetValueJavaLangObjectNull) ? (AppCompatResources.getDrawable(this.etIndustryName.getContext(), com.welderel.checkout.CheckoutResourceIds.drawable.ic_cross_red)) : (null));
            }
            // The submit button's enabled state defaults to false when the model or its flag is
            // missing.
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableBoolean paymentViewModelIsAllFieldValid = null;

                if (paymentViewModel != null) {
                    // read paymentViewModel.isAllFieldValid
                    paymentViewModelIsAllFieldValid = paymentViewModel.isAllFieldValid();
                }
                updateRegistration(6, paymentViewModelIsAllFieldValid);

                if (paymentViewModelIsAllFieldValid != null) {
                    // read paymentViewModel.isAllFieldValid.get()
                    paymentViewModelIsAllFieldValidGet = paymentViewModelIsAllFieldValid.get();
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (paymentViewModelIsAllFieldValidGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // The RUT error field is handled like email and phone, under id 7, with the same
            // null-means-cross rule.
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> paymentViewModelIsInValidRUT = null;
                java.lang.String paymentViewModelIsInValidRUTGet = null;

                if (paymentViewModel != null) {
                    // read paymentViewModel.isInValidRUT
                    paymentViewModelIsInValidRUT = paymentViewModel.isInValidRUT();
                }
                updateRegistration(7, paymentViewModelIsInValidRUT);

                if (paymentViewModelIsInValidRUT != null) {
                    // read paymentViewModel.isInValidRUT.get()
                    paymentViewModelIsInValidRUTGet = paymentViewModelIsInValidRUT.get();
                }

                // read paymentViewModel.isInValidRUT.get() == null
                paymentViewModelIsInValidRUTGetJavaLangObjectNull = (paymentViewModelIsInValidRUTGet) == (null);
                if ((dirtyFlags & 0x380L) != 0) {
                    if (paymentViewModelIsInValidRUTGetJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read paymentViewModel.isInValidRUT.get() == null ? @drawable/ic_cross_red : null
                paymentViewModelIsInValidRUTDrawable = ((paymentViewModelIsInValidRUTGetJavaLangObjectNull) ? (AppCompatResources.getDrawable(this.etRutNumber.getContext(), com.welderel.checkout.CheckoutResourceIds.drawable.ic_cross_red)) : (null));
            }
        }
        // Second stage: each view update is guarded by the same mask as the read that fed it, so
        // views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x340L) != 0) {

            this.btnSubmit.setEnabled(paymentViewModelIsAllFieldValidGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.etEmail, paymentViewModelIsInValidEmailDrawable);
            // colorIfError receives the same null test that chose the drawable, plus the email
            // error text, so the icon and the layout styling follow one condition.
            com.welderel.checkout.base.utils.BindingUtilsCC.colorIfError(this.layoutEmail, paymentViewModelIsInValidEmailGetJavaLangObjectNull, this.layoutEmail.getResources().getString(com.welderel.checkout.CheckoutResourceIds.string.email_error_message));
        }
        // Text is taken from the Invoice snapshot read above, so all three fields refresh together
        // whenever the LiveData emits.
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.etEmail, paymentViewModelInvoiceBindableDataGetEmail);
            TextViewBindingAdapter.setText(this.etIndustryName, paymentViewModelInvoiceBindableDataGetIndustryName);
            TextViewBindingAdapter.setText(this.etPhone, paymentViewModelInvoiceBindableDataGetPhoneNumber);
        }
        // With no model, the focus handlers receive null listeners and the phone limit becomes 0.
        // A LengthFilter with max 0 accepts no characters.
        if ((dirtyFlags & 0x300L) != 0) {

            com.welderel.checkout.base.utils.BindingUtilsCC.onFocusChange(this.etEmail, paymentViewModelOnEmailFocusChangedAndroidViewViewOnFocusChangeListener);
            com.welderel.checkout.base.utils.BindingUtilsCC.onFocusChange(this.etIndustryName, paymentViewModelOnIndustryFocusChangedAndroidViewViewOnFocusChangeListener);
            // replace the phone field's max length filter, or append one if it has none
            android.text.InputFilter[] etPhoneFilters = this.etPhone.getFilters();
            // Worked cases: if the existing filters are [AllCaps, LengthFilter(8)] and the length
            // is 10, the second entry is replaced. If they are [AllCaps], a two-entry array ending
            // in LengthFilter(10) is built.
            if (etPhoneFilters == null) {
                etPhoneFilters = new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(paymentViewModelPhoneNumberLengthWithoutCode)};
            }
            else {
                boolean lengthFilterFound = false;
                for (int i = 0; i < etPhoneFilters.length; i++) {
                    android.text.InputFilter filter = etPhoneFilters[i];
                    if (filter instanceof android.text.InputFilter.LengthFilter) {
                        lengthFilterFound = true;
                        // An equal limit keeps the existing filter object, and the loop stops at
                        // the first LengthFilter it finds.
                        if (((android.text.InputFilter.LengthFilter) filter).getMax() != paymentViewModelPhoneNumberLengthWithoutCode) {
                            etPhoneFilters[i] = new android.text.InputFilter.LengthFilter(paymentViewModelPhoneNumberLengthWithoutCode);
                        }
                        break;
                    }
                }
                // The array is copied into a longer one rather than modified in place, because
                // arrays have a fixed size.
                if (!lengthFilterFound) {
                    int length = etPhoneFilters.length;
                    android.text.InputFilter[] extendedFilters = new android.text.InputFilter[length + 1];
                    System.arraycopy(etPhoneFilters, 0, extendedFilters, 0, length);
                    extendedFilters[length] = new android.text.InputFilter.LengthFilter(paymentViewModelPhoneNumberLengthWithoutCode);
                    etPhoneFilters = extendedFilters;
                }
            }
            // setFilters is called even when nothing changed, so the view always holds the array
            // checked above.
            this.etPhone.setFilters(etPhoneFilters);
            com.welderel.checkout.base.utils.BindingUtilsCC.onFocusChange(this.etPhone, paymentViewModelOnPhoneFocusChangedAndroidViewViewOnFocusChangeListener);
            com.welderel.checkout.base.utils.BindingUtilsCC.onFocusChange(this.etRutNumber, paymentViewModelOnRUTFocusChangedAndroidViewViewOnFocusChangeListener);
            // The phone code goes to the separate slot-5 field, while etPhone holds only the
            // number, limited by the length read alongside it.
            TextViewBindingAdapter.setText(this.mboundView5, paymentViewModelFormattedPhoneNumberCode);
        }
        // This block runs only on the invalidateAll bit. The watchers read mPaymentViewModel when
        // text changes, so swapping the model later needs no re-attach.
        if ((dirtyFlags & 0x200L) != 0) {

            // Each field gets its touch listener and its text watcher. Only the on-changed slot of
            // setTextWatcher is filled.
            com.welderel.checkout.base.utils.BindingUtilsCC.setTouchListener(this.etEmail, true);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, mCallback15, null, null);
            com.welderel.checkout.base.utils.BindingUtilsCC.setTouchListener(this.etIndustryName, true);
            TextViewBindingAdapter.setTextWatcher(this.etIndustryName, null, mCallback13, null, null);
            com.welderel.checkout.base.utils.BindingUtilsCC.setTouchListener(this.etPhone, true);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, mCallback14, null, null);
            com.welderel.checkout.base.utils.BindingUtilsCC.setTouchListener(this.etRutNumber, true);
            TextViewBindingAdapter.setTextWatcher(this.etRutNumber, null, mCallback12, null, null);
        }
        // A null drawable removes the end icon from etIndustryName.
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.etIndustryName, paymentViewModelIsInValidIndustryDrawable);
        }
        // Same pairing as email: the drawable and the error colouring share one null test, with
        // the phone error text.
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.etPhone, paymentViewModelIsInValidPhoneDrawable);
            com.welderel.checkout.base.utils.BindingUtilsCC.colorIfError(this.layoutPhone, paymentViewModelIsInValidPhoneGetJavaLangObjectNull, this.layoutPhone.getResources().getString(com.welderel.checkout.CheckoutResourceIds.string.phone_error_message));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // set the end compound drawable, keeping the other three
            if (paymentViewModelIsInValidRUTDrawable != null) {
                // setCompoundDrawablesRelative draws a drawable at its current bounds, which start
                // empty, so the bounds are set to the drawable's intrinsic size first. A null
                // drawable clears the end slot.
                paymentViewModelIsInValidRUTDrawable.setBounds(0, 0, paymentViewModelIsInValidRUTDrawable.getIntrinsicWidth(), paymentViewModelIsInValidRUTDrawable.getIntrinsicHeight());
            }
            android.graphics.drawable.Drawable[] etRutNumberDrawables = this.etRutNumber.getCompoundDrawablesRelative();
            // Relative order is start, top, end, bottom, so index 2 receives the new icon while
            // the others are read back unchanged.
            this.etRutNumber.setCompoundDrawablesRelative(etRutNumberDrawables[0], etRutNumberDrawables[1], paymentViewModelIsInValidRUTDrawable, etRutNumberDrawables[3]);
            // Uses the RUT null test and the RUT error text, in the same way as the email and
            // phone layouts.
            com.welderel.checkout.base.utils.BindingUtilsCC.colorIfError(this.layoutRutNumber, paymentViewModelIsInValidRUTGetJavaLangObjectNull, this.layoutRutNumber.getResources().getString(com.welderel.checkout.CheckoutResourceIds.string.rut_error_message));
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The RUT text is set through setStringWIthSelection rather than
            // TextViewBindingAdapter.setText, which is what the other text fields use.
            com.welderel.checkout.base.utils.BindingUtilsCC.setStringWIthSelection(this.etRutNumber, paymentViewModelTempformattedRUTGet);
        }
        // The industry layout is coloured from the industry-name field, while the industry icon
        // above comes from the spinner LiveData, so the two can differ.
        if ((dirtyFlags & 0x310L) != 0) {

            // Passes the industry error text along with the null test from isInValidIndustryName.
            com.welderel.checkout.base.utils.BindingUtilsCC.colorIfError(this.layoutIndustryName, paymentViewModelIsInValidIndustryNameGetJavaLangObjectNull, this.layoutIndustryName.getResources().getString(com.welderel.checkout.CheckoutResourceIds.string.industry_error_message));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // paymentViewModel
        com.welderel.checkout.payment.viewmodel.PaymentViewModel paymentViewModel = mPaymentViewModel;
        // paymentViewModel != null
        boolean paymentViewModelJavaLangObjectNull = false;



        // Text typed before a model is set, or after it is cleared, is dropped rather than queued.
        paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
        if (paymentViewModelJavaLangObjectNull) {



            // Source ids come from the constructor: 1 RUT, 2 industry, 3 phone, 4 email. Only the
            // new text is forwarded; the start, before and count arguments are ignored.
            switch(sourceId) {
                case 1: {
                    // paymentViewModel.onRUTTextChanged(:s)
                    paymentViewModel.onRUTTextChanged(callbackArg_0);
                    break;
                }
                case 2: {
                    // paymentViewModel.onIndustryTextChanged(:s)
                    paymentViewModel.onIndustryTextChanged(callbackArg_0);
                    break;
                }
                case 3: {
                    // paymentViewModel.onPhoneTextChanged(:s)
                    paymentViewModel.onPhoneTextChanged(callbackArg_0);
                    break;
                }
                case 4: {
                    // paymentViewModel.onEmailTextChanged(:s)
                    paymentViewModel.onEmailTextChanged(callbackArg_0);
                    break;
                }
            }
        }
    }
    // Listener Stub Implementations
    public  static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Holds the model the focus event is sent to; it is replaced on each rebind through
         * setValue.
         */
        private com.welderel.checkout.payment.viewmodel.PaymentViewModel value;
        /**
         * Returning null for a null model lets a caller clear the view's listener in the same
         * expression that updates the wrapper. In executeBindings it is called only with a
         * non-null model.
         */
        public InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl setValue(com.welderel.checkout.payment.viewmodel.PaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            // Forwards RUT focus changes. Impl1, Impl2 and Impl3 below forward industry, email and
            // phone focus in the same way.
            value.onRUTFocusChanged(view, hasFocus);
        }
    }
    /**
     * Attached to etIndustryName in executeBindings, forwarding to onIndustryFocusChanged.
     */
    public  static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private com.welderel.checkout.payment.viewmodel.PaymentViewModel value;
        public InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl1 setValue(com.welderel.checkout.payment.viewmodel.PaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            value.onIndustryFocusChanged(view, hasFocus);
        }
    }
    /**
     * Attached to etEmail in executeBindings, forwarding to onEmailFocusChanged.
     */
    public  static class OnFocusChangeListenerImpl2 implements android.view.View.OnFocusChangeListener{
        private com.welderel.checkout.payment.viewmodel.PaymentViewModel value;
        public InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl2 setValue(com.welderel.checkout.payment.viewmodel.PaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            value.onEmailFocusChanged(view, hasFocus);
        }
    }
    /**
     * Attached to etPhone in executeBindings, forwarding to onPhoneFocusChanged.
     */
    public  static class OnFocusChangeListenerImpl3 implements android.view.View.OnFocusChangeListener{
        private com.welderel.checkout.payment.viewmodel.PaymentViewModel value;
        public InvoiceBottomSheetCcBindingImpl.OnFocusChangeListenerImpl3 setValue(com.welderel.checkout.payment.viewmodel.PaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            value.onPhoneFocusChanged(view, hasFocus);
        }
    }
    /**
     * Assigned once in the constructor and attached to the fields in the 0x200 block; the number
     * in each name differs from the source id it carries, for example mCallback15 carries id 4 for
     * email.
     */
    private  final  TextViewBindingAdapter.OnTextChanged mCallback15;
    private  final  TextViewBindingAdapter.OnTextChanged mCallback13;
    private  final  TextViewBindingAdapter.OnTextChanged mCallback14;
    private  final  TextViewBindingAdapter.OnTextChanged mCallback12;
}
