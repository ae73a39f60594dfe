/*
 * Concrete binding for a layout whose root ConstraintLayout contains a CheckoutOrderSummaryView.
 * The constructor resolves both views through mapBindings, passes the summary view to the base,
 * clears the root tag and schedules a first pass. executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvelia.checkoutv2.presentation.component.CheckoutOrderSummaryView;

public final class CheckoutOrderSummaryBinding extends OrderSummaryBinding2 {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(2131429546, 1);
  }

  public long mDirtyFlags = -1L;

  public CheckoutOrderSummaryBinding(View root0) {
    // mapBindings fills a two-slot array: slot 0 holds the root and slot 1 holds the view keyed in
    // VIEWS_WITH_IDS.
    this(root0, mapBindings(null, root0, 2, null, VIEWS_WITH_IDS));
  }

  private CheckoutOrderSummaryBinding(View root0, Object[] bindings) {
    super(null, root0, (CheckoutOrderSummaryView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // rootTag
    setRootTag(root0);
    // Replaces the initial -1 with 0x1 and requests a rebind, so hasPendingBindings returns true
    // until the first pass runs.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // dirtyFlags
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
    switch (mLocalFieldId) {
      default:
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // dirtyFlags
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // dirtyFlags
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
