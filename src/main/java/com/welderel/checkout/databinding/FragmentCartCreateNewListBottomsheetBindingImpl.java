/*
 * Binds the cart create-new-list bottom sheet layout by mapping twelve slots, the root
 * ConstraintLayout at 0 and eleven views found by id at 1 to 11, into the base class's fields. It
 * has no variables or observed fields, so a bind pass only clears a one-bit dirty mask.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextInputLayout;
import com.welderel.uidesignsystem.components.TextViewLatoBold;

public class FragmentCartCreateNewListBottomsheetBindingImpl extends FragmentCartCreateNewListBottomsheetBinding  {

  private static final IncludedLayouts sIncludes = null;
  /**
   * Each id maps to a slot the constructor reads by number; e.g. slot 11 becomes btnSaveForLater
   * and slot 1 becomes viewRectangle.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(CheckoutResourceIds.id.viewRectangle, 1);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.close, 2);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.bottomSheetTitle, 3);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.edtAndAlertContainer, 4);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.label, 5);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.textInputLayout, 6);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.edtListName, 7);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.maxListsAlert, 8);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.alertIcon, 9);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.listAlertText, 10);
      sViewsWithIds.put(CheckoutResourceIds.ViewIds.btnSaveForLater, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout boundView0;
  /**
   * -1 keeps a pass pending from construction until invalidateAll narrows the mask to 0x1 and
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentCartCreateNewListBottomsheetBindingImpl(DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    // Twelve slots: the root plus the eleven ids above; sIncludes is null because no layout is
    // included.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentCartCreateNewListBottomsheetBindingImpl(DataBindingComponent _bindingComponent,
      View _root, Object[] _bindings) {
    // Zero observed local fields, matching onFieldChange, which reports no change for any id.
    super(_bindingComponent, _root, 0
        , (ImageView) _bindings[9]
        , (TextViewLatoBold) _bindings[3]
        , (FAButton) _bindings[11]
        , (ImageView) _bindings[2]
        , (ConstraintLayout) _bindings[4]
        , (FAEditText) _bindings[7]
        , (FATextView) _bindings[5]
        , (FATextView) _bindings[10]
        , (ConstraintLayout) _bindings[8]
        , (TextInputLayout) _bindings[6]
        , (View) _bindings[1]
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
    // Sets bit 0x1 and requests a pass, which only resets the mask.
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
    // Resets the mask so hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
