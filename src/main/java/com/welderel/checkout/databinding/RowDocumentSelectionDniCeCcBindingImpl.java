/*
 * Keeps the document-type spinner's enabled state in step with the PaymentViewModel. The spinner
 * is enabled when the guest user's RUT number is empty; otherwise it follows isRutMalformed. A new
 * model, or a BR._all change on an observed field, ORs a bit into mDirtyFlags and leads to a
 * rebind. executeBindings then snapshots and clears the flags and re-reads guestUser. It picks an
 * empty or non-empty branch bit and reads isRutMalformed only on the non-empty branch before
 * calling setEnabled.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;

public class RowDocumentSelectionDniCeCcBindingImpl extends RowDocumentSelectionDniCeCcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the label is looked up by id, into slot 2; mapBindings finds the spinner (slot 1)
        // and the root (slot 0) through their tags.
        sViewsWithIds.put(R.id.tv_document_type, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowDocumentSelectionDniCeCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowDocumentSelectionDniCeCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 for guestUser and slot 1 for isRutMalformed, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
            );
        this.spinnerDocumentType.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout _boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0 = _boundView0;
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit and lies inside the 0xf mask, so the next pass
                // recomputes the spinner state from scratch.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the paymentViewModel id is accepted; any other id returns false, telling the caller
        // this layout has no such variable.
        if (BR.paymentViewModel == variableId) {
            setPaymentViewModel((PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentViewModel(@Nullable PaymentViewModel PaymentViewModel) {
        // Stores only the reference; the observables inside the model are registered during the
        // next executeBindings.
        this.mPaymentViewModel = PaymentViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xf mask, so the next pass rebuilds the spinner state from
            // the new model, including a null one.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own paymentViewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.paymentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentViewModelGuestUser((androidx.databinding.ObservableField<com.welderel.checkout.payment.models.GuestUser>) object, fieldId);
            case 1 :
                return onChangePaymentViewModelIsRutMalformed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentViewModelGuestUser(androidx.databinding.ObservableField<com.welderel.checkout.payment.models.GuestUser> PaymentViewModelGuestUser, int fieldId) {
        // Only a whole-value change (BR._all), as sent by ObservableField.set, sets the guestUser
        // bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelIsRutMalformed(androidx.databinding.ObservableBoolean PaymentViewModelIsRutMalformed, int fieldId) {
        // The same rule applies to slot 1: only BR._all sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change that arrives during the pass sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentViewModelGuestUserGetRutNumber = null;
        com.welderel.checkout.payment.viewmodel.PaymentViewModel paymentViewModel = mPaymentViewModel;
        androidx.databinding.ObservableField<com.welderel.checkout.payment.models.GuestUser> paymentViewModelGuestUser = null;
        boolean javaLangStringPaymentViewModelGuestUserGetRutNumberIsEmpty = false;
        com.welderel.checkout.payment.models.GuestUser paymentViewModelGuestUserGet = null;
        boolean paymentViewModelIsRutMalformedGet = false;
        androidx.databinding.ObservableBoolean paymentViewModelIsRutMalformed = null;
        boolean spinnerEnableJavaLangStringPaymentViewModelGuestUserGetRutNumberIsEmptyPaymentViewModelIsRutMalformedGet = false;

        // Any bit in 0xf (guestUser, isRutMalformed, model or invalidateAll) leads to the same
        // full re-read of guestUser.
        if ((dirtyFlags & 0xfL) != 0) {


                if (paymentViewModel != null) {
                    // read paymentViewModel.guestUser
                    paymentViewModelGuestUser = paymentViewModel.getGuestUser();
                }
                // Points slot 0 at the current guestUser observable, so later set calls on it
                // reach onChangePaymentViewModelGuestUser.
                updateRegistration(0, paymentViewModelGuestUser);


                if (paymentViewModelGuestUser != null) {
                    // read paymentViewModel.guestUser.get()
                    paymentViewModelGuestUserGet = paymentViewModelGuestUser.get();
                }


                if (paymentViewModelGuestUserGet != null) {
                    // read paymentViewModel.guestUser.get().rutNumber
                    paymentViewModelGuestUserGetRutNumber = paymentViewModelGuestUserGet.getRutNumber();
                }


                // A null model, guestUser, guestUser value or rutNumber leaves isEmpty false,
                // which selects the non-empty branch below.
                if (paymentViewModelGuestUserGetRutNumber != null) {
                    // read paymentViewModel.guestUser.get().rutNumber.isEmpty()
                    javaLangStringPaymentViewModelGuestUserGetRutNumberIsEmpty = paymentViewModelGuestUserGetRutNumber.isEmpty();
                }
            // Adds a branch bit to the local copy only: 0x20 for an empty RUT, 0x10 otherwise.
            if((dirtyFlags & 0xfL) != 0) {
                if(javaLangStringPaymentViewModelGuestUserGetRutNumberIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // isRutMalformed is only read when the RUT number is not empty
        if ((dirtyFlags & 0x10L) != 0) {

                if (paymentViewModel != null) {
                    // read paymentViewModel.isRutMalformed
                    paymentViewModelIsRutMalformed = new androidx.databinding.ObservableBoolean(paymentViewModel.isRutMalformed());
                }
                // Slot 1 is registered only on the non-empty branch; when the RUT is empty, its
                // earlier registration is left as it was.
                updateRegistration(1, paymentViewModelIsRutMalformed);


                if (paymentViewModelIsRutMalformed != null) {
                    // read paymentViewModel.isRutMalformed.get()
                    paymentViewModelIsRutMalformedGet = paymentViewModelIsRutMalformed.get();
                }
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // Worked cases: rutNumber "" gives true whatever isRutMalformed is; rutNumber "12"
            // with isRutMalformed false gives false; a null model gives false, because both reads
            // keep their defaults.
            spinnerEnableJavaLangStringPaymentViewModelGuestUserGetRutNumberIsEmptyPaymentViewModelIsRutMalformedGet = ((javaLangStringPaymentViewModelGuestUserGetRutNumberIsEmpty) ? (true) : (paymentViewModelIsRutMalformedGet));

            this.spinnerDocumentType.setEnabled(spinnerEnableJavaLangStringPaymentViewModelGuestUserGetRutNumberIsEmptyPaymentViewModelIsRutMalformedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentViewModel.guestUser
        flag 1 (0x2L): paymentViewModel.isRutMalformed
        flag 2 (0x4L): paymentViewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): paymentViewModel.guestUser.get().rutNumber.isEmpty() is false
        flag 5 (0x20L): paymentViewModel.guestUser.get().rutNumber.isEmpty() is true
    flag mapping end*/
}
