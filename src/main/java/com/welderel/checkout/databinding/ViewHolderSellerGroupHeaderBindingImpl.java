/*
 * Concrete header binding that also owns the nested binding for the included seller warning
 * layout. The public constructor maps the layout into twelve slots. The private constructor fills
 * the parent's fields, links the nested binding and marks everything dirty. The two dirty bits
 * have different sources: invalidateAll sets 0x2, and a change notice on the nested binding sets
 * 0x1. Invalidation, pending checks, the lifecycle owner and execution are each passed on to the
 * nested binding so it stays in step with this one.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FACheckBox;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.welderel.uidesignsystem.components.TextViewLatoSemiBold;

public class ViewHolderSellerGroupHeaderBindingImpl extends ViewHolderSellerGroupHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve matches the slot count passed to mapBindings: slot 0 is the root, slot 1 the
        // include, and slots 2 to 11 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // include index 0 holds the seller warning layout at binding slot 1
        sIncludes.setIncludes(0, new String[] {"layout_seller_item_warning"}, new int[] {1}, new int[] {CheckoutResourceIds.layout.layout_seller_item_warning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cartSellerView, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvVendidoPor, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvSellerName, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgSellerName, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.dividerLine, 6);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.checkboxVw, 7);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.grpSelectCheckbox, 8);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvSelectAll, 9);
        sViewsWithIds.put(CheckoutResourceIds.id.vwDivider, 10);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgVwArrowToggle, 11);
    }

    private long mDirtyFlags = -1L;

    public ViewHolderSellerGroupHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewHolderSellerGroupHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the nested warning binding is the one observed field,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[6]
            , (FACheckBox) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[11]
            , (LayoutSellerItemWarningBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextViewLatoRegular) bindings[9]
            , (TextViewLatoBold) bindings[4]
            , (TextViewLatoSemiBold) bindings[3]
            , (View) bindings[10]
            );
        // Links the nested binding to this one, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.layoutCartWarning);
        this.sellerVwHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 from a nested change is replaced.
                // executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too means the included layout is rebound on the next
        // pass, along with this layout.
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
        // Checks the nested binding after this binding's own flags, so pending work in either one
        // reports true.
        if (layoutCartWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout follows the same lifecycle as this header.
        layoutCartWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCartWarning((LayoutSellerItemWarningBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCartWarning(LayoutSellerItemWarningBinding LayoutCartWarning, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; notices for single fields
        // return false. For example, flags at 0x2 after invalidateAll become 0x3 after such a
        // notice, and executeBindings resets them to 0.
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
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work here. This depends on the link made by
        // setContainedBinding in the constructor.
        ViewDataBinding.executeBindingsOn(layoutCartWarning);
    }
}
