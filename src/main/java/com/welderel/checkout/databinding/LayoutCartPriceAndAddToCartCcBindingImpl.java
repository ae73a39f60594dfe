/*
 * Wires the price and add-to-cart layout, which includes `layout_cart_product_price_cc` as a child
 * binding. The child is registered with `setContainedBinding`. `invalidateAll`,
 * `hasPendingBindings`, `executeBindings` and `setLifecycleOwner` each also act on the child, so
 * the two behave as one unit. Invalidating this binding invalidates the child, this binding is
 * pending while either one is, and a pass here also runs the child's pass. There are no variables
 * of its own; `onFieldChange` reacts only to whole-child changes, by setting bit 0x1.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class LayoutCartPriceAndAddToCartCcBindingImpl extends LayoutCartPriceAndAddToCartCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the bindings array. Slot 0, the root, contains one include of
        // `layout_cart_product_price_cc`, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_cart_product_price_cc"},
            new int[] {1},
            new int[] {R.layout.layout_cart_product_price_cc});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are plain views found by id.
        sViewsWithIds.put(R.id.btnAddToCart, 2);
        sViewsWithIds.put(R.id.cartText, 3);
        sViewsWithIds.put(R.id.cartIcon, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public LayoutCartPriceAndAddToCartCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCartPriceAndAddToCartCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is the child binding, which `onFieldChange` dispatches on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.welderel.uidesignsystem.components.TintableImageView) bindings[4]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            , (com.welderel.checkout.databinding.LayoutCartProductPriceCcBinding) bindings[1]
            );
        // Registers the child as local field 0, so its changes reach `onFieldChange` here.
        setContainedBinding(this.layoutCartPrice);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind of this binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebind on the next pass.
        layoutCartPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; the child keeps its own pending state.
        if (layoutCartPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the child binding, the only observable registered.
                return onChangeLayoutCartPrice((com.welderel.checkout.databinding.LayoutCartProductPriceCcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCartPrice(LayoutCartProductPriceCcBinding LayoutCartPrice, int fieldId) {
        // Only `BR._all` (the whole child invalidated) sets bit 0x1 and returns true. A change to
        // a single child property returns false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no values of its own to write, so the pass reduces to running the
        // child's pending bindings.
        executeBindingsOn(layoutCartPrice);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so lifecycle-aware observation in both follows one owner.
        layoutCartPrice.setLifecycleOwner(lifecycleOwner);
    }
}
