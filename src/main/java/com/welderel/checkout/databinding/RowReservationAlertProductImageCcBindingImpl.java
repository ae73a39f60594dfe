/*
 * Loads a product image into the row whenever the URL changes or the binding is invalidated.
 * setProductURL stores the string, sets dirty bit 0x1, notifies listeners and requests a rebind.
 * executeBindings then copies and clears the flags under a lock. If either flag was set, it passes
 * the view, the current URL and 0 to BindingUtilsCC.loadImage. The two views, root and image, have
 * no id entries and are located through the layout's binding tags.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welderel.checkout.BR;

public class RowReservationAlertProductImageCcBindingImpl extends RowReservationAlertProductImageCcBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor views with ids exist. The two slots, 0 for the root and 1 for the
        // image, are filled through the binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RowReservationAlertProductImageCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots are the root ConstraintLayout and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowReservationAlertProductImageCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on both bound views once they have been mapped into fields.
        this.mboundView0.setTag(null);
        this.tvImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing the initial -1, so a construction-time or later full
                // invalidation still leads to a loadImage call.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.productURL. A non-String value fails the cast.
        if (BR.productURL == variableId) {
            setProductURL((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductURL(@Nullable String ProductURL) {
        // The value is stored before the bit is set, so the rebind that follows reads the new URL.
        // notifyPropertyChanged informs listeners registered for BR.productURL, and requestRebind
        // schedules executeBindings.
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
        String productURL = null;
        synchronized(this) {
            // Copying and clearing under the lock means a setProductURL call that arrives during
            // execution sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so the value is the latest one stored; it may be null.
        productURL = mProductURL;

        // 0x3 covers both flags. After setProductURL alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1,
        // so the image loads. After invalidateAll it is 0x2 and also loads. When dirtyFlags is 0,
        // no load happens.
        if ((dirtyFlags & 0x3L) != 0) {
            com.welderel.checkout.base.utils.BindingUtilsCC.loadImage(this.tvImage, productURL, 0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): productURL
        flag 1 (0x2L): null
    flag mapping end*/
}
