/*
 * Connects the row_soft_login_email_guest_form_cc layout to its binding by finding the icon, title
 * and email text views by id and keeping the root ConstraintLayout. There are no bound variables,
 * so the dirty flag only records that the initial pass is pending, and executeBindings just clears
 * it without touching any view.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;

public class RowSoftLoginEmailGuestFormCcBindingImpl extends RowSoftLoginEmailGuestFormCcBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array: 1 is the icon, 2 the title and 3 the
    // email, with slot 0 left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CheckoutResourceIds.id.userIcon, 1);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.txtGuestEmailTitle, 2);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.txtGuestEmail, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RowSoftLoginEmailGuestFormCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses four slots, one for the root and one for each of the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowSoftLoginEmailGuestFormCcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, email first, so the indices run
    // 3, 2, 1.
    super(bindingComponent, root, 0
        , (FATextView) bindings[3]
        , (FATextView) bindings[2]
        , (TintableImageView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag after mapping has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because nothing is bound selectively.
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
