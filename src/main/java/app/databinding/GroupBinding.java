/*
 * Concrete binding over a layout with a constraint Group and a touch text view. Its binding pass
 * writes nothing; it only tracks whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import androidx.databinding.DataBindingComponent;

public final class GroupBinding extends GroupTextBinding {
  /**
   * Maps three view ids to the binding positions 1, 2 and 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Set to 1 by invalidateAll and back to 0 by executeBindings; hasPendingBindings reports whether
   * it is nonzero.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131428424, 1);
    sViewsWithIds.put(2131428427, 2);
    sViewsWithIds.put(2131428426, 3);
  }

    public GroupBinding(DataBindingComponent bindingComponent, View root, Group group, TextView touchTextView) {
        super(bindingComponent, root, group, touchTextView);
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
