/*
 * Fills a barcode row's timing text from a delivery date and a formatted time, tracking which
 * inputs changed with a dirty-bit word. setDeliveryDate sets 0x1, setFormattedTime sets 0x2 and
 * invalidateAll sets 0x8, and each then requests a rebind. executeBindings snapshots and clears
 * the word, and when any of those bits is set it formats both strings into one resource text and
 * passes it to BindingUtilsCC.setHtmlText for tvTiming. The other three views of the row receive
 * no values in this code.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.base.utils.BindingUtilsCC;

import core.mobile.order.viewstate.FAOrderConfirmationBarcodeViewState;

public class RowOrderBarodeViewHolderCcBindingImpl extends RowOrderBarodeViewHolderCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // barcode_number, iv_barCode and tv_barcode take fixed slots 2 to 4; slot 0 is the root
        // and slot 1 is tvTiming.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_barCode, 2);
        sViewsWithIds.put(R.id.barcode_number, 3);
        sViewsWithIds.put(R.id.tv_barcode, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public RowOrderBarodeViewHolderCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, one per view referenced by this binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowOrderBarodeViewHolderCcBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, matching the empty onFieldChange below.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Only tvTiming and the root receive bound values, so only their tags are cleared.
        this.tvTiming.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues an initial pass so tvTiming is filled even before either setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of the 0xb mask, so a full invalidate reformats the timing text.
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids not handled here so callers can tell the variable does not belong
        // to this layout; a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.barCodeViewState == variableId) {
            setBarCodeViewState((FAOrderConfirmationBarcodeViewState) variable);
        } else if (BR.deliveryDate == variableId) {
            setDeliveryDate((String) variable);
        } else if (BR.formattedTime == variableId) {
            setFormattedTime((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBarCodeViewState(@Nullable FAOrderConfirmationBarcodeViewState BarCodeViewState) {
        this.mBarCodeViewState = BarCodeViewState;
    }

    @Override
    public void setDeliveryDate(@Nullable String DeliveryDate) {
        this.mDeliveryDate = DeliveryDate;
        // Locked because executeBindings clears the same word; a bit set during a pass survives
        // into the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, while tvTiming changes only on the
        // scheduled rebind.
        notifyPropertyChanged(BR.deliveryDate);
        super.requestRebind();
    }

    @Override
    public void setFormattedTime(@Nullable String FormattedTime) {
        this.mFormattedTime = FormattedTime;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.formattedTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String deliveryDate = mDeliveryDate;
        String formattedTime = mFormattedTime;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTvTimingAndroidTextFormattedTimeDeliveryDateJavaLangObjectNullJavaLangStringFormattedTimeDeliveryDate = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xb covers deliveryDate (0x1), formattedTime (0x2) and a full invalidate (0x8).
        // Arguments go in the order formattedTime, deliveryDate, so in default placeholder order
        // the first receives the time and the second the date; a null argument prints as "null"
        // for a %s placeholder.
        if ((dirtyFlags & 0xbL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxTvTimingAndroidTextFormattedTimeDeliveryDateJavaLangObjectNullJavaLangStringFormattedTimeDeliveryDate = String.format(tvTiming.getResources().getString(R.string.servipag_expiry_date_time), formattedTime, deliveryDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Written under the same mask, so the text set is always the one just formatted.
            BindingUtilsCC.setHtmlText(this.tvTiming, androidxDatabindingViewDataBindingSafeUnboxTvTimingAndroidTextFormattedTimeDeliveryDateJavaLangObjectNullJavaLangStringFormattedTimeDeliveryDate);
        }
    }
}
