/*
 * Concrete binding for the product row that finds the root ConstraintLayout, seven id-tagged views
 * and three included sub-bindings in a single mapping pass. The row declares no variables of its
 * own. Its work is to pass invalidation, the lifecycle owner and binding execution on to the
 * warranty, size and connect-product sub-bindings, and to watch those sub-bindings as local fields
 * 0 to 2. A whole-object change in any of them sets its dirty bit, and the next binding pass runs
 * all three.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class RowOrderConfirmationProductViewCcBindingImpl extends RowOrderConfirmationProductViewCcBinding {

    /**
     * The root, slot 0, includes three layouts that are placed in slots 1, 2 and 3, in the order
     * warranty, size/color, connect-product.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 4 through 10, so mapBindings can put every view it finds by
     * id into the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the size of the bindings array: 1 root, 3 includes and 7 id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_warranty_row_cc", "layout_product_color_size_row_cc", "row_order_confirmation_connect_product_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_warranty_row_cc, R.layout.layout_product_color_size_row_cc, R.layout.row_order_confirmation_connect_product_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineImage, 4);
        sViewsWithIds.put(R.id.guidelineConnectProduct, 5);
        sViewsWithIds.put(R.id.imVwProductImage, 6);
        sViewsWithIds.put(R.id.txtVwBrandName, 7);
        sViewsWithIds.put(R.id.txtProductName, 8);
        sViewsWithIds.put(R.id.guidelineImageRight, 9);
        sViewsWithIds.put(R.id.txtPrice, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowOrderConfirmationProductViewCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowOrderConfirmationProductViewCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observed local field for each included sub-binding, matching the cases in
        // onFieldChange. The slot order differs from the parameter order: guidelineConnectProduct
        // comes from slot 5 but guidelineImage from slot 4, as set in sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.welderel.checkout.databinding.RowOrderConfirmationConnectProductViewBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.welderel.checkout.databinding.LayoutProductColorSizeRowCcBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.welderel.checkout.databinding.LayoutWarrantyRowCcBinding) bindings[1]
            );
        // Registers each sub-binding as contained by this one, so that its rebind requests are
        // scheduled through this binding.
        setContainedBinding(this.connectProductCc);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to identify the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.sizeRow);
        setContainedBinding(this.warrantyRow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set before are replaced by bit 3. The
                // children are invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        warrantyRow.invalidateAll();
        sizeRow.invalidateAll();
        connectProductCc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then asks each child in turn
            // and returns at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (warrantyRow.hasPendingBindings()) {
            return true;
        }
        if (sizeRow.hasPendingBindings()) {
            return true;
        }
        if (connectProductCc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored, and the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so all of them observe against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        warrantyRow.setLifecycleOwner(lifecycleOwner);
        sizeRow.setLifecycleOwner(lifecycleOwner);
        connectProductCc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 stand for warranty, size and connect-product; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWarrantyRow((com.welderel.checkout.databinding.LayoutWarrantyRowCcBinding) object, fieldId);
            case 1 :
                return onChangeSizeRow((com.welderel.checkout.databinding.LayoutProductColorSizeRowCcBinding) object, fieldId);
            case 2 :
                return onChangeConnectProductCc((com.welderel.checkout.databinding.RowOrderConfirmationConnectProductViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWarrantyRow(com.welderel.checkout.databinding.LayoutWarrantyRowCcBinding WarrantyRow, int fieldId) {
        // Only a whole-object change (BR._all) sets the dirty bit and reports a change; specific
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSizeRow(com.welderel.checkout.databinding.LayoutProductColorSizeRowCcBinding SizeRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectProductCc(com.welderel.checkout.databinding.RowOrderConfirmationConnectProductViewBinding ConnectProductCc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, so every pass rebinds all three children
            // whichever bit was set.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this pass, in the order warranty, size,
        // connect-product.
        executeBindingsOn(warrantyRow);
        executeBindingsOn(sizeRow);
        executeBindingsOn(connectProductCc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warrantyRow
        flag 1 (0x2L): sizeRow
        flag 2 (0x4L): connectProductCc
        flag 3 (0x8L): null
    flag mapping end*/
}
