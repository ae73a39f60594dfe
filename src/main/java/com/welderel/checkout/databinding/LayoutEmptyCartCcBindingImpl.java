/*
 * Wires the empty-cart layout to its nested customer-support binding; the outer layout binds no
 * values of its own. The included binding is registered as local field 0, so its change reports
 * arrive through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to that binding. Bit 0x1 records a change in the included layout
 * and bit 0x2 a full refresh, but executeBindings only clears them and runs the nested binding.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;

public class LayoutEmptyCartCcBindingImpl extends LayoutEmptyCartCcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the root at 0, the included binding at 1, and the six id-only views at 2 to
        // 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // the customer support layout is included at binding index 1 of the root view
        sIncludes.setIncludes(0, new String[]{"layout_cart_customer_support_cc"}, new int[]{1}, new int[]{com.welderel.checkout.CheckoutResourceIds.layout.layout_cart_customer_support_cc});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.imgEmptyCart, 2);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.txtEmptyCart, 3);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.id.txtYourBagOf, 4);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.btn_login_session, 5);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.login_cart_msg, 6);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.guideline14, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutEmptyCartCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutEmptyCartCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the slot that setContainedBinding fills with the
        // included binding.
        super(bindingComponent, root, 1, (com.welderel.uidesignsystem.components.FAButton) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[7], (android.widget.ImageView) bindings[2], (LayoutCartCustomerSupportCcBinding) bindings[1], (com.welderel.uidesignsystem.components.FATextView) bindings[6], (com.welderel.uidesignsystem.components.FATextView) bindings[3], (com.welderel.uidesignsystem.components.FATextView) bindings[4]);
        // Registering the child makes its property changes reach onFieldChange with local field id
        // 0.
        setContainedBinding(this.layoutCartHelpline);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also redraws its views.
        layoutCartHelpline.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work pending in the included layout even when this binding's own flags are
        // clear.
        if (layoutCartHelpline.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        layoutCartHelpline.setLifecycleOwner(lifecycleOwner);
    }

    // marks this binding dirty when the included layout reports a change to all of its properties
    private boolean onChangeLayoutCartHelpline(LayoutCartCustomerSupportCcBinding layoutCartHelpline, int fieldId) {
        // Other field ids return false, so the parent is not marked dirty for single-property
        // changes.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding registered in the constructor; any other
                // id is ignored.
                return onChangeLayoutCartHelpline((LayoutCartCustomerSupportCcBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(layoutCartHelpline);
    }
}
