/*
 * The concrete binding for the points range layout. Unlike the other bindings here, it keeps no
 * separate root field: the root is the NestedScrollView in slot 0, passed to the base class as
 * scrollViewEditPointsRange. The eight children with ids fill the other slots. No variables are
 * bound, so the dirty bit only marks a pending pass, and executeBindings clears it without
 * touching any view.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FATextView;

public class LayoutPuntosRangePointsCcBindingImpl extends LayoutPuntosRangePointsCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Eight child ids take slots 1 to 8 and the root takes slot 0, so mapBindings is asked for
        // 9 slots. The scroll view needs no entry because mapBindings places the root itself in
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cl_outer_parent, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cl_parent, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.img_cmr_puntos, 3);
        sViewsWithIds.put(CheckoutResourceIds.id.txt_cmr_points, 4);
        sViewsWithIds.put(CheckoutResourceIds.id.txt_points_redeem, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.rv_edit_points, 6);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.btn_accept, 7);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imageView_close, 8);
    }
    public LayoutPuntosRangePointsCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutPuntosRangePointsCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, the button comes from slot
        // 7, the close image from slot 8 and the scroll view from slot 0.
        super(bindingComponent, root, 0
            , (FAButton) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (NestedScrollView) bindings[0]
            , (FATextView) bindings[4]
            , (FATextView) bindings[5]
            );
        // The tag is cleared through the base-class field because that field is the root.
        // setRootTag then records this binding on the root.
        this.scrollViewEditPointsRange.setTag(null);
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
        // With no variables declared, every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, which makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
