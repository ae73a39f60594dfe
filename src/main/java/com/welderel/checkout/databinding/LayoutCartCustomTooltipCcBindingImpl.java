/*
 * Finds the tooltip layout's views in an inflated tree and hands them to the abstract binding.
 * After that it keeps only minimal rebind bookkeeping, because the layout declares no variables
 * and no observable fields. mapBindings fills a five-slot array: slot 0 is the ConstraintLayout
 * root, and slots 1 to 4 come from sViewsWithIds. Construction ends with invalidateAll, which
 * marks the single dirty bit and requests a rebind; executeBindings later clears the bit and
 * writes nothing to the views.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

public class LayoutCartCustomTooltipCcBindingImpl extends LayoutCartCustomTooltipCcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each ID maps to its slot in the bindings array. For example, R.id.dismissMsg maps to 4,
        // which is why bindings[4] is cast to AppCompatImageView and passed as dismissMsg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 1);
        sViewsWithIds.put(R.id.tvConditions, 2);
        sViewsWithIds.put(R.id.tvMsg, 3);
        sViewsWithIds.put(R.id.dismissMsg, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutCartCustomTooltipCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus the four ID entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCartCustomTooltipCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (FATextView) bindings[2]
            , (FATextView) bindings[1]
            , (FATextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag that let mapBindings find the root, which leaves the view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
