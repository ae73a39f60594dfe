/*
 * Concrete binding for a delivery-window footer layout that keeps the view references its parent
 * holds but writes no data to them. executeBindings only clears the dirty bits, and no observable
 * is registered, so onFieldChange never reports a change. invalidateAll sets bit 0x2 and schedules
 * a pass; hasPendingBindings reports true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowViewModel;

public final class DeliveryWindowBinding extends ListFooterBinding {
  /**
   * Table of ten view resource ids and the binding slots they occupy, filled once at class load.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427970, 1);
    sViewsWithIds.put(2131428908, 2);
    sViewsWithIds.put(2131430677, 3);
    sViewsWithIds.put(2131430784, 4);
    sViewsWithIds.put(2131431129, 5);
    sViewsWithIds.put(2131429993, 6);
    sViewsWithIds.put(2131430038, 7);
    sViewsWithIds.put(2131428530, 8);
    sViewsWithIds.put(2131427729, 9);
    sViewsWithIds.put(2131429619, 10);
  }

  /**
   * Every view is handed straight to the parent constructor; this class keeps no view fields of
   * its own.
   */
  public DeliveryWindowBinding(DataBindingComponent bindingComponent, View root,
      AppCompatButton actionChange, ConstraintLayout rootIcon, ImageView imgWarningDeposit,
      ProgressBar progressFooterDeliveryWindow, RecyclerView recycclerList) {
    super(bindingComponent, root, actionChange, rootIcon, imgWarningDeposit, progressFooterDeliveryWindow, recycclerList);
  }

  @Override
  public final void executeBindings() {
    // Clearing under the lock keeps this consistent with hasPendingBindings and invalidateAll,
    // which use the same monitor.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Variable id 80 is reported as taken (true); any other id returns false.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (80 == variableId) {
            DeliveryWindowViewModel viewModel = (DeliveryWindowViewModel) variable;
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * No observable is ever registered here, so every call returns false and never triggers a
   * rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
