/*
 * The concrete binding for the points edit row layout. It collects the root ConstraintLayout and
 * seven child views by id into a slot array, then passes the children to the base constructor. The
 * layout binds no variables, so the single dirty bit only marks a pending pass, and
 * executeBindings clears it without touching any view.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.FATextView;

public class LayoutPuntosEditRangePointsCcBindingImpl extends LayoutPuntosEditRangePointsCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root and the children take slots 1 through 7, hence 8 slots in
        // mapBindings. The ids come from two holders, ViewIds and id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.card_view_container, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cl_select_points, 2);
        sViewsWithIds.put(CheckoutResourceIds.id.viewLine, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.radio_selector_points, 4);
        sViewsWithIds.put(CheckoutResourceIds.id.txt_points, 5);
        sViewsWithIds.put(CheckoutResourceIds.id.txt_cmr_puntos, 6);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.payment_method_sublabel, 7);
    }
    public LayoutPuntosEditRangePointsCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutPuntosEditRangePointsCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order. For example, the
        // sublabel comes from slot 7, the radio button from slot 4 and the divider view from slot
        // 3.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (FATextView) bindings[7]
            , (FARadioButton) bindings[4]
            , (FATextView) bindings[6]
            , (FATextView) bindings[5]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit only records that a pass is pending, because no bound
            // expressions depend on it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, which makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
