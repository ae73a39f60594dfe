/*
 * Concrete form of the input field binding whose binding pass writes nothing to the views. It only
 * hands the five views to its parent and keeps a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class InputFieldOnlyBinding extends InputFieldBinding {
  /**
   * Maps four view ids to the binding positions 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Nonzero between invalidateAll and the next executeBindings.
   */
  public long mDirtyFlags;

  static {
    android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131427990, 1);
    sViewsWithIds.put(2131427552, 2);
    sViewsWithIds.put(2131427333, 3);
    sViewsWithIds.put(2131427332, 4);
  }

  public InputFieldOnlyBinding(DataBindingComponent bindingComponent, View root, TextView titleText, TextView subtitleText, AppCompatEditText inputField, ConstraintLayout rootLayout, ImageView iconView) {
    // The views are passed on in the order the parent constructor names them. Two TextViews share
    // a type, so swapping them would still compile but would bind the wrong views.
    super(bindingComponent, root, titleText, subtitleText, inputField, rootLayout, iconView);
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
