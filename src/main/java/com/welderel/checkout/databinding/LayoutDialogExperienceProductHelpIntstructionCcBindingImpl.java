/*
 * Concrete binding for the help-instruction dialog that takes no variables. The constructor maps
 * twelve id-bearing views plus the root into a thirteen-slot array and passes them to the parent
 * in its own argument order. It then tags the root and schedules one rebind. executeBindings only
 * clears the dirty flag, so all view content comes from the layout itself.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public class LayoutDialogExperienceProductHelpIntstructionCcBindingImpl extends LayoutDialogExperienceProductHelpIntstructionCcBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These slot numbers follow the layout's order, not the order of the parent constructor's
   * parameters.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imVwClose, 1);
    sViewsWithIds.put(R.id.guideline23, 2);
    sViewsWithIds.put(R.id.imageView15, 3);
    sViewsWithIds.put(R.id.txtEmptyStores, 4);
    sViewsWithIds.put(R.id.imageView16, 5);
    sViewsWithIds.put(R.id.appCompatTextView3, 6);
    sViewsWithIds.put(R.id.appCompatTextView4, 7);
    sViewsWithIds.put(R.id.imageView17, 8);
    sViewsWithIds.put(R.id.appCompatTextView5, 9);
    sViewsWithIds.put(R.id.appCompatTextView6, 10);
    sViewsWithIds.put(R.id.imageView18, 11);
    sViewsWithIds.put(R.id.appCompatTextView7, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, which counts as pending until the constructor's invalidateAll
   * replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public LayoutDialogExperienceProductHelpIntstructionCcBindingImpl(
      DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 13 is the root at slot 0 plus the twelve ids at slots 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutDialogExperienceProductHelpIntstructionCcBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument picks its view by slot, for example appCompatTextView3 from slot 6 and
    // imVwClose from slot 1. The slot and the parameter position must change together or the wrong
    // view is assigned, or a cast fails.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.constraintlayout.widget.Guideline) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // A single bit covers the whole layout; it stays set until executeBindings runs.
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
    // Returns true for every id without storing the value, since this binding has no variable
    // field.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
