/*
 * Drives the visibility of this layout's root ConstraintLayout from one boolean, and maps no other
 * views. setIsVisible, or setVariable with the isVisible id, stores the value, sets a dirty bit
 * and requests a rebind. executeBindings later takes a snapshot of the bits and clears them. If
 * the visibility bit or the full-invalidate bit was set, it shows the root for true and sets it to
 * GONE for false. The constructor ends with invalidateAll, so the first pass applies the current
 * value even if no setter was called.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;

public class LayoutProgressBarCcBindingImpl extends LayoutProgressBarCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutProgressBarCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves only slot 0 for the root, because there are no included layouts and
        // no child views with ids to collect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutProgressBarCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks everything stale. executeBindings tests it together with the
            // visibility bit 0x1 through the mask 0x3, so either bit causes the visibility to be
            // reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isVisible == variableId) {
            // Only the isVisible id is accepted, and any other id returns false. The cast unboxes
            // the Object, so a null or non-Boolean value throws instead of returning false.
            setIsVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside one lock. A setter that runs while the views
            // are being updated then sets its bit again for a later pass, and the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisibleJavaLangObjectNullPointerException = mIsVisible;
        int isVisibleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (isVisibleJavaLangObjectNullPointerException) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }

                // Example: after setIsVisible(false) the snapshot is 0x1, 0x1 & 0x3 is nonzero,
                // and the root gets View.GONE. With true it gets View.VISIBLE. After construction
                // alone the snapshot is 0x2, so whatever value is stored gets applied.
                isVisibleViewGONEViewVISIBLE = isVisibleJavaLangObjectNullPointerException ? View.VISIBLE : View.GONE;
        }


        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(isVisibleViewGONEViewVISIBLE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
