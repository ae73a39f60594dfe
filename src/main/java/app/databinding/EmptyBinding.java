/*
 * A binding with no variables or views to update: setVariable accepts every id without storing it,
 * executeBindings only clears the dirty flag, and onFieldChange ignores all changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class EmptyBinding extends BaseBinding {

  public static final SparseIntArray sIdsMap = new SparseIntArray();


  static {
    sIdsMap.put(2131429839, 1);
  }

  /**
   * Starts at 0 since the constructor does not invalidate; invalidateAll sets 0x1, which keeps
   * hasPendingBindings true until the next executeBindings.
   */
  public long mDirtyFlags;

  public EmptyBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
