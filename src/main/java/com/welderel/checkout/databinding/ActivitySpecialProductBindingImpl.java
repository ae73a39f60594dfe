/*
 * Concrete binding for the special-product screen that wires the app bar at slot 1 and the
 * included grey toolbar binding at slot 2 under the root ConstraintLayout, then tracks pending
 * work in one bit mask. Bit 0x1 marks a change reported by the included toolbar, and bit 0x4 marks
 * a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the toolbar binding so the two stay in step. The view model is stored but no
 * expression reads it, so setting it marks nothing dirty.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;

public class ActivitySpecialProductBindingImpl extends ActivitySpecialProductBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 for the root, 1 for the app bar that hosts the include, and 2 for the
    // included toolbar binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The view at slot 1 contains one include of layout_app_home_toolbar_grey_cc, and that
    // include's binding is stored at slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"layout_app_home_toolbar_grey_cc"},
            new int[] {2},
            new int[] {com.welderel.checkout.R.layout.layout_app_home_toolbar_grey_cc});
    // Null because every view here is reached through the root, a binding tag or the include table
    // rather than an id lookup.
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivitySpecialProductBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a three-element array whose indices match
    // the include table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivitySpecialProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count: the one observed field, id 0, is the included toolbar, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (com.welderel.checkout.databinding.LayoutAppHomeToolbarGreyCcBinding) bindings[2]
      );
    // The tag was needed only for mapBindings to locate this view, so it is cleared after mapping.
    this.appBarLayout.setTag(null);
    setContainedBinding(this.layoutAppHomeToolbarGrey);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // invalidateAll comes last, so the first rebind is scheduled only after every field is
    // assigned.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidation bit
        // 0x4.
        mDirtyFlags = 0x4L;
    }
    // Invalidating the included binding too makes its views refresh in the same pass.
    layoutAppHomeToolbarGrey.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar counts as pending here even when this binding's own
    // mask is 0.
    if (layoutAppHomeToolbarGrey.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the specialProductViewModel id is accepted; any other id returns false, so a caller can
    // detect a variable this layout lacks.
    if (BR.specialProductViewModel == variableId) {
      setSpecialProductViewModel((com.welderel.checkout.shipping.specialproducts.viewmodel.SpecialProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpecialProductViewModel(com.welderel.checkout.shipping.specialproducts.viewmodel.SpecialProductViewModel SpecialProductViewModel) {
    // Stores the reference only: no dirty bit is set and requestRebind is not called.
    this.mSpecialProductViewModel = SpecialProductViewModel;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner to the included layout, so both observe LiveData under one
    // lifecycle.
    layoutAppHomeToolbarGrey.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0, the included toolbar binding, is the only observed field; any other id
        // returns false.
        return onChangeLayoutAppHomeToolbarGrey((com.welderel.checkout.databinding.LayoutAppHomeToolbarGreyCcBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutAppHomeToolbarGrey(LayoutAppHomeToolbarGreyCcBinding LayoutAppHomeToolbarGrey, int fieldId) {
    // Only a change reported as BR._all sets bit 0x1 and returns true; a specific field id returns
    // false and leaves the mask unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every bit before delegating, since this binding has no expressions of its own to
      // evaluate.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutAppHomeToolbarGrey);
  }
  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the mask to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
