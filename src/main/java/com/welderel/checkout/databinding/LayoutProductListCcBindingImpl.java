/*
 * Concrete binding for the product list layout, whose root is a LinearLayout. It finds the name
 * text, quantity text, dropdown image and recycler view through an id-to-slot table and passes
 * them to the parent constructor. The dirty-flag field, guarded by this object's lock, links
 * invalidateAll, hasPendingBindings and executeBindings. No variables are declared, so running the
 * bindings only clears that flag.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAImageView;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;

public class LayoutProductListCcBindingImpl extends LayoutProductListCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 hold the views matched by id and slot 0 holds the root, which gives the
        // count of 5 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_product_name, 1);
        sViewsWithIds.put(R.id.tv_product_quantity, 2);
        sViewsWithIds.put(R.id.img_cart_list_dropdown, 3);
        sViewsWithIds.put(R.id.rvCartList, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutProductListCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 entries, indexed as the table above sets them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutProductListCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: slot 3 (dropdown
        // image) comes first, then slots 4, 2 and 1. Changing one order without the other hands a
        // view to the wrong parameter and the cast fails.
        super(bindingComponent, root, 0
            , (FAImageView) bindings[3]
            , (FARecyclerView) bindings[4]
            , (FATextView) bindings[2]
            , (FATextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set; it replaces the all-ones starting value with a nonzero
        // flag and requests a rebind.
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
            // A nonzero flag means a rebind is still due; executeBindings is the only method here
            // that sets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With no variables to apply, running the bindings only marks them as done.
            mDirtyFlags = 0;
        }
    }
}
