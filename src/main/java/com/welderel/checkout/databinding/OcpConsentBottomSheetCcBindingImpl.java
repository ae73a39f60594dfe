/*
 * Binds the consent bottom sheet layout with no variables and no binding expressions: mapBindings
 * fills six slots, the container at 0 and five id-only views at 1–5. The dirty flags only mark a
 * pending pass, and executeBindings clears them without touching any view.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

public class OcpConsentBottomSheetCcBindingImpl extends OcpConsentBottomSheetCcBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must agree with the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.image, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.title, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.subtitle, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.consents, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.btnAccept, 5);
    }

    public OcpConsentBottomSheetCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the container plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OcpConsentBottomSheetCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root container arrives as slot 0 and is stored in bottomSheetContainer rather than a
        // separate private field.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.welderel.uidesignsystem.components.FAButton) bindings[5]
                , (com.welderel.checkout.ocp.ui.ConsentViewOcp) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
                , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
        );
        // Clears the tag that marked the container as a bound view.
        this.bottomSheetContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit used, marking a pass as pending.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass consists only of resetting the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
