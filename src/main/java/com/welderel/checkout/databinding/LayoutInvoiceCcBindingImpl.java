/*
 * Shows the business name of the Invoice held in PaymentViewModel's invoice LiveData in the
 * dispatchReceive text, and keeps it current as that LiveData changes. Setting the view model
 * raises bit 0x2 and schedules a rebind. executeBindings then fetches the LiveData, registers it
 * at observable slot 0 and reads its current value. Later emissions reach onFieldChange, which
 * raises bit 0x1 so the next pass reads the value again. invalidateAll uses bit 0x4, and all three
 * bits share one dirty word guarded by synchronized(this).
 */
package com.welderel.checkout.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.base.views.base.BaseUnderLineTextView;
import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.payment.models.Invoice;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;
import com.welderel.uidesignsystem.components.FATextView;


public class LayoutInvoiceCcBindingImpl extends LayoutInvoiceCcBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The four ids take slots 2 to 5. The root at slot 0 and dispatchReceive at slot 1 are
        // found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_delete_invoice, 2);
        sViewsWithIds.put(R.id.dispatch_receive_detail, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.txt_address_change, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public LayoutInvoiceCcBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // Six slots: the root, one tagged text view and four id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }

    private LayoutInvoiceCcBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings fills
        // with the invoice LiveData.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0]
                , (FATextView) bindings[1], (AppCompatTextView) bindings[3]
                , (Guideline) bindings[4], (ImageView) bindings[2], (BaseUnderLineTextView) bindings[5]
        );
        // Only the two tagged views are cleared; the id-located views never carried binding tags.
        this.clFactura.setTag(null);
        this.dispatchReceive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidation bit, and the 0x7 mask in executeBindings includes it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only paymentViewModel is accepted; any other id returns false.
        if (BR.paymentViewModel == variableId) {
            setPaymentViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel) {
        // The field is stored first, then the flag is raised, listeners are notified and a rebind
        // is requested, so the pass sees the new model.
        this.mPaymentViewModel = paymentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentViewModel);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangePaymentViewModelInvoiceBindableData((MutableLiveData<Invoice>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePaymentViewModelInvoiceBindableData(MutableLiveData<Invoice> PaymentViewModelInvoiceBindableData
            , int fieldId) {
        // Only BR._all, meaning the whole value, dirties the view. Any other field id returns
        // false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock, so changes made during this pass are flagged
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Invoice> invoiceBindableData = null;
        PaymentViewModel paymentViewModel = mPaymentViewModel;
        Invoice invoiceBindableDataGet = null;
        java.lang.String invoiceBusinessName = null;

        // 0x7 matches a LiveData change (0x1), a new model (0x2) or an invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            if (paymentViewModel != null) {
                // read paymentViewModel.invoiceBindableData
                invoiceBindableData = paymentViewModel.getInvoiceBindableData();
            }
            // Runs even when the LiveData is null, so whatever was registered at slot 0, such as
            // an older model's LiveData, is replaced and stops driving this view.
            updateLiveDataRegistration(0, invoiceBindableData);


            // The LiveData may hold no value yet. Each step is null-checked, so the name simply
            // stays null.
            if (invoiceBindableData != null) {
                // read paymentViewModel.invoiceBindableData.getValue()
                invoiceBindableDataGet = invoiceBindableData.getValue();
            }

            if (invoiceBindableDataGet != null) {
                // read paymentViewModel.invoiceBindableData.getValue().businessName
                invoiceBusinessName = invoiceBindableDataGet.getBusinessName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, if the model is set but its LiveData is still empty, the text is set to
            // null.
            TextViewBindingAdapter.setText(this.dispatchReceive, invoiceBusinessName);
        }
    }

}
