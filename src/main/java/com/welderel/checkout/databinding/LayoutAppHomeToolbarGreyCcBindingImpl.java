/*
 * Builds the grey toolbar binding from an inflated view tree. mapBindings fills a 15-slot array
 * from the id table, the private constructor casts each slot into the parent's fields, and the
 * root is tagged with this binding. No variables or observable fields exist, so the dirty-flag
 * methods only track whether the first binding pass has run.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAppHomeToolbarGreyCcBindingImpl extends LayoutAppHomeToolbarGreyCcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 through 14; slot 0 is left for the root, which becomes
        // layoutAppHomeToolbarGrey.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.search_toolbar, 1);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.container_hamburger_and_back, 2);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.iv_ham_menu, 3);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.iv_back, 4);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.id.txt_toolbar_title, 5);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.searchConstraintLayout, 6);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.iv_search, 7);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.tv_search, 8);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.iv_syte, 9);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.iv_scanner, 10);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.layout_end, 11);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.iv_search_action, 12);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.iv_cart, 13);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.img_action_bag, 14);
    }

    public LayoutAppHomeToolbarGreyCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 ids above, so the array must reach index 14, the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutAppHomeToolbarGreyCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the table even though arguments follow field order: for example,
        // txtToolbarTitle takes slot 5 and searchToolbar takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (com.welderel.uidesignsystem.components.TintableImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[5]
            );
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // root before the first pass is requested.
        this.layoutAppHomeToolbarGrey.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; from here until the scheduled executeBindings clears it,
                // hasPendingBindings reports true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id even though nothing is stored, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are written; the pass only clears the flag under the lock, which turns
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
