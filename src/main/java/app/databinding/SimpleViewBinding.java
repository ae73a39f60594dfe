/*
 * Minimal binding over LayoutBindingBase for a layout with a progress view. It keeps a dirty-flag
 * word, recognises variable id 126 as a RetryButtonState and rejects any other id, and its
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvelia.R;

import app.dashboard.RetryButtonState;

public final class SimpleViewBinding extends LayoutBindingBase {
  @NonNull
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    // The progress view's id maps to slot 1 of the bindings array.
    viewIds.put(R.id.progress, 1);
  }

  public SimpleViewBinding(Object mLayoutBindingUtil, @NonNull View root, int type) {
    super(mLayoutBindingUtil, root, type);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag set here. It keeps hasPendingBindings true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (126 == variableId) {
      RetryButtonState state = (RetryButtonState) variable;
    }
    else {
      // Any other id reports false, telling the caller that this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts at zero, so no bind is pending until invalidateAll sets a bit.
   */
  public long mDirtyFlags;
}
