/*
 * Builds the binding for the row_split_image_item_cc layout by locating the image and text views
 * by id and keeping the root ConstraintLayout. With no variables to bind, the only state is one
 * dirty bit. invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.google.android.material.imageview.ShapeableImageView;

public class RowSplitImageItemCcBindingImpl extends RowSplitImageItemCcBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the image and slot 2 the text view; slot 0 goes to the root, which has no entry
    // here.
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvImage, 1);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.textView, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RowSplitImageItemCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses three slots, for the root and the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowSplitImageItemCcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The text view comes first in the base constructor, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ShapeableImageView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the initial pass as pending, so hasPendingBindings reports true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
}
