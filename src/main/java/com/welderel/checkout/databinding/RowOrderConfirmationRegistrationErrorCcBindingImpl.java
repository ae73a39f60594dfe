/*
 * Implements the registration error row binding. It only locates the three views, because
 * executeBindings has nothing to write into them. The dirty-flag cycle still runs: invalidateAll
 * sets bit 0x1 and schedules a pass. executeBindings then just clears the flag, after which
 * hasPendingBindings returns false.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public class RowOrderConfirmationRegistrationErrorCcBindingImpl extends RowOrderConfirmationRegistrationErrorCcBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 and 2 hold the icon and the text. Slot 0 is the root, reached through its tag, which
   * makes 3 slots in all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_alert_icon, 1);
    sViewsWithIds.put(R.id.txtVwRegularProduct, 2);
  }

  public RowOrderConfirmationRegistrationErrorCcBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array that mapBindings fills, one slot per view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowOrderConfirmationRegistrationErrorCcBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
      );
    // Clears the root's tag, and setRootTag then tags the root with this binding.
    this.orderDetails.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules the first pass, so hasPendingBindings is true until that pass
    // runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, so after the first pass hasPendingBindings returns false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
