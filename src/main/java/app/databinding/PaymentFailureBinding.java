/*
 * Binds a payment-failure layout to a CheckoutSuccessActivityViewModel. isLoading shows or hides
 * progressBar, paymentErrorCode fills titleView, paymentErrorMsg fills messageView and
 * isPaymentFailed toggles the container group. A debounced click on continueButton calls
 * onPaymentFailedErrorClick. Observables sit in slots 0 to 3 with dirty bits 0x1 (isLoading), 0x2
 * (paymentErrorMsg), 0x4 (paymentErrorCode) and 0x8 (isPaymentFailed); a new view model sets 0x10
 * and invalidateAll sets 0x20. executeBindings takes and clears the bits under the lock, re-reads
 * each property whose mask matches, then applies the values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.address.util.ViewUtilsKt;
import utils.BindingUtilsKt;

import com.solvelia.BR;
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivityViewModel;

public final class PaymentFailureBinding extends CheckoutSuccessBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131428974, 6);
        sViewsWithIds.put(2131428618, 7);
        sViewsWithIds.put(2131428098, 8);
    }
    public final OnClickListener mCallback104;

    public PaymentFailureBinding(View root) {
        // Nine slots are filled: 0 root, 1 container, 2 messageView, 3 titleView, 4
        // continueButton, 5 progressBar, and 6 to 8 the id-only views from sViewsWithIds.
        this(root, mapBindings(null, root,
            9, null, sViewsWithIds));
    }
    private PaymentFailureBinding(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[2]
            );
        // Tags that mapBindings used to find the bound views are cleared here.
        this.continueButton.setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        mCallback104 = new OnClickListener(this, 1);
        // Replaces the all-ones initializer with 0x20, which lies in every mask, so the first
        // executeBindings reads all four observables, sets every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model's variable id, BR.viewModel, is accepted. Any other id returns false
        // so the caller can try another binding.
        if (BR.viewModel == variableId) {
            this.viewModel = (CheckoutSuccessActivityViewModel) variable;
            synchronized(this) {
                // Bit 0x10 is in every property mask (0x31, 0x32, 0x34, 0x38), so a new view model
                // makes all four observables be re-read and re-registered, but the click listener
                // is not re-set because that needs 0x20.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ObservableBoolean viewModelIsLoading = (ObservableBoolean) object;
                return onChangeViewModelIsLoading(fieldId);
            case 1 :
                ObservableField<?> viewModelPaymentErrorMsg = (ObservableField<?>) object;
                return onChangeViewModelPaymentErrorMsg(fieldId);
            case 2 :
                ObservableField<?> viewModelPaymentErrorCode = (ObservableField<?>) object;
                return onChangeViewModelPaymentErrorCode(fieldId);
            case 3 :
                ObservableBoolean viewModelIsPaymentFailed = (ObservableBoolean) object;
                // Slot 3 is isPaymentFailed; field id 0 marks 0x8, which only the 0x38 checks
                // test, so only the container's group visibility is re-applied.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Marks 0x1 for isLoading in slot 0; for example, with flags 0x1 the pass meets only the 0x31
     * checks and just updates progressBar.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 for paymentErrorMsg in slot 1, which is re-applied to messageView.
     */
    public final boolean onChangeViewModelPaymentErrorMsg(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 for paymentErrorCode in slot 2, which is re-applied to titleView.
     */
    public final boolean onChangeViewModelPaymentErrorCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Zeroing inside the lock keeps bits set during this pass for the following one.
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        String viewModelPaymentErrorMsgGet = null;
        ObservableField<String> viewModelPaymentErrorMsg = null;
        ObservableField<String> viewModelPaymentErrorCode = null;
        String viewModelPaymentErrorCodeGet = null;
        CheckoutSuccessActivityViewModel viewModel = this.viewModel;
        boolean viewModelIsPaymentFailedGet = false;
        ObservableBoolean viewModelIsPaymentFailed = null;

        // If none of the six low bits is set, the read phase is skipped and the locals keep their
        // null or false defaults; the setters below skip too, because their masks also miss.
        if ((dirtyFlags & 0x3f) != 0) {


            if ((dirtyFlags & 0x31) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    // These bits go only into the local dirtyFlags copy and record which branch of
                    // the loading condition was taken; mDirtyFlags is not touched.
                    if ((dirtyFlags & 0x31) != 0) {
                        if (viewModelIsLoadingGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentErrorMsg
                        viewModelPaymentErrorMsg = viewModel.getPaymentErrorMsg();
                    }
                    // Each updateRegistration points a slot at the current view model's
                    // observable, so replacing the view model moves change listening to its
                    // fields; with no view model, null is registered and the text falls back to
                    // null.
                    updateRegistration(1, viewModelPaymentErrorMsg);


                    if (viewModelPaymentErrorMsg != null) {
                        // read viewModel.paymentErrorMsg.get()
                        viewModelPaymentErrorMsgGet = viewModelPaymentErrorMsg.get();
                    }
            }
            if ((dirtyFlags & 0x34) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentErrorCode
                        viewModelPaymentErrorCode = viewModel.getPaymentErrorCode();
                    }
                    updateRegistration(2, viewModelPaymentErrorCode);


                    if (viewModelPaymentErrorCode != null) {
                        // read viewModel.paymentErrorCode.get()
                        viewModelPaymentErrorCodeGet = viewModelPaymentErrorCode.get();
                    }
            }
            if ((dirtyFlags & 0x38) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPaymentFailed
                        viewModelIsPaymentFailed = viewModel.isPaymentFailed();
                    }
                    updateRegistration(3, viewModelIsPaymentFailed);


                    if (viewModelIsPaymentFailed != null) {
                        // read viewModel.isPaymentFailed.get()
                        viewModelIsPaymentFailedGet = viewModelIsPaymentFailed.get();
                    }
            }
        }
        if ((dirtyFlags & 0x20) != 0) {

            // The debounced listener is set only on a full invalidation (0x20); later changes keep
            // the same listener on continueButton.
            ViewUtils.setDebouncedClickListener(this.continueButton, mCallback104);
        }
        if ((dirtyFlags & 0x34) != 0) {

            BindingUtilsKt.onChangeText(this.titleView, viewModelPaymentErrorCodeGet);
        }
        if ((dirtyFlags & 0x38) != 0) {

            // setGroupVisibility receives false when the view model or isPaymentFailed is null.
            ViewUtilsKt.setGroupVisibility(this.container, viewModelIsPaymentFailedGet);
        }
        if ((dirtyFlags & 0x31) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32) != 0) {

            BindingUtilsKt.onChangeText(this.messageView, viewModelPaymentErrorMsgGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CheckoutSuccessActivityViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set is ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.onPaymentFailedErrorClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
