/*
 * Binds the payment web-view screen, whose root ConstraintLayout holds a progress bar, a WebView
 * and two included error layouts, and shows or hides each error layout from two ObservableBoolean
 * flags on a PaymentViewModel. Setting the view model, a flip of either flag, or invalidateAll
 * raises bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock, rereads only the flags whose bits are set, moves listeners onto them and
 * pushes the results into the included bindings. The included bindings are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.base.BaseViewModel;

@ SuppressWarnings("unchecked")
public class FragmentPaymentWebViewCcBindingImpl extends FragmentPaymentWebViewCcBinding {

    // Describes the two layouts included under the root (slot 0): the network error layout goes to
    // slot 1 and the API error layout to slot 2 of the five-slot array built by mapBindings.
    @Nullable
    private static final IncludedLayouts sIncludes;
    // Maps the progress bar id to slot 3 and the WebView id to slot 4, so mapBindings finds those
    // views by id.
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // Bits: 0x1 isNetworkError changed, 0x2 API error include changed, 0x4 network error include
    // changed, 0x8 isApiError changed, 0x10 view model replaced, 0x20 full invalidation. It starts
    // with every bit set, but the constructor's invalidateAll replaces that with 0x20.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_network_error_cc", "layout_api_error_cc"}, new int[]{1, 2}, new int[]{R.layout.layout_network_error_cc, R.layout.layout_api_error_cc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_web_view_progress_bar, 3);
        sViewsWithIds.put(R.id.payment_webview, 4);
    }

    public FragmentPaymentWebViewCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the five-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentWebViewCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, ids 0 to 3, matching the cases in
        // onFieldChange; the views follow the superclass argument order, API error layout before
        // network error layout.
        super(bindingComponent, root, 4
                , (com.welderel.checkout.databinding.LayoutApiErrorCcBinding) bindings[2]
                , (com.welderel.checkout.databinding.LayoutNetworkErrorCcBinding) bindings[1]
                , (com.welderel.uidesignsystem.components.FAProgressBar) bindings[3]
                , (android.webkit.WebView) bindings[4]
        );
        // Registers each included binding as a child of this one.
        this.setContainedBinding(this.apiErrorLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for binding.
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.networkErrorLayout);
        // Stores this binding on the root view so it can later be found from that view.
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings computes both error visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x20 lies in both the 0x31 and 0x38 masks, so it alone
            // forces both visibilities to be recomputed.
            mDirtyFlags = 0x20L;
        }
        networkErrorLayout.invalidateAll();
        apiErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; pending work in either included binding
            // also counts.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.paymentWebviewViewModel == variableId) {
            setPaymentWebviewViewModel((com.welderel.checkout.payment.viewmodel.PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentWebviewViewModel(@Nullable com.welderel.checkout.payment.viewmodel.PaymentViewModel PaymentWebviewViewModel) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mPaymentWebviewViewModel = PaymentWebviewViewModel;
        synchronized (this) {
            // 0x10 lies in both masks, so a new view model reruns both flag reads and moves the
            // listeners onto the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.paymentWebviewViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so both included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
        apiErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to an included binding: 0 and 3
        // are the two view model flags, 1 and 2 the included layouts.
        switch (localFieldId) {
            case 0:
                return onChangePaymentWebviewViewModelIsNetworkError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeApiErrorLayout((com.welderel.checkout.databinding.LayoutApiErrorCcBinding) object, fieldId);
            case 2:
                return onChangeNetworkErrorLayout((com.welderel.checkout.databinding.LayoutNetworkErrorCcBinding) object, fieldId);
            case 3:
                return onChangePaymentWebviewViewModelIsApiError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePaymentWebviewViewModelIsNetworkError(androidx.databinding.ObservableBoolean PaymentWebviewViewModelIsNetworkError, int fieldId) {
        // Only a whole-object change (BR._all), which is how an ObservableBoolean reports a new
        // value, sets the bit; any other field id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApiErrorLayout(com.welderel.checkout.databinding.LayoutApiErrorCcBinding ApiErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // No mask in executeBindings reads 0x2; the bit keeps hasPendingBindings true
                // until the next pass runs the included binding through executeBindingsOn.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNetworkErrorLayout(com.welderel.checkout.databinding.LayoutNetworkErrorCcBinding NetworkErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentWebviewViewModelIsApiError(androidx.databinding.ObservableBoolean PaymentWebviewViewModelIsApiError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x8 lies in the 0x38 mask that drives the API error visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared together under the lock, so a change arriving during the
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same model even if the setter runs
        // meanwhile.
        final BaseViewModel paymentWebviewViewModel = mPaymentWebviewViewModel;
        // With no view model both observables stay null and both visibilities resolve to false.
        androidx.databinding.ObservableBoolean paymentWebviewViewModelIsNetworkError = null;
        boolean paymentWebviewViewModelIsNetworkErrorGet = false;
        boolean paymentWebviewViewModelIsApiErrorGet = false;
        androidx.databinding.ObservableBoolean paymentWebviewViewModelIsApiError = null;

        // 0x39 is the union of the two masks below, so a pass with only 0x2 or 0x4 set skips all
        // reads.
        if ((dirtyFlags & 0x39L) != 0) {

            // 0x31 covers invalidation, a new view model or an isNetworkError flip. Example: a
            // network flip sets 0x1; 0x1 & 0x31 is nonzero but 0x1 & 0x38 is zero, so only this
            // branch runs.
            if ((dirtyFlags & 0x31L) != 0) {

                if (paymentWebviewViewModel != null) {
                    // read paymentWebviewViewModel.isNetworkError
                    paymentWebviewViewModelIsNetworkError = paymentWebviewViewModel.isNetworkError();
                }
                // Moves the slot-0 listener to the current observable, or drops it when null, so
                // later flips come back through onFieldChange case 0.
                updateRegistration(0, paymentWebviewViewModelIsNetworkError);


                if (paymentWebviewViewModelIsNetworkError != null) {
                    // read the current value of paymentWebviewViewModel.isNetworkError
                    paymentWebviewViewModelIsNetworkErrorGet = paymentWebviewViewModelIsNetworkError.get();
                }
            }
            // 0x38 covers invalidation, a new view model or an isApiError flip.
            if ((dirtyFlags & 0x38L) != 0) {

                if (paymentWebviewViewModel != null) {
                    // read paymentWebviewViewModel.isApiError
                    paymentWebviewViewModelIsApiError = paymentWebviewViewModel.isApiError();
                }
                // Slot 3 must match the isApiError case in onFieldChange.
                updateRegistration(3, paymentWebviewViewModelIsApiError);


                if (paymentWebviewViewModelIsApiError != null) {
                    // read the current value of paymentWebviewViewModel.isApiError
                    paymentWebviewViewModelIsApiErrorGet = paymentWebviewViewModelIsApiError.get();
                }
            }
        }
        // The setter runs under the same mask as the read, so a pass for the other flag leaves
        // this include untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            this.apiErrorLayout.setIsVisible(paymentWebviewViewModelIsApiErrorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.networkErrorLayout.setIsVisible(paymentWebviewViewModelIsNetworkErrorGet);
        }
        // Runs the included bindings after their isVisible values are set, so the new visibility
        // is applied in this pass.
        ViewDataBinding.executeBindingsOn(networkErrorLayout);
        ViewDataBinding.executeBindingsOn(apiErrorLayout);
    }

}
