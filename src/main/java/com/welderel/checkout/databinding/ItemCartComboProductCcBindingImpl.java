/*
 * Implements the combo row binding, whose only live view work is refreshing the included price
 * module. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to that child
 * binding. A change reported by the child arrives as local field 0 and sets dirty bit 0x1.
 * executeBindings clears every bit and runs the child's pending bindings, while the combo product
 * itself is only stored. Bit 0x4 marks a full refresh.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.cart.model.CartProduct;
import com.welderel.uidesignsystem.components.FARecyclerView;

public class ItemCartComboProductCcBindingImpl extends ItemCartComboProductCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root, at slot 0, includes the price module layout, and that layout's binding goes to
        // slot 1 of the five-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_cart_price_module_cc"},
            new int[] {1},
            new int[] {R.layout.layout_cart_price_module_cc});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_combo_escolar, 2);
        sViewsWithIds.put(R.id.combo_product_list, 3);
        // Slots 2 to 4 receive the views found by these ids, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.tv_combo_price, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCartComboProductCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCartComboProductCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, index 0, which onFieldChange treats as the price module
        // binding.
        super(bindingComponent, root, 1
            , (FARecyclerView) bindings[3]
            , (com.welderel.checkout.databinding.LayoutCartPriceModuleCcBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding to this one as its container, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.layoutCartPrice);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the price module.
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
        // Reports pending work when only the child is dirty, even if this binding's own flags are
        // clear.
        if (layoutCartPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cartCombo == variableId) {
            setCartCombo((CartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartCombo(@Nullable CartProduct CartCombo) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads no field of the product.
        this.mCartCombo = CartCombo;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the price module observes lifecycle-aware data with the same owner as this
        // row.
        layoutCartPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutCartPrice((com.welderel.checkout.databinding.LayoutCartPriceModuleCcBinding) object, fieldId);
    }
    private boolean onChangeLayoutCartPrice(com.welderel.checkout.databinding.LayoutCartPriceModuleCcBinding binding, int fieldId) {
        // Only a whole-object change (BR._all) of the child marks this binding dirty; any
        // single-property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        // Runs the child's pending bindings within this pass, whichever bits were set.
        executeBindingsOn(layoutCartPrice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
