/*
 * Concrete binding for the Servipag "pago effective" layout. A static table maps nine view ids to
 * slots 1 to 9, and mapBindings fills a ten-slot array whose slot 0 is the root ConstraintLayout.
 * The private constructor casts each slot into the matching superclass field. With no variables or
 * observed fields, the dirty flag only records that one binding pass is owed, and executeBindings
 * just clears it.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

public class LayoutPagoEffectiveServipagCcBindingImpl extends LayoutPagoEffectiveServipagCcBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow view order in the layout, not the field order of the superclass
        // constructor; the constructor below reorders them.
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.textview_pago_effective_text, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.img_vew_done_first, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.textview_pago_effective_main, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.img_vew_done, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.textview_pago_effective_first_main, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.img_vew_done_second, 6);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.textview_pago_effective_second_main, 7);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.img_servi_page, 8);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.textview_servipago_effective, 9);
    }
    /**
     * All bits set at construction, so hasPendingBindings reports true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutPagoEffectiveServipagCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPagoEffectiveServipagCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: imgServiPage is registered at slot 8, so it is bindings[8]
        // even though it is the first view argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (FATextView) bindings[5]
            , (FATextView) bindings[3]
            , (FATextView) bindings[7]
            , (FATextView) bindings[1]
            , (FATextView) bindings[9]
            );
        // Drops the layout tag on the root so that only the binding tag remains.
        this.layout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 1L;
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
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no expressions are bound to these views.
            mDirtyFlags = 0;
        }
    }
}
