/*
 * Concrete binding for the zone card layout. It finds the three id-tagged views plus the root,
 * hands all four to the card binding's fields, and, having no variables or observed fields, turns
 * every rebind into a step that only clears its dirty flag.
 */
package com.belnefen.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnefen.zone.R;

public class ZmZoneComponentCardViewBindingImpl extends ZmZoneComponentCardViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to array slots 1 to 3. Slot 0 is the root, which the constructor casts to
     * ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_zone_container, 1);
        sViewsWithIds.put(R.id.imgGeoIcon, 2);
        sViewsWithIds.put(R.id.tvHeaderText, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ZmZoneComponentCardViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmZoneComponentCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observables are registered, which is why onFieldChange
        // has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.welderel.uidesignsystem.components.TintableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
        );
        // Clearing the root's tag and then storing this binding as the root tag lets the binding
        // be looked up later from its root view.
        rootView.setTag(null);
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
            // No view is written here. Resetting the flags to 0 is what ends the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
