/*
 * Binds a card summary layout that reads no live data. The constructor maps its views, tags the
 * root and schedules a first pass, after which each rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.solvelia.R;

public final class CardSummaryBinding extends BaseBinding6 {
  /**
   * Maps each child view id to its slot in the array built by mapBindings; slot 0 is the root
   * ConstraintLayout.
   */
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.expiryLabel, 1);
    VIEW_ID_MAP.put(R.id.cardNumberLabel, 2);
    VIEW_ID_MAP.put(R.id.ownerLabel, 3);
    VIEW_ID_MAP.put(R.id.ownerName, 4);
    VIEW_ID_MAP.put(R.id.expiryInfo, 5);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  public long dirtyFlags = -1;

  public CardSummaryBinding(@NonNull View root) {
    super(null, root, 0
      );
    // mapBindings fills a six-entry array: the root at slot 0 and the VIEW_ID_MAP views at slots 1
    // to 5.
    final Object[] bindings = mapBindings(null, root, 6, null, VIEW_ID_MAP);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets, and it marks a full refresh.
        dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (219 == variableId) {
      String cardSummary = (String) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
