/*
 * Keeps three strings in sync with three text views of the receive-location delivery layout. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits under the object lock and rewrites only the views whose bits, or the
 * refresh-all bit 0x8, are set. Bits 0x1, 0x2 and 0x4 stand for description, charge and original
 * charge. The guideline and dispatchReceive views are mapped but not written here.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;


public class LayoutDispatchReceiveLocationCcBindingImpl extends LayoutDispatchReceiveLocationCcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 hold the views found by id; the root at 0 and the text views at 1 to 3 are the
     * ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.guideline15, 4);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.dispatch_receive, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8, so the binding
     * reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public LayoutDispatchReceiveLocationCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three bound text views and the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutDispatchReceiveLocationCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.deliveryDescriptionId.setTag(null);
        this.dispatchRate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originalDeliveryChargeId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings (0x9, 0xa, 0xc), so all three views are
            // rewritten on the next pass.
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
        boolean variableSet = true;
        if (BR.deliveryDescription == variableId) {
            setDeliveryDescription((java.lang.String) variable);
        } else if (BR.deliveryCharge == variableId) {
            setDeliveryCharge((java.lang.String) variable);
        } else if (BR.originalDeliveryCharge == variableId) {
            setOriginalDeliveryCharge((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value before setting the bit and requesting a rebind, so the pass that follows
     * reads the new text.
     */
    @Override
    public void setDeliveryDescription(@Nullable java.lang.String DeliveryDescription) {
        this.mDeliveryDescription = DeliveryDescription;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deliveryDescription);
        super.requestRebind();
    }

    @Override
    public void setDeliveryCharge(@Nullable java.lang.String DeliveryCharge) {
        this.mDeliveryCharge = DeliveryCharge;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deliveryCharge);
        super.requestRebind();
    }

    @Override
    public void setOriginalDeliveryCharge(@Nullable java.lang.String OriginalDeliveryCharge) {
        this.mOriginalDeliveryCharge = OriginalDeliveryCharge;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.originalDeliveryCharge);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets a setter that runs mid-pass leave its bit for
        // a later pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deliveryDescription = mDeliveryDescription;
        java.lang.String deliveryCharge = mDeliveryCharge;
        java.lang.String originalDeliveryCharge = mOriginalDeliveryCharge;

        // Example: after setDeliveryCharge alone the flags are 0x2; 0x2 & 0x9 and 0x2 & 0xc are
        // zero while 0x2 & 0xa is not, so only dispatchRate changes.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.deliveryDescriptionId, deliveryDescription);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.dispatchRate, deliveryCharge);
        }
        // Written directly on the view rather than through TextViewBindingAdapter like the other
        // two.
        if ((dirtyFlags & 0xcL) != 0) {

            this.originalDeliveryChargeId.setText(originalDeliveryCharge);
        }
    }
}
