/*
 * Concrete binding for the shipping delivery option title layout, whose root is a
 * ConstraintLayout. It finds the option image and text through an id-to-slot table and passes them
 * to the parent constructor. A dirty-flag word, guarded by this object's lock, is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings; no variables are
 * declared.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public class LayoutShippingDeliveryOptionTitleCcBindingImpl extends LayoutShippingDeliveryOptionTitleCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image goes to slot 1, the text to slot 2 and the root to slot 0, which gives the
        // count of 3 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgVwDeliveryOption, 1);
        sViewsWithIds.put(R.id.txtVwDeliveryOption, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutShippingDeliveryOptionTitleCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutShippingDeliveryOptionTitleCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, image then text, which here matches
        // slot order 1 then 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextViewLatoRegular) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the requested rebind sees every field set; the flag becomes nonzero
        // here.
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
            // Any nonzero flag means the bindings have not yet run since the last invalidateAll.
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
            // Only the flag is reset, because no variables exist to apply to the views.
            mDirtyFlags = 0;
        }
    }
}
