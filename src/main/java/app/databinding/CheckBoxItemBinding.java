/*
 * Binds a checkbox row with no data expressions. Its checkbox, container and value views go
 * straight to the parent binding, and the class keeps only a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;

public final class CheckBoxItemBinding extends CheckoutRowBinding {
  /**
   * Slot indexes for the row's views: cbItem is slot 1 and value is slot 2.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Starts at 0 because the constructor never calls invalidateAll, so nothing is pending until a
   * caller invalidates.
   */
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cbItem, 1);
    viewIdMap.put(R.id.value, 2);
  }

  public CheckBoxItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      CheckBox cbItem, ConstraintLayout container, TextView value) {
    super(bindingComponent, root, cbItem, container, value);
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Every id is accepted and its value is dropped.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no field change can trigger a rebind.
    return false;
  }
}
