/*
 * Concrete price module binding. It maps the root and five views found by id into slots 0 to 5. It
 * stores the product passed to `setCartProduct` or `setVariable`. Its binding pass only clears the
 * dirty mask.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class LayoutCartPriceModuleCcBindingImpl extends LayoutCartPriceModuleCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from view ids. Slot 0 is the root, passed up as `clRootPrice`.
        sViewsWithIds.put(R.id.imgUnicaCmr, 1);
        sViewsWithIds.put(R.id.txtCmrPrice, 2);
        sViewsWithIds.put(R.id.txtDiscountBadge, 3);
        sViewsWithIds.put(R.id.txtOfferPrice, 4);
        sViewsWithIds.put(R.id.txtNormalPrice, 5);
    }
    /**
     * -1L makes the binding pending from construction until the first pass.
     */
    private long mDirtyFlags = -1L;
    public LayoutCartPriceModuleCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at index 0 plus ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCartPriceModuleCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // `txtNormalPrice` comes from slot 5 and `txtOfferPrice` from slot 4, matching the
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root was located through its tag, which is reset to null once it is held in a field.
        this.clRootPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and requests a rebind, so the binding is pending until the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only `BR.cartProduct` is accepted; any other id returns false. An object of the wrong
        // type throws `ClassCastException` at the cast.
        if (BR.cartProduct == variableId) {
            setCartProduct((core.mobile.cart.model.CartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartProduct(@Nullable core.mobile.cart.model.CartProduct CartProduct) {
        this.mCartProduct = CartProduct;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked (the count passed up is 0), so field changes never dirty this
        // binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass, after which `hasPendingBindings` returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
