/*
 * Binds a product image address to the row's single image view. setProductURL stores the address,
 * sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings
 * clears the mask under the object lock and, when either bit was set, passes the address to the
 * image-loading helper.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.base.utils.BindingUtilsCC;

public class ItemIncompatibleProductImageCcBindingImpl extends ItemIncompatibleProductImageCcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry layout tags, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemIncompatibleProductImageCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 2-slot array: slot 0 is the root ConstraintLayout and slot 1 is the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIncompatibleProductImageCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to find the two views.
        this.mboundView0.setTag(null);
        this.tvImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 check in executeBindings
                // accepts. A pass therefore runs even before an address is set, and the address is
                // then null.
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
        // Only the address id is accepted. Other ids return false, and a non-String value throws
        // ClassCastException at the cast.
        if (BR.productURL == variableId) {
            setProductURL((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductURL(String ProductURL) {
        // Written before the dirty bit, so the scheduled pass reads the new address.
        this.mProductURL = ProductURL;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productURL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A setter called during the pass sets a
            // new bit and forces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productURL = mProductURL;

        if ((dirtyFlags & 0x3L) != 0) {

                // The address, possibly null, goes to the helper unchanged, along with 0.
                BindingUtilsCC.loadImage(this.tvImage, productURL, 0);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
