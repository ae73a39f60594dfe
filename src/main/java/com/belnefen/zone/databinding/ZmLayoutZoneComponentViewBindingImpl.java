/*
 * Binds the zone component layout to typed view fields and holds no data variables. The public
 * constructor maps the inflated view tree into a five-slot array, and the private one casts each
 * slot into the superclass fields. The remaining methods only track whether a rebind is pending.
 * Construction marks the binding dirty and asks for a rebind, and executeBindings then only clears
 * the flag, because no expression writes into the views.
 */
package com.belnefen.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnefen.zone.R;

public class ZmLayoutZoneComponentViewBindingImpl extends ZmLayoutZoneComponentViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
     * header_text lands in slot 3 and is cast to TextViewLatoRegular below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.zone_view_container, 1);
        sViewsWithIds.put(R.id.imv_geo, 2);
        sViewsWithIds.put(R.id.header_text, 3);
        sViewsWithIds.put(R.id.img_zone_selection_arrow, 4);
    }
    /**
     * With every bit set, the binding counts as dirty until invalidateAll replaces the value with
     * 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ZmLayoutZoneComponentViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 for the root plus one slot for each of the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZmLayoutZoneComponentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.welderel.uidesignsystem.components.TintableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
        );
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough to make hasPendingBindings report true until the
                // scheduled rebind runs executeBindings.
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
}
