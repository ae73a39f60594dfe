/*
 * Accepts a feature view model but binds nothing. setVariable only checks the variable's type, no
 * observable is ever registered, and executeBindings just clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import onboarding.FeatureViewModel;
import com.solvelia.R;

public final class FeatureBinding extends androidx.databinding.ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the card_layout view id to binding slot 1.
    sViewsWithIds.put(R.id.card_layout, 1);
  }

  /**
   * The constructor never calls invalidateAll, so dirtyFlags starts at 0 and nothing is pending
   * until invalidateAll runs.
   */
  public FeatureBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class ever sets; executeBindings clears it without writing to
        // any view.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        case 131 : {
            // the cast rejects a value of the wrong type; the value itself is not bound
            FeatureViewModel viewModel = (FeatureViewModel) variable;
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slot is ever registered, so no field change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
