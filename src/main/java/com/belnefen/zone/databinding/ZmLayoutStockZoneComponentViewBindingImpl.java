/*
 * Binding for the stock zone component layout, which has no variables, so it only resolves views
 * and tracks one pending flag. The constructor maps five slots, the root at 0 and the four views
 * with ids at 1 to 4, into the base fields and then invalidates once. executeBindings only clears
 * the flag.
 */
package com.belnefen.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ZmLayoutStockZoneComponentViewBindingImpl extends ZmLayoutStockZoneComponentViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    {
      // The constructor reads each slot by these numbers: card 1, address row 2, address text 3
      // and edit row 4.
      sViewsWithIds.put(com.belnefen.zone.R.id.root_card_view, 1);
      sViewsWithIds.put(com.belnefen.zone.R.id.llAddress, 2);
      sViewsWithIds.put(com.belnefen.zone.R.id.tvAddress, 3);
      sViewsWithIds.put(com.belnefen.zone.R.id.llEdit, 4);
    }
  }

  private long mDirtyFlags = -1L;

  public ZmLayoutStockZoneComponentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots cover the root at index 0 plus the four id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ZmLayoutStockZoneComponentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // rootView is slot 0, which is the root itself, so no separate private root field is needed
    // here, unlike the spinner bindings.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, standing for one pending pass.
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
    // All ids are reported as set, but nothing is stored and no bit is raised.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flag is reset, so hasPendingBindings turns false after this call.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
