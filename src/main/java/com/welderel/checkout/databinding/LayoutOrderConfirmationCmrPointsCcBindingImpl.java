/*
 * Binds the CMR points card layout, whose root is a CardView. A static table maps six child ids to
 * slots 1 through 6. Construction fills a seven-slot array and casts each slot into the parent
 * constructor's alphabetical parameter order. No variables are declared, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty flag.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.CheckoutResourceIds;

public class LayoutOrderConfirmationCmrPointsCcBindingImpl extends LayoutOrderConfirmationCmrPointsCcBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the field order. For example, heading is slot 4 and
        // EstaCompara is slot 5, which is why the constructor passes bindings[5] before
        // bindings[4].
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cmr_points_ocp_layout, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.top_view_cmr_points, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.image_alert_icon, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.txtCMRPointsHeading, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.txtCMRPointsEstaCompara, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.txtCMRPointsSubHeading, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public LayoutOrderConfirmationCmrPointsCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 7 is the CardView root at slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutOrderConfirmationCmrPointsCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Changing a slot in the id table without changing the matching cast here would put a view
        // into the wrong field or throw a ClassCastException at construction.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the plain tag used during mapping before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the flag and schedules executeBindings, which only clears it because no values are
        // bound.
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
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, and the method returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
