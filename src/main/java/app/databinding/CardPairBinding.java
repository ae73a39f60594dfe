/*
 * Implements the card-layout binding with no layout variables and no observed fields, so binding
 * just clears a dirty flag. invalidateAll marks the binding dirty and asks for a rebind.
 * executeBindings then resets the flag without writing to any view, and hasPendingBindings reports
 * whether a reset is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class CardPairBinding extends CardLayoutBinding {
  /**
   * Pairs three keys with slot indices 1 to 3; nothing shown in this class reads the table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long pendingFlags;
  
  public CardPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout container, TextView titleText, ConstraintLayout footerLayout) {
    super(bindingComponent, root, container, titleText, footerLayout);
  }
  
  static {
    sViewsWithIds.put(2131431083, 1);
    sViewsWithIds.put(2131427931, 2);
    sViewsWithIds.put(2131427932, 3);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // Read under the same lock that invalidateAll and executeBindings write under, so a check
    // never sees a half-updated flag.
    synchronized (this) {
      if (this.pendingFlags == 0L)
        return false;
    }
    return true;
  }
  
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and any value, and the value is not stored.
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets a single bit rather than ORing, since only one state exists; requestRebind then
      // schedules executeBindings.
      this.pendingFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(final int bitIndex, final Object object, final int fieldId) {
    return false;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Only clears the flag; no view is touched.
      this.pendingFlags = 0L;
    }
  }
}
