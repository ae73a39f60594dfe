/*
 * Binds an item layout whose root is a ConstraintLayout holding a guideline and two text views,
 * and accepts one CartProduct variable. The constructor maps the views found under the root by id
 * into a four-slot array and passes three of them to the parent. It then marks the binding dirty
 * so a rebind is scheduled. invalidateAll, hasPendingBindings and executeBindings share the
 * dirty-flag field, and executeBindings only clears it, so no view content is set here.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class ItemShippingProductServiceCcBindingImpl extends ItemShippingProductServiceCcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is always the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineImageRight, 1);
        sViewsWithIds.put(R.id.textView_service_name, 2);
        sViewsWithIds.put(R.id.textView_service_cost, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShippingProductServiceCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root at index 0 plus the three ids above at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShippingProductServiceCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order is guideline, cost text, then name text, so the indices read
        // 1, 3, 2 as given by sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any earlier bits with 0x2, so hasPendingBindings reports true
                // until executeBindings resets the flags.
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
        // Only BR.aditionalService is accepted, and a value of another type fails the cast. Any
        // other id returns false so the caller learns the variable is not part of this layout.
        if (BR.aditionalService == variableId) {
            setAditionalService((core.mobile.cart.model.CartProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAditionalService(core.mobile.cart.model.CartProduct AditionalService) {
        // Stores the product only: no dirty bit is set and requestRebind is not called by this
        // method.
        this.mAditionalService = AditionalService;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
