/*
 * Binding for a shimmer placeholder card with no variables or observed fields. The constructor
 * passes the card, container and text views up to the base class. The dirty flag is only set to 1
 * by invalidateAll and reset to 0 by executeBindings, so no pass changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ShimmerCardBinding extends ShimmerPlaceholderBinding {

  /**
   * Fourteen keys mapped to slot indices 3 through 16.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131430891, 3);
    sViewsWithIds.put(2131428571, 4);
    sViewsWithIds.put(2131428114, 5);
    sViewsWithIds.put(2131428477, 6);
    sViewsWithIds.put(2131428232, 7);
    sViewsWithIds.put(2131428186, 8);
    sViewsWithIds.put(2131430664, 9);
    sViewsWithIds.put(2131430666, 10);
    sViewsWithIds.put(2131430630, 11);
    sViewsWithIds.put(2131428238, 12);
    sViewsWithIds.put(2131427580, 13);
    sViewsWithIds.put(2131428093, 14);
    sViewsWithIds.put(2131428293, 15);
    sViewsWithIds.put(2131428292, 16);
  }

  public long mDirtyFlags;

  public ShimmerCardBinding(DataBindingComponent bindingComponent, View root,
      MaterialCardView bagde,
      ConstraintLayout cardView1, View cardView2,
      MaterialCardView cardView3,
      ShimmerFrameLayout container, TextView textview,
      TextView textview1, TextView textview2) {
    super(bindingComponent, root, bagde, cardView1, cardView2, cardView3, container, textview, textview1, textview2);
  }

  @Override
  public final void executeBindings() {
    // Clearing under the same lock as invalidateAll keeps the reset from interleaving with a
    // concurrent invalidation.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting 1 makes hasPendingBindings return true until the next executeBindings clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {

    return true;
  }
}
