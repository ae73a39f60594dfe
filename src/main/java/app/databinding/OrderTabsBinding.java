/*
 * Binds a tabs screen to a cart view model. A LiveData from getCartCountMediator is observed, and
 * its Boolean value, with null read as false, sets the visibility of the included content layout's
 * root. The included binding is a child that this class manages directly: hasPendingBindings,
 * invalidateAll, executeBindings and setLifecycleOwner all forward to it, so the child is
 * refreshed and observed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.address.util.ViewUtilsKt;
import app.cart.callbacks.MyCartViewModel;
import com.google.android.material.tabs.TabLayout;
import com.solvelia.customviews.CustomToolbar;

public final class OrderTabsBinding extends TabsBaseBinding {

  /**
   * Describes one include: view slot 1 inside slot 0 is inflated from the cart_empty_state layout,
   * out of seven slots in all; the remaining views are located by the ids in sViewsWithIds.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
  public static final SparseIntArray sViewsWithIds;
  static {
    String[] layouts = {"cart_empty_state"};
    sIncludes.setIncludes(0, layouts, new int[] {1}, new int[] {2131624053});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428179, 2);
    sViewsWithIds.put(2131430529, 3);
    sViewsWithIds.put(2131430769, 4);
    sViewsWithIds.put(2131430145, 5);
    sViewsWithIds.put(2131430147, 6);
  }

  /**
   * Bits: 0x1 child binding, 0x2 cart count LiveData, 0x4 model, 0x8 full invalidate; starts at 0,
   * so nothing binds until a variable is set or invalidateAll runs.
   */
  public long mDirtyFlags;

  public OrderTabsBinding(DataBindingComponent bindingComponent, View root,
          ConstraintLayout rootView, CustomToolbar appBar, ButtonBinding2 contentLayout,
          TabLayout tabLayout, ViewPager2 viewPagerMcc, TextView totalAmountTitle) {
    super(bindingComponent, root, rootView, appBar, contentLayout, tabLayout, viewPagerMcc,
            totalAmountTitle);
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    switch (variableId) {
      case 127:
        this.mModel = (MyCartViewModel) object;
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
        return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included binding counts as pending here too.
    if (contentLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MyCartViewModel model = this.mModel;
    boolean safeUnboxModelCartCountMediator;

    // Mask 0xe covers the LiveData, model and invalidate bits; bit 0x1 from the child is not in
    // it, and the child's own state is flushed by executeBindingsOn below.
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.lifecycle.LiveData modelCartCountMediator = null;
      if (model != null) {
        // read model.cartCountMediator
        modelCartCountMediator = model.getCartCountMediator();
      }

      // Registered as local field 1, so LiveData updates arrive through onFieldChange case 1 and
      // set 0x2.
      updateLiveDataRegistration(1, modelCartCountMediator);

      safeUnboxModelCartCountMediator = ViewDataBinding.safeUnbox(
              modelCartCountMediator != null ? (Boolean) modelCartCountMediator.getValue() : null);
    } else {
      safeUnboxModelCartCountMediator = false;
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ViewUtilsKt.setViewVisibility(this.contentLayout.getRoot(), safeUnboxModelCartCountMediator);
    }
    // Runs the child's pending bindings on every pass, after this binding's own view updates.
    ViewDataBinding.executeBindingsOn(contentLayout);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
      contentLayout.invalidateAll();
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 1 :
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x2L;
            return true;
          }
        }
        return false;
      case 0 :
        return onChangeEmptyStateBinding(fieldId);
    }
    return false;
  }
  public final boolean onChangeEmptyStateBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentLayout.setLifecycleOwner(lifecycleOwner);
  }
}
