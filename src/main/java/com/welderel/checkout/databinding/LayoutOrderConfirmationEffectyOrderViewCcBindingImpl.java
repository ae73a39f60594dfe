/*
 * Binds the order number card. A static table maps eight child ids to slots 1 through 8, and
 * mapBindings fills a nine-slot array. The root CardView at slot 0 becomes the public
 * layoutWebViewCardView field, so no private root field is kept. With no variables, the dirty flag
 * is the only state, and executeBindings only resets it after invalidateAll schedules a rebind.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

public class LayoutOrderConfirmationEffectyOrderViewCcBindingImpl extends LayoutOrderConfirmationEffectyOrderViewCcBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The nesting outer layout → title, subtitle → inner layout → label, number, footer, link
        // is numbered 1 to 8 here. For example, order_no is slot 6 and becomes the second
        // constructor argument.
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.order_no_outer_layout, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.title_text, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.sub_title_text, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.order_no_layout, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.order_no_label, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.order_no, 6);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.order_no_footer_text, 7);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.order_no_link, 8);
    }

    public LayoutOrderConfirmationEffectyOrderViewCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 covers the root at slot 0 plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutOrderConfirmationEffectyOrderViewCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to CardView and handed up as a public field, so the root is reachable
        // both from that field and from getRoot().
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[6]
            , (FATextView) bindings[7]
            , (FATextView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (FATextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (FATextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tag is cleared through the inherited field because the root is stored only there.
        // setRootTag then records this binding on it.
        this.layoutWebViewCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables; any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
