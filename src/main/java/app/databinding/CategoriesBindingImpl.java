/*
 * Concrete binding for the categories layout that tracks only a dirty-flag word. A binding pass
 * clears the word, invalidateAll sets it and schedules a rebind, and hasPendingBindings reports
 * whether it is non-zero. It writes nothing to the views and registers no observables, so
 * onFieldChange returns false for every slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.dashboard.items.BrandCategoryItem;
import com.solvelia.utils.AutofitCategoriesRecyclerView;

public final class CategoriesBindingImpl extends CategoriesBinding {

  /**
   * Static table of five entries mapping keys to binding-array slots 1 to 5, built once when the
   * class loads.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(2131427973, 1);
    VIEWS_WITH_IDS.put(2131430585, 2);
    VIEWS_WITH_IDS.put(2131428895, 3);
    VIEWS_WITH_IDS.put(2131431145, 4);
    VIEWS_WITH_IDS.put(2131430025, 5);
  }

  /**
   * Starts at zero because this constructor does not call invalidateAll; only invalidateAll makes
   * it non-zero.
   */
  public long mDirtyFlags;

  public CategoriesBindingImpl(DataBindingComponent bindingComponent, View root21, ConstraintLayout rootLayout,
                               ImageView iconView, AutofitCategoriesRecyclerView categoriesList, TextView titleText) {
    super(bindingComponent, root21, rootLayout, iconView, categoriesList, titleText);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // dirtyFlags
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
    switch (mLocalFieldId) {
      default:
      return false;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // dirtyFlags
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 20 is accepted. The value is cast to BrandCategoryItem, so a non-null
    // object of another type throws ClassCastException.
    if (20 == variableId) {
      BrandCategoryItem item = (BrandCategoryItem) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // dirtyFlags
      mDirtyFlags = 0x2L;
    }
    // Until the scheduled executeBindings runs, the word stays 0x2 and hasPendingBindings returns
    // true.
    requestRebind();
  }

}
