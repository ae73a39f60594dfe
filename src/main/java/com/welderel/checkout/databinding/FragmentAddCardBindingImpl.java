/*
 * Binds the add-card layout by mapping a two-slot tree, with the root ConstraintLayout at 0 and
 * the ComposeView at 1. It has no variables and observes no fields, so a bind pass only clears a
 * single dirty bit.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

public class FragmentAddCardBindingImpl extends FragmentAddCardBinding  {

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // The ComposeView is found by id and placed in slot 1; slot 0 is taken by the root.
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.paymentOptionsList, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout boundView0;
  /**
   * Starts with all bits set so a binding is pending from construction; invalidateAll then narrows
   * the mask to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentAddCardBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Two slots are allocated and no layouts are included, so sIncludes stays null.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentAddCardBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (ComposeView) _bindings[1]
        );
    this.boundView0 = (ConstraintLayout) _bindings[0];
    // Clears the root's marker tag used during mapping; setRootTag then records this binding on
    // the root view.
    this.boundView0.setTag(null);
    setRootTag(_root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is written to the views, so a pass only resets the mask, making hasPendingBindings
    // false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
