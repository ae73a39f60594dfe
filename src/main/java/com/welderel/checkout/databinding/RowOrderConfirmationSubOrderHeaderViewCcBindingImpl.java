/*
 * Concrete binding for the sub-order header row. It takes the header view state and the format
 * string as variables, and on each binding pass it passes the string, formatted with the header's
 * total quantity, to BindingUtilsCC.setHtmlText for orderSupport. Each setter stores its value,
 * sets its dirty bit and requests a rebind. executeBindings then takes and clears the bits under
 * the lock before it formats and applies the text.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;

import core.mobile.order.viewstate.FAOrderConfirmationSubOrderHeaderViewState;

public class RowOrderConfirmationSubOrderHeaderViewCcBindingImpl extends RowOrderConfirmationSubOrderHeaderViewCcBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id table: mapBindings puts the two views in slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowOrderConfirmationSubOrderHeaderViewCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowOrderConfirmationSubOrderHeaderViewCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means changes inside the header object are not watched, so
        // only the setters and invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapping used to find these views.
        this.orderDetails.setTag(null);
        this.orderSupport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes the variable id to its typed setter; the cast throws ClassCastException if the
        // value has the wrong type, and unknown ids return false.
        if (BR.subOrderHeader == variableId) {
            setSubOrderHeader((FAOrderConfirmationSubOrderHeaderViewState) variable);
        }
        else if (BR.subOrderHeaderString == variableId) {
            setSubOrderHeaderString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubOrderHeader(FAOrderConfirmationSubOrderHeaderViewState SubOrderHeader) {
        // Stores the value, sets bit 0, notifies observers of this binding through
        // notifyPropertyChanged, and then schedules the rebind.
        this.mSubOrderHeader = SubOrderHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subOrderHeader);
        super.requestRebind();
    }
    @Override
    public void setSubOrderHeaderString(String SubOrderHeaderString) {
        this.mSubOrderHeaderString = SubOrderHeaderString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subOrderHeaderString);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter called during the pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FAOrderConfirmationSubOrderHeaderViewState subOrderHeader = mSubOrderHeader;
        String subOrderHeaderString = mSubOrderHeaderString;
        java.lang.String subOrderHeaderStringStringFormatsubOrderHeaderTotalQuantity = null;

        // The 0x7 mask covers all three bits. For example, after only setSubOrderHeaderString,
        // dirtyFlags is 0x2, and 0x2 & 0x7 = 2, so the string is formatted again with the current
        // header's quantity.
        if ((dirtyFlags & 0x7L) != 0) {
                    // format the header string with the total quantity, if a header is set
                    subOrderHeaderStringStringFormatsubOrderHeaderTotalQuantity = java.lang.String.format(subOrderHeaderString, (subOrderHeader != null) ? subOrderHeader.getTotalQuantity() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Same mask as above, so the view is touched only when the string has just been
            // formatted.
            com.welderel.checkout.base.utils.BindingUtilsCC.setHtmlText(this.orderSupport, subOrderHeaderStringStringFormatsubOrderHeaderTotalQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subOrderHeader
        flag 1 (0x2L): subOrderHeaderString
        flag 2 (0x4L): null
    flag mapping end*/
}
