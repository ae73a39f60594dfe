/*
 * Concrete cart toolbar binding. The static block maps 14 view ids to array slots. The constructor
 * has mapBindings fill a 15-slot array, with slot 0 holding the root, and casts each slot into the
 * matching field of CartToolbarBinding. The binding holds no variables and no observed fields. Its
 * dirty flag therefore only tracks whether a rebind is pending: invalidateAll sets the flag and
 * schedules a rebind, and executeBindings clears it.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.welderel.uidesignsystem.components.TintableImageView;

public class CartToolbarBindingImpl extends CartToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so numbering starts at 1, and the highest value, 14, makes the array size 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_toolbar, 1);
        sViewsWithIds.put(R.id.container_hamburger_and_back, 2);
        sViewsWithIds.put(R.id.iv_ham_menu, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.txt_toolbar_title, 5);
        sViewsWithIds.put(R.id.searchConstraintLayout, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.iv_syte, 9);
        sViewsWithIds.put(R.id.iv_scanner, 10);
        sViewsWithIds.put(R.id.layout_end, 11);
        sViewsWithIds.put(R.id.iv_search_action, 12);
        sViewsWithIds.put(R.id.iv_cart, 13);
        sViewsWithIds.put(R.id.img_action_bag, 14);
    }

    /**
     * Bit 0x1 marks a pending rebind. Starting at -1, with all bits set, the binding counts as
     * dirty until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CartToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must exceed the largest slot in sViewsWithIds. An id mapped to 15 would
        // need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CartToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not the slot order. For example,
        // bindings[14] (img_action_bag) goes to imgActionBag, and bindings[5] goes last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[14]
            , (TintableImageView) bindings[4]
            , (RelativeLayout) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[8]
            , (TextViewLatoRegular) bindings[5]
            );
        // Clears the root's tag first, so that setRootTag can then store this binding on it for
        // later bind calls.
        this.layoutAppHomeToolbarGrey.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this, so a check made on another thread sees a
        // settled value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since there are no expressions to
            // evaluate. After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
