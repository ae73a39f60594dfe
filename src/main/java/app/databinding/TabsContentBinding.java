/*
 * Concrete subclass for the tabs layout that writes nothing to its views. executeBindings only
 * clears the dirty bits, and invalidateAll sets 0x2 and schedules a pass. With no registered
 * observables, onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dashboard.viewmodel.HomeCarouselItemViewModel;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.core.customviews.LoopingViewPager;

public final class TabsContentBinding extends TabsBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Pending-change bits, read and written under this object's monitor in every method here.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427850, 1);
    sViewsWithIds.put(2131428860, 2);
    sViewsWithIds.put(2131430334, 3);
  }

  /**
   * The four views are passed to the parent, where they land in fields with other names: tabTitle
   * becomes titleView, tabPager becomes pager, and tab becomes tabLayout.
   */
  public TabsContentBinding(DataBindingComponent bindingComponent, View root, TextView tabTitle,
      LinearLayout tabsContainer, LoopingViewPager tabPager, TabLayout tab) {
    super(bindingComponent, root, tabTitle, tabsContainer, tabPager, tab);
  }


  @Override
  public final void executeBindings() {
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
   * Variable id 101 is reported as taken (true); any other id returns false.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (101 == variableId) {
            HomeCarouselItemViewModel viewModel = (HomeCarouselItemViewModel) variable;
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * No observable is registered here, so every call returns false and no rebind is requested.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
