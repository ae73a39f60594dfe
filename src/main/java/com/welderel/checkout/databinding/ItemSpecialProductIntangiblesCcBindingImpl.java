/*
 * Binds the intangibles special-product card layout. The public constructor has the data binding
 * library map the inflated hierarchy into a seven-slot array. The private constructor casts slots
 * 1 to 6 into the parent's view fields and keeps slot 0, the root CardView, for itself. A
 * SpecialProduct can be given through setSpecialProduct or setVariable, but it is only stored:
 * executeBindings writes nothing to the views and just clears the dirty flags. Every read and
 * write of mDirtyFlags happens inside synchronized(this), and construction ends with
 * invalidateAll, so a new binding reports pending work until its first executeBindings.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.specialproducts.model.SpecialProduct;

public class ItemSpecialProductIntangiblesCcBindingImpl extends ItemSpecialProductIntangiblesCcBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, starting at 1 because slot 0 belongs to
     * the root. Example: deliveryChange goes to slot 6, and bindings[6] is passed as the second
     * view argument, right after containerServices from slot 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.container_services, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.guideline, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imageView_left_icon, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.deliveryOption, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.deliveryDetail, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.deliveryChange, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemSpecialProductIntangiblesCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the array that mapBindings fills: slot 0 for the root and slots 1 to 6 for
        // the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSpecialProductIntangiblesCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag then records this binding on
        // the root view so the binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the specialProduct variable id is accepted; any other id leaves the binding
        // unchanged and returns false, so the caller knows it was not handled.
        if (BR.specialProduct == variableId) {
            setSpecialProduct((com.welderel.checkout.shipping.specialproducts.model.SpecialProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialProduct(SpecialProduct SpecialProduct) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so assigning a
        // product changes no view.
        this.mSpecialProduct = SpecialProduct;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit without touching any view, which makes hasPendingBindings
            // return false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
