/*
 * Looks up the color code row's views by id once, when the binding is built, and passes them to
 * the parent. It also keeps the untagged root ConstraintLayout in a private field. The layout has
 * no variables, so the only binding state is one dirty-flag word that executeBindings clears.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.CheckoutResourceIds;

public class LayoutCartColorCodeViewCcBindingImpl extends LayoutCartColorCodeViewCcBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id its slot in the bindings array. Slot 0 belongs to the root, so the ids use
        // slots 1 to 7 and the array is sized 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.colorText, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.colorLayout, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imageBorder, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imageColor, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.division, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.textColorCode, 6);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.colorCode, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCartColorCodeViewCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the tree under root. For example, the view with id
        // division lands in slot 5 and becomes the division field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCartColorCodeViewCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FATextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[6]
            );
        // The root has no id entry above, so it comes from slot 0 and is kept only in this private
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag then records this binding on root, so a later bind on the same view returns
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for all pending work, since no variables exist to track
                // separately.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this runs, hasPendingBindings reports false until invalidateAll sets the bit
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
