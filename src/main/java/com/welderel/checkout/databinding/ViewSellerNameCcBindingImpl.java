/*
 * Concrete binding for the seller name layout. It finds all four child views by id and places them
 * in slots 1 to 4, with the root in slot 0. It hands them to the parent in that class's parameter
 * order and binds no data afterwards. Its single dirty bit is set when the binding is invalidated
 * and cleared by executeBindings, which writes nothing to the views.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewSellerNameCcBindingImpl extends ViewSellerNameCcBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each child view is found by its id, so no child view relies on a layout tag. The slot
    // numbers below decide which cast each view gets.
    sViewsWithIds.put(com.welderel.checkout.R.id.textVendidoPor, 1);
    sViewsWithIds.put(com.welderel.checkout.R.id.imgVendor, 2);
    sViewsWithIds.put(com.welderel.checkout.R.id.textSellerName, 3);
    sViewsWithIds.put(com.welderel.checkout.R.id.infoIcon, 4);
  }

  public ViewSellerNameCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The five slots are the root plus the four views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewSellerNameCcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's parameters, not the slot numbers. For example, imgVendor is
    // slot 2 and comes first among the child views, and textVendidoPor is slot 1 and comes last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[3]
        , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[1]
        );
    // The root layout is the only tagged view left, so it is the only one whose tag is cleared.
    this.constrainLay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is all this binding needs, because it has no variables whose changes must
        // be told apart.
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
      // There is no data to bind. Resetting the mask only ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
