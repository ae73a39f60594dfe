/*
 * Drives the RUT-number row from the PaymentViewModel: the edit text's enabled state, its
 * red-cross end drawable, the TextInputLayout's error colouring and, on a full invalidation, a
 * touch listener. Four observables are registered in slots 0 to 3: documentError, guestUser,
 * isRutMalformed and isInValidGuestRUT. A BR._all change in any of them, or a new model, ORs one
 * bit into mDirtyFlags. executeBindings snapshots and clears those flags, then uses masks to redo
 * only the reads and view writes that depend on the set bits. It adds branch bits to a local copy
 * to choose the empty or non-empty RUT path.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;

public class RowDocumentTypeViewCcBindingImpl extends RowDocumentTypeViewCcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the label is looked up by id, into slot 3; the edit text, input layout and root
        // fill slots 2, 1 and 0 through their tags.
        sViewsWithIds.put(R.id.txtRutNumber, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowDocumentTypeViewCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDocumentTypeViewCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            );
        this.etRutNumber.setTag(null);
        this.layoutRutNumber.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout _boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0 = _boundView0;
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidateAll bit and falls inside masks 0x5f, 0x59, 0x58 and 0x56,
                // so a full pass rewrites every view property and also attaches the touch
                // listener.
                mDirtyFlags = 0x40L;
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
        // paymentViewModel and constants are accepted; any other id returns false.
        if (BR.paymentViewModel == variableId) {
            setPaymentViewModel((PaymentViewModel) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((com.welderel.checkout.base.utils.CheckoutConstants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentViewModel(@Nullable PaymentViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
        synchronized(this) {
            // Bit 0x10 lies in all three model masks (0x59, 0x58 and 0x56), so the next pass
            // re-reads every observable from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.paymentViewModel);
        super.requestRebind();
    }
    @Override
    public void setConstants(@Nullable com.welderel.checkout.base.utils.CheckoutConstants Constants) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot: 0 is documentError, 1 guestUser, 2 isRutMalformed and 3
        // isInValidGuestRUT; each handler sets its low bit only on a BR._all change.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentViewModelDocumentError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePaymentViewModelGuestUser((androidx.databinding.ObservableField<com.welderel.checkout.payment.models.GuestUser>) object, fieldId);
            case 2 :
                return onChangePaymentViewModelIsRutMalformed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePaymentViewModelIsInValidGuestRUT((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentViewModelDocumentError(androidx.databinding.ObservableField<java.lang.String> PaymentViewModelDocumentError, int fieldId) {
        // 0x1 falls only in mask 0x59. It re-reads documentError and isInValidGuestRUT and
        // reapplies colorIfError, but leaves the drawable and enabled state alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelGuestUser(androidx.databinding.ObservableField<com.welderel.checkout.payment.models.GuestUser> PaymentViewModelGuestUser, int fieldId) {
        // 0x2 falls in mask 0x56, so a guestUser change re-reads the RUT number and recomputes
        // whether the field is enabled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelIsRutMalformed(androidx.databinding.ObservableBoolean PaymentViewModelIsRutMalformed, int fieldId) {
        // 0x4 also falls in 0x56 and reruns the RUT-number branch; isRutMalformed itself is read
        // again only if that branch ends up non-empty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelIsInValidGuestRUT(androidx.databinding.ObservableBoolean PaymentViewModelIsInValidGuestRUT, int fieldId) {
        // 0x8 falls in both 0x59 and 0x58, so the cross drawable and the error colouring are both
        // redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so changes made during the pass set fresh bits
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable paymentViewModelIsInValidGuestRUTGetIcCrossRed = null;
        boolean paymentViewModelGuestUserGetRutNumberIsEmpty = false;
        boolean paymentViewModelIsInValidGuestRUTGet = false;
        com.welderel.checkout.payment.viewmodel.PaymentViewModel paymentViewModel = mPaymentViewModel;
        androidx.databinding.ObservableField<java.lang.String> paymentViewModelDocumentError = null;
        boolean etRutNumberEnabled = false;
        androidx.databinding.ObservableBoolean paymentViewModelIsInValidGuestRUT = null;
        com.welderel.checkout.payment.models.GuestUser paymentViewModelGuestUserGet = null;
        java.lang.String paymentViewModelDocumentErrorGet = null;
        androidx.databinding.ObservableBoolean paymentViewModelIsRutMalformed = null;
        java.lang.String paymentViewModelGuestUserGetRutNumber = null;
        boolean paymentViewModelIsRutMalformedGet = false;
        androidx.databinding.ObservableField<com.welderel.checkout.payment.models.GuestUser> paymentViewModelGuestUser = null;

        // 0x5f covers the four field bits, the model bit and invalidateAll; if none is set, the
        // guarded reads are skipped and their locals stay null or false.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x59L) != 0) {

                if (paymentViewModel != null) {
                    // read paymentViewModel.documentError
                    paymentViewModelDocumentError = paymentViewModel.getDocumentError();
                    // read paymentViewModel.isInValidGuestRUT
                    paymentViewModelIsInValidGuestRUT = paymentViewModel.isInValidGuestRUT();
                }
                // Points slots 0 and 3 at the model's current observables, so later changes to
                // them reach onFieldChange.
                updateRegistration(0, paymentViewModelDocumentError);
                updateRegistration(3, paymentViewModelIsInValidGuestRUT);


                if (paymentViewModelDocumentError != null) {
                    // read paymentViewModel.documentError.get()
                    paymentViewModelDocumentErrorGet = paymentViewModelDocumentError.get();
                }
                if (paymentViewModelIsInValidGuestRUT != null) {
                    // read paymentViewModel.isInValidGuestRUT.get()
                    paymentViewModelIsInValidGuestRUTGet = paymentViewModelIsInValidGuestRUT.get();
                }
                // Branch bits on the local copy: 0x400 when the guest RUT is flagged invalid,
                // 0x200 otherwise.
                if((dirtyFlags & 0x58L) != 0) {
                    if(paymentViewModelIsInValidGuestRUTGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example: isInValidGuestRUT true loads ic_cross_red using etRutNumber's context;
                // false leaves the drawable null, and setDrawableEnd below then clears the end
                // drawable.
                if ((dirtyFlags & 0x58L) != 0 && paymentViewModelIsInValidGuestRUTGet) {
                    // read paymentViewModel.isInValidGuestRUT.get() ? ic_cross_red : null
                    paymentViewModelIsInValidGuestRUTGetIcCrossRed = AppCompatResources.getDrawable(etRutNumber.getContext(), R.drawable.ic_cross_red);
                }
            }
            if ((dirtyFlags & 0x56L) != 0) {

                if (paymentViewModel != null) {
                    // read paymentViewModel.guestUser
                    paymentViewModelGuestUser = paymentViewModel.getGuestUser();
                }
                // Points slot 1 at the current guestUser observable, so a later set on it reaches
                // onChangePaymentViewModelGuestUser.
                updateRegistration(1, paymentViewModelGuestUser);


                if (paymentViewModelGuestUser != null) {
                    // read paymentViewModel.guestUser.get()
                    paymentViewModelGuestUserGet = paymentViewModelGuestUser.get();
                }


                if (paymentViewModelGuestUserGet != null) {
                    // read paymentViewModel.guestUser.get().rutNumber
                    paymentViewModelGuestUserGetRutNumber = paymentViewModelGuestUserGet.getRutNumber();
                }


                // A null in the model, guestUser, its value or rutNumber leaves isEmpty false and
                // selects the non-empty path.
                if (paymentViewModelGuestUserGetRutNumber != null) {
                    // read paymentViewModel.guestUser.get().rutNumber.isEmpty()
                    paymentViewModelGuestUserGetRutNumberIsEmpty = paymentViewModelGuestUserGetRutNumber.isEmpty();
                }
                // 0x100 marks an empty RUT and 0x80 a non-empty one; only 0x80 leads to reading
                // isRutMalformed.
                if((dirtyFlags & 0x56L) != 0) {
                    if(paymentViewModelGuestUserGetRutNumberIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // isRutMalformed is only read when the RUT number is not empty
        if ((dirtyFlags & 0x80L) != 0) {

                if (paymentViewModel != null) {
                    // read paymentViewModel.isRutMalformed
                    paymentViewModelIsRutMalformed = paymentViewModel.isRutMalformed();
                }
                // Slot 2 is registered only on the non-empty path; with an empty RUT it keeps its
                // earlier registration.
                updateRegistration(2, paymentViewModelIsRutMalformed);


                if (paymentViewModelIsRutMalformed != null) {
                    // read paymentViewModel.isRutMalformed.get()
                    paymentViewModelIsRutMalformedGet = paymentViewModelIsRutMalformed.get();
                }
        }

        // Example: rutNumber "" enables the field; "76" with isRutMalformed true enables it, while
        // false disables it; a null model disables it.
        if ((dirtyFlags & 0x56L) != 0) {

                // read paymentViewModel.guestUser.get().rutNumber.isEmpty() ? true : paymentViewModel.isRutMalformed.get()
                etRutNumberEnabled = ((paymentViewModelGuestUserGetRutNumberIsEmpty) ? (true) : (paymentViewModelIsRutMalformedGet));
        }
        // Uses the same mask that loaded the drawable, so a null here means isInValidGuestRUT was
        // false or could not be read.
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.etRutNumber, paymentViewModelIsInValidGuestRUTGetIcCrossRed);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            this.etRutNumber.setEnabled(etRutNumberEnabled);
        }
        // The touch listener is attached only on invalidateAll passes, not on model or field
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.welderel.checkout.base.utils.BindingUtilsCC.setTouchListener(this.etRutNumber, true);
        }
        // colorIfError receives both the invalid-RUT flag and the documentError text, and is the
        // only write a documentError change (0x1) reaches.
        if ((dirtyFlags & 0x59L) != 0) {

            com.welderel.checkout.base.utils.BindingUtilsCC.colorIfError(this.layoutRutNumber, paymentViewModelIsInValidGuestRUTGet, paymentViewModelDocumentErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentViewModel.documentError
        flag 1 (0x2L): paymentViewModel.guestUser
        flag 2 (0x4L): paymentViewModel.isRutMalformed
        flag 3 (0x8L): paymentViewModel.isInValidGuestRUT
        flag 4 (0x10L): paymentViewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): paymentViewModel.guestUser.get().rutNumber.isEmpty() is false
        flag 8 (0x100L): paymentViewModel.guestUser.get().rutNumber.isEmpty() is true
        flag 9 (0x200L): paymentViewModel.isInValidGuestRUT.get() is false
        flag 10 (0x400L): paymentViewModel.isInValidGuestRUT.get() is true
    flag mapping end*/
}
