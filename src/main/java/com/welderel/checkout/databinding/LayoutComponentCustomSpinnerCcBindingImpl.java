/*
 * Finds the seven views of the spinner layout in an inflated tree and passes them to the abstract
 * binding. It then keeps only dirty-flag bookkeeping, as the layout has no variables and no
 * observable fields. mapBindings fills an eight-slot array: slot 0 holds the ConstraintLayout
 * root, kept privately as mboundView0, and slots 1 to 7 follow sViewsWithIds. invalidateAll at the
 * end of construction sets the single dirty bit and requests a rebind; executeBindings only clears
 * it.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public class LayoutComponentCustomSpinnerCcBindingImpl extends LayoutComponentCustomSpinnerCcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide the casts below. txt_label is 1 and is passed as txtLabel,
        // border_view is 4 and is passed as borderView, and imgDownArrow is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_label, 1);
        sViewsWithIds.put(R.id.txt_hint, 2);
        sViewsWithIds.put(R.id.txt_selected_item, 3);
        sViewsWithIds.put(R.id.border_view, 4);
        sViewsWithIds.put(R.id.txt_error, 5);
        sViewsWithIds.put(R.id.img_close_error, 6);
        sViewsWithIds.put(R.id.imgDownArrow, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutComponentCustomSpinnerCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root slot plus the seven ID entries; each index in sViewsWithIds must
        // be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutComponentCustomSpinnerCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag on the root so the view's tag is free for other use.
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
