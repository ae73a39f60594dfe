/*
 * Binds four strings onto the text views of a delivery layout. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and rewrites only the views whose bits are set. Bits 0x1, 0x2, 0x4 and 0x8
 * stand for title, original charge, description and charge, while 0x10 means refresh everything
 * and is part of every mask the binding pass tests. The title goes through an HTML-text helper
 * with a fallback value; the other three are set as plain text.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.base.utils.BindingUtilsCC;


public class LayoutDispatchCcBindingImpl extends LayoutDispatchCcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the two views located by their resource id to slots 5 and 6 of the bindings array,
     * after the slots used by the tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.guideline15, 5);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.delivery_description_ui_id, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutDispatchCcBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 to 4 are the views whose tags are cleared below,
        // and 5 and 6 are the ones listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutDispatchCcBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.constraintlayout.widget.Guideline) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        // Clears the tags on the mapped views, then setRootTag ties the root to this binding and
        // invalidateAll schedules the first full pass.
        this.deliveryDescription1.setTag(null);
        this.dispatchRate.setTag(null);
        this.dispatchReceive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originalDeliveryChargeId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 overlaps every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18), so the
            // next pass rewrites all four views even if no setter ran.
            mDirtyFlags = 0x10L;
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

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a non-String value for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.deliveryTitle == variableId) {
            setDeliveryTitle((java.lang.String) variable);
        } else if (BR.originalDeliveryCharge == variableId) {
            setOriginalDeliveryCharge((java.lang.String) variable);
        } else if (BR.deliveryDescription == variableId) {
            setDeliveryDescription((java.lang.String) variable);
        } else if (BR.deliveryCharge == variableId) {
            setDeliveryCharge((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of the property, then request a rebind, so the value is in place before any
     * pass can read it.
     */
    @Override
    public void setDeliveryTitle(@Nullable java.lang.String DeliveryTitle) {
        this.mDeliveryTitle = DeliveryTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deliveryTitle);
        super.requestRebind();
    }

    @Override
    public void setOriginalDeliveryCharge(@Nullable java.lang.String OriginalDeliveryCharge) {
        this.mOriginalDeliveryCharge = OriginalDeliveryCharge;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.originalDeliveryCharge);
        super.requestRebind();
    }

    @Override
    public void setDeliveryDescription(@Nullable java.lang.String DeliveryDescription) {
        this.mDeliveryDescription = DeliveryDescription;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deliveryDescription);
        super.requestRebind();
    }

    @Override
    public void setDeliveryCharge(@Nullable java.lang.String DeliveryCharge) {
        this.mDeliveryCharge = DeliveryCharge;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.deliveryCharge);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String codeType = mDeliveryTitle;
        java.lang.String valueType = mOriginalDeliveryCharge;
        java.lang.String deliveryMessage = mDeliveryDescription;
        java.lang.String deliveryCharge = mDeliveryCharge;
        // Becomes 1 only when a title is present; it decides below whether the title or the
        // fallback is shown.
        int codeTypeJavaLangObjectNull = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            if (codeType != null) {
                codeTypeJavaLangObjectNull = 1;
            }
            if ((dirtyFlags & 0x11L) != 0) {

                if (codeTypeJavaLangObjectNull != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        java.lang.String dispatchCcReceiveJavaLangObjectNullString = null;
        // For example, after setDeliveryTitle(null) the flags are 0x1, 0x1 & 0x11 is non-zero, and
        // the view receives " " rather than null.
        if ((dirtyFlags & 0x11L) != 0) {
            // a missing title is shown as a single space
            if (codeTypeJavaLangObjectNull == 0) {
                codeType = " ";
            }
            dispatchCcReceiveJavaLangObjectNullString = codeType;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryDescription1, deliveryMessage);
        }
        // A setDeliveryCharge call alone leaves 0x8, which matches only this 0x18 test, so just
        // dispatchRate is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.dispatchRate, deliveryCharge);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            BindingUtilsCC.setHtmlText(this.dispatchReceive, dispatchCcReceiveJavaLangObjectNullString);
        }
        // The original charge is set straight on the view rather than through the adapter used for
        // the other two plain-text views.
        if ((dirtyFlags & 0x12L) != 0) {

            this.originalDeliveryChargeId.setText(valueType);
        }
    }
}
