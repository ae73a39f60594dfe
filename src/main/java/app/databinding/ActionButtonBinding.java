/*
 * Binds a layout that has no data expressions. The constructor maps its three view slots and gives
 * the button and the specification link to the parent binding; the remaining methods only set and
 * clear one pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding extends PdpFooterBinding {
  /**
   * Slot indexes for mapBindings: groupContainer fills slot 1 and tvSpecificationLink fills slot
   * 2, while slot 0 holds the root ConstraintLayout.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Starts at -1, so every bit counts as pending until invalidateAll in the constructor narrows it
   * to 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.groupContainer, 1);
    viewIdMap.put(R.id.tvSpecificationLink, 2);
  }

  public ActionButtonBinding(@NonNull View view) {
    this(view, mapBindings(null, view, 3, null, viewIdMap));
  }

  private ActionButtonBinding(View root, Object[] bindings) {
    super(null, root, (MaterialButton) bindings[1], (TextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // No expressions exist, so a rebind only clears the flag.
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
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id without keeping the value, so callers cannot tell that a
      // variable was ignored.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
