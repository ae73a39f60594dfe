/*
 * Concrete pop-up dialog binding that only wires views. It maps the root and eight views found by
 * id into a bindings array and passes them to the parent constructor. With no variable and no
 * observable, the dirty mask only records that the first binding pass has not yet run, and
 * `executeBindings` just clears it.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public class LayoutCartPopupDialogCcBindingImpl extends LayoutCartPopupDialogCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 come from view ids. Slot 0 is the root, which is passed up as
        // `constraintLayout`.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.popUpIcon, 2);
        sViewsWithIds.put(R.id.tvPopUpTitle, 3);
        sViewsWithIds.put(R.id.tvPopUpDescription, 4);
        sViewsWithIds.put(R.id.txtHeader, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.textSecondaryDescription, 7);
        sViewsWithIds.put(R.id.buttonView, 8);
    }
    /**
     * -1L makes `hasPendingBindings` true from construction until the first pass.
     */
    private long mDirtyFlags = -1L;
    public LayoutCartPopupDialogCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 plus ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCartPopupDialogCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.welderel.uidesignsystem.components.TintableImageView) bindings[2]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root was located through its tag, which is reset to null once it is held in a field.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the binding counts as pending until
        // `executeBindings` runs once.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked (the count passed up is 0), so field changes never dirty this
        // binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass. `hasPendingBindings` then returns false until
        // `invalidateAll` is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
