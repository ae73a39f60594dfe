/*
 * Binds a dialog layout with a done button, a cancel button and a title, all passed in by the
 * caller. It has no variables or observed fields. invalidateAll marks the binding dirty and
 * schedules a rebind, and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

public final class CartItemBinding3 extends DialogButtonsBinding {

  /**
   * Maps view ids to binding slots 1–7; the constructor here does not use it.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds 0x1 from invalidateAll until executeBindings resets it to zero.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427997, 1);
    sViewsWithIds.put(2131428974, 2);
    sViewsWithIds.put(2131428447, 3);
    sViewsWithIds.put(2131430657, 4);
    sViewsWithIds.put(2131428666, 5);
    sViewsWithIds.put(2131427758, 6);
    sViewsWithIds.put(2131428618, 7);
  }

  public CartItemBinding3(DataBindingComponent bindingComponent, View root, AppCompatButton buttonDone,
      ImageButton cancelButton, TextView dialogTitle) {
    super(bindingComponent, root, buttonDone, cancelButton, dialogTitle
        );
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings; until it runs, hasPendingBindings reports true.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
