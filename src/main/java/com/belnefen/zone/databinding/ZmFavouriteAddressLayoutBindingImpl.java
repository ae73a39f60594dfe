/*
 * Concrete binding for the favourite-address layout. Its constructor asks mapBindings to walk the
 * root and fill a nine-slot array: sViewsWithIds maps view ids to slots 1 through 8, and slot 0
 * holds the root ConstraintLayout. It then passes those slots to the parent constructor in its
 * parameter order. The layout has no variables or observed fields, so mDirtyFlags only moves
 * between one "rebind all" bit and zero. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.belnefen.zone.databinding;

import android.view.View;


public class ZmFavouriteAddressLayoutBindingImpl extends ZmFavouriteAddressLayoutBinding {

  /**
   * This layout has no include tags, so mapBindings gets null for includes.
   */
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slot numbers must match the indexes the constructor reads. For example, editor_button maps to
   * 4, and bindings[4] becomes the editorButton argument.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.belnefen.zone.R.id.grey_line, 1);
    sViewsWithIds.put(com.belnefen.zone.R.id.tv_en_mi_midirection, 2);
    sViewsWithIds.put(com.belnefen.zone.R.id.address_recyler_view_app, 3);
    sViewsWithIds.put(com.belnefen.zone.R.id.editor_button, 4);
    sViewsWithIds.put(com.belnefen.zone.R.id.ver_mas_button_app, 5);
    sViewsWithIds.put(com.belnefen.zone.R.id.ver_menos_button, 6);
    sViewsWithIds.put(com.belnefen.zone.R.id.grey_line_two, 7);
    sViewsWithIds.put(com.belnefen.zone.R.id.tv_ubicacion, 8);
  }
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with all bits set, so a fresh binding counts as pending. The invalidateAll call in the
   * constructor then narrows it to 0x1 until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ZmFavouriteAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ZmFavouriteAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Drops the view's tag now that mapBindings has located it. setRootTag then stores this
    // binding on the root so bind can find it later.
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
    // The parent was given zero observed fields, so there is never a field change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expression writes to any view, so clearing the flags is the whole bind pass.
      mDirtyFlags = 0;
    }
  }
}
