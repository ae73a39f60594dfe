/*
 * Concrete binding over a card view whose binding pass never writes to any view. Its dirty flag is
 * set only by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

public final class CardViewBinding extends BaseCardBinding {
  /**
   * Maps three view ids to the binding positions 1, 2 and 3.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Stays nonzero from invalidateAll until the next executeBindings, and hasPendingBindings
   * reports exactly that.
   */
  public long mDirtyFlags;

  static {
    android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131430629, 1);
    sViewsWithIds.put(2131428937, 2);
    sViewsWithIds.put(2131430037, 3);
  }

  public CardViewBinding(DataBindingComponent bindingComponent, View root, CardView cardView) {
    super(bindingComponent, root, cardView);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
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
