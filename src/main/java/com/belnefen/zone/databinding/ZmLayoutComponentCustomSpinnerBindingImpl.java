/*
 * Binding for the custom spinner layout that declares no variables, so it only locates views and
 * keeps a single pending flag. The constructor maps eight slots, the root at slot 0 and the seven
 * views with ids at slots 1 to 7. It passes these to the base fields in that class's parameter
 * order and then invalidates once. executeBindings only clears the flag and writes nothing, so
 * every view's content must be set by other code.
 */
package com.belnefen.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ZmLayoutComponentCustomSpinnerBindingImpl extends ZmLayoutComponentCustomSpinnerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    {
      // The slot numbers given here are the indices the constructor reads, so changing one entry
      // also requires changing the matching cast below.
      sViewsWithIds.put(com.belnefen.zone.R.id.txt_label, 1);
      sViewsWithIds.put(com.belnefen.zone.R.id.txt_hint, 2);
      sViewsWithIds.put(com.belnefen.zone.R.id.txt_selected_item, 3);
      sViewsWithIds.put(com.belnefen.zone.R.id.border_view, 4);
      sViewsWithIds.put(com.belnefen.zone.R.id.txt_error, 5);
      sViewsWithIds.put(com.belnefen.zone.R.id.img_close_error, 6);
      sViewsWithIds.put(com.belnefen.zone.R.id.imgDownArrow, 7);
    }
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ZmLayoutComponentCustomSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots cover the root at index 0 plus the seven id entries at indices 1 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ZmLayoutComponentCustomSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The root layout has no field in the base class, so it is held privately here, only to clear
    // its tag.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses, so it serves just to mark that a pass is pending.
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
    // Every variable id is reported as set, although nothing is stored and nothing is marked
    // dirty.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag under the lock makes hasPendingBindings return false once this pass has
    // run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
