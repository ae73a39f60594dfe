/*
 * Binds the seller card in the cart. It locates the card's views once, holds the warning layout
 * included in the header as a nested binding, and has no binding expressions of its own. The
 * constructor maps the view tree into a 17-slot array, hands the views to the base class, links
 * the nested binding and marks everything dirty. Afterwards, changes reported by the nested
 * binding set a dirty bit through onFieldChange. executeBindings then clears the bits and passes
 * the pending work on to the nested binding.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class SellerItemCartCellBindingImpl extends SellerItemCartCellBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the length of the bindings array and must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new IncludedLayouts(17);
        // Slot 1, the header view, includes layout_seller_item_warning, and that layout's binding
        // is placed in slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_seller_item_warning"}, new int[] {2}, new int[] {R.layout.layout_seller_item_warning});
        // Views found by resource id fill slots 3 to 16. Slots 0 and 1 are missing from this map
        // because they are found through their layout tags, and slot 2 comes from the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newCartItemLayout, 3);
        sViewsWithIds.put(R.id.cartSellerView, 4);
        sViewsWithIds.put(R.id.tvVendidoPor, 5);
        sViewsWithIds.put(R.id.tvSellerName, 6);
        sViewsWithIds.put(R.id.imgSellerName, 7);
        sViewsWithIds.put(R.id.dividerLine, 8);
        sViewsWithIds.put(R.id.checkboxVw, 9);
        sViewsWithIds.put(R.id.grpSelectCheckbox, 10);
        sViewsWithIds.put(R.id.tvSelectAll, 11);
        sViewsWithIds.put(R.id.imgVwArrowToggle, 12);
        sViewsWithIds.put(R.id.recyclerBarrier, 13);
        sViewsWithIds.put(R.id.recyclerContainer, 14);
        sViewsWithIds.put(R.id.recyclerCartCell, 15);
        sViewsWithIds.put(R.id.freeShippingProgressBar, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public SellerItemCartCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[17] indexed by the slots declared in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SellerItemCartCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed objects: only layoutCartWarning, watched as
        // local field 0. The casts follow the base class's parameter order, not slot order, so a
        // slot change must be mirrored here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (com.welderel.uidesignsystem.components.FACheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.welderel.checkout.databinding.LayoutSellerItemWarningBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[11]
            , (com.welderel.uidesignsystem.components.TextViewLatoBold) bindings[6]
            , (com.welderel.uidesignsystem.components.TextViewLatoSemiBold) bindings[5]
            );
        // Links the nested binding so that a rebind it requests is routed through this binding.
        setContainedBinding(this.layoutCartWarning);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to find the root and the header view.
        this.mboundView0.setTag(null);
        this.sellerVwHeader.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs. 0x2 is flag 1, the full-invalidation bit, so a pending
                // nested-change bit 0x1 is dropped here.
                mDirtyFlags = 0x2L;
        }
        layoutCartWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean card still counts as pending while the nested warning binding has work queued.
        if (layoutCartWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables. Nothing is stored, and the result is true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested binding observes with the same lifecycle.
        layoutCartWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCartWarning((com.welderel.checkout.databinding.LayoutSellerItemWarningBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCartWarning(LayoutSellerItemWarningBinding LayoutCartWarning, int fieldId) {
        // Only whole-object notifications (BR._all) set flag 0. A notification for a single
        // property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads the flags, so they are reset before the nested binding runs its
            // own pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutCartWarning);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCartWarning
        flag 1 (0x2L): null
    flag mapping end*/
}
