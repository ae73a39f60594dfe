/*
 * Implements the looping-pager binding with one accepted variable id whose value is cast but not
 * kept. invalidateAll sets a dirty bit and requests a rebind; executeBindings only clears it, so
 * no view changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dashboard.items.OffersPromotionsItem;

import com.solvelia.core.customviews.LoopingViewPager;

public final class LoopingPagerScreenBinding extends LoopingPagerBinding {
  /**
   * Pairs two keys with slots 1 and 2; nothing in this class reads the table.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Zero until invalidateAll; the shown constructor does not call it.
   */
  public long pendingFlags = 0L;
  
  public LoopingPagerScreenBinding(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View _root, TextView titleText, LoopingViewPager pager) {
    super(_bindingComponent, _root, titleText, pager);
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131429407, 1);
    sViewsWithIds.put(2131429410, 2);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 109 returns true, and any other id returns false. A value that is not an OffersPromotionsItem
    // throws ClassCastException at the cast.
    if (109 == variableId) {
      // The local is never read, so the item does not reach any view.
      OffersPromotionsItem pagerScreenData = (OffersPromotionsItem) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets bit 2 as the only dirty state.
      pendingFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since this binding observes no fields.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      pendingFlags = 0;
    }
  }
}
