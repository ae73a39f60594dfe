/*
 * Concrete binding for the expanding-message layout, which has two root views. The public
 * constructor maps the tagged views of all roots into a six-slot array. The private constructor
 * casts the slots into the parent's fields, clears the layout tags on the two ConstraintLayouts,
 * and marks the binding dirty. No variables or observed fields exist, so dirty tracking is a
 * single flag that executeBindings clears without touching any view.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAImageView;
import com.welderel.uidesignsystem.components.FATextView;

public class ViewExpandingMessageBindingImpl extends ViewExpandingMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the two root ConstraintLayouts, found by their layout tags. Only the
        // four child views with ids are listed here, at slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwExpandText, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgVwExpand, 3);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwMessage, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgVwCollapse, 5);
    }

    /**
     * Starts with all bits set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewExpandingMessageBindingImpl(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private ViewExpandingMessageBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: the collapse icon is slot 5, the expand icon 3,
        // the collapsed layout 0, the expanded layout 1, the expand text 2 and the message 4.
        super(bindingComponent, roots[0], 0
            , (FAImageView) bindings[5]
            , (FAImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (FATextView) bindings[2]
            , (FATextView) bindings[4]
            );
        this.lytCollapsed.setTag(null);
        this.lytExpanded.setTag(null);
        // Tags each root with this binding so later bind calls on these views can find it.
        setRootTag(roots);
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
            // Any nonzero flag means executeBindings has not run since the last invalidateAll.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
