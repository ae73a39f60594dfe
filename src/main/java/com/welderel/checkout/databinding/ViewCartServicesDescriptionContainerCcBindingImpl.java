/*
 * Binds the views of a services description layout that has no variables and no observed fields.
 * The constructor finds the root ConstraintLayout and fourteen child views by id, hands the
 * children to the parent class, and schedules a first pass. Because nothing is bound, that pass
 * only clears the dirty flag, and hasPendingBindings then reports false until invalidateAll is
 * called again.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;

public class ViewCartServicesDescriptionContainerCcBindingImpl extends ViewCartServicesDescriptionContainerCcBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root view, so the ids take slots 1 through 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description_layout, 1);
        sViewsWithIds.put(R.id.tvService1, 2);
        sViewsWithIds.put(R.id.tvExtraService1, 3);
        sViewsWithIds.put(R.id.tvService2, 4);
        sViewsWithIds.put(R.id.tvExtraService2, 5);
        sViewsWithIds.put(R.id.tvService3, 6);
        sViewsWithIds.put(R.id.tvExtraService3, 7);
        sViewsWithIds.put(R.id.description_layout_cl, 8);
        sViewsWithIds.put(R.id.tvBullet1, 9);
        sViewsWithIds.put(R.id.description_assembly, 10);
        sViewsWithIds.put(R.id.tvBullet2, 11);
        sViewsWithIds.put(R.id.description_installation, 12);
        sViewsWithIds.put(R.id.tvBullet3, 13);
        sViewsWithIds.put(R.id.description_recycle, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCartServicesDescriptionContainerCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 is one slot for the root plus the fourteen id slots. It must be at
        // least the largest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewCartServicesDescriptionContainerCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so each index
        // must match what sViewsWithIds gives that id. For example, bindings[10] is
        // R.id.description_assembly and bindings[1] is R.id.description_layout. A wrong index
        // would pass the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FATextView) bindings[10]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[14]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[9]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[11]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[13]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[5]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[7]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[4]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so other code can use the tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the view can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines. Assigning it replaces the all-ones
                // starting value instead of adding to it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the flags, under the same
        // lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
