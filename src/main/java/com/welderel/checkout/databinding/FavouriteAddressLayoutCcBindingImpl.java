/*
 * Concrete binding for the favourite-address section; with no variables or expressions it only
 * maps views and keeps a one-bit dirty mask. mapBindings fills nine slots: slot 0 is the root
 * ConstraintLayout, and slots 1 to 8 come from the id table, which the constructor passes to the
 * base class in its own field order. setVariable accepts and ignores every id, onFieldChange never
 * reports a change, and executeBindings only clears the mask.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public class FavouriteAddressLayoutCcBindingImpl extends FavouriteAddressLayoutCcBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; these numbers must match the indices
    // cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grey_line, 1);
    sViewsWithIds.put(R.id.tv_en_mi_midirection, 2);
    sViewsWithIds.put(R.id.address_recyler_view, 3);
    sViewsWithIds.put(R.id.editor_button, 4);
    sViewsWithIds.put(R.id.ver_mas_button, 5);
    sViewsWithIds.put(R.id.ver_menos_button, 6);
    sViewsWithIds.put(R.id.grey_line_two, 7);
    sViewsWithIds.put(R.id.tv_ubicacion, 8);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FavouriteAddressLayoutCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the slot count: the root plus the eight ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FavouriteAddressLayoutCcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. Arguments follow the base constructor's order, not slot order; for
    // example, the recycler view sits in slot 3 but is the first argument.
    super(bindingComponent, root, 0
      , (com.welderel.uidesignsystem.components.FARecyclerView) bindings[3]
      , (com.welderel.uidesignsystem.components.FATextView) bindings[4]
      , (android.view.View) bindings[1]
      , (android.view.View) bindings[7]
      , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
      , (com.welderel.uidesignsystem.components.FATextView) bindings[8]
      , (com.welderel.uidesignsystem.components.FATextView) bindings[5]
      , (com.welderel.uidesignsystem.components.FATextView) bindings[6]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once it has been mapped, then setRootTag links the root view to
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this binding uses.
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
      // Returns true for any id, including one this layout does not declare, and stores nothing.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a pass only clears the mask so that hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows the mask to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
