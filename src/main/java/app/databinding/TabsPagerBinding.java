/*
 * Binds a tab layout and a view pager with no data expressions. The views go straight to the
 * parent binding, and one variable id is accepted without being bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.R;
import nutrition.NutritionalTableViewModel;

import com.google.android.material.tabs.TabLayout;

public final class TabsPagerBinding extends CategoryTabsBinding {
  public static final SparseIntArray viewIdMap;

  /**
   * Zero until invalidateAll, since the constructor does not invalidate.
   */
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    // tabLayout takes slot 1 and vpPager takes slot 2.
    viewIdMap.put(R.id.tabLayout, 1);
    viewIdMap.put(R.id.vpPager, 2);
  }

  public TabsPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      TabLayout tabLayout, ViewPager vpPager) {
    super(bindingComponent, root, tabLayout, vpPager);
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 2 marks a full invalidate; no other bit is set in this class.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      case 219 :
        // the variable is accepted but not bound to any view
        NutritionalTableViewModel vm = (NutritionalTableViewModel) variable;
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
