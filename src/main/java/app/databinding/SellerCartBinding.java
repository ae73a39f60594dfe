/*
 * Binds a seller cart screen whose included price bottom sheet is held as loadingView, a nested
 * binding. The view model's getSellerCart LiveData is registered in local slot 1. A change to it
 * (0x2), setViewModel (0x4) or invalidateAll (0x8) makes executeBindings pass the current
 * SellerCartModel to loadingView, and every pass then runs the nested binding's own pending work.
 * hasPendingBindings, invalidateAll and setLifecycleOwner are all forwarded to loadingView, so
 * both bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cart.CartViewModel2;

import com.solvelia.cartv2.presentation.model.SellerCartModel;

public final class SellerCartBinding extends BaseSellerCartBinding {

  /**
   * Nine binding slots in total; the include table records which slot holds the nested layout.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public SellerCartBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout cartView,
      TextView cartTitle, LoadingIndicatorView priceBtsView,
      FrameLayout recommendationView,
      RecyclerView recyclerView,
      TextView storeTime) {
    super(bindingComponent, root, cartView, cartTitle, priceBtsView, recommendationView, recyclerView, storeTime);
  }

  static {
    String[] includedLayouts = {"multi_seller_cart_price_bottom_sheet"};
    // Under the view in slot 1, the named included layout is bound into slot 2 using the layout
    // resource in the last array.
    sIncludes.setIncludes(1, includedLayouts, new int[]{2}, new int[]{2131624608});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 8 hold views located by these keys.
    sViewsWithIds.put(2131430529, 3);
    sViewsWithIds.put(2131428422, 4);
    sViewsWithIds.put(2131428418, 5);
    sViewsWithIds.put(2131431032, 6);
    sViewsWithIds.put(2131427679, 7);
    sViewsWithIds.put(2131430028, 8);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CartViewModel2 viewModel = mViewModel;
    // 0xe covers bits 0x2, 0x4 and 0x8; bit 0x1, which comes from the nested binding, does not
    // cause the cart to be re-read.
    long viewModelDirtyFlags = dirtyFlags & 0xeL;
    SellerCartModel viewModelSellerCartValue = null;

    if (viewModelDirtyFlags != 0L) {
      androidx.lifecycle.LiveData viewModelSellerCart;
      if (viewModel != null) {
        viewModelSellerCart = viewModel.getSellerCart();
      } else {
        viewModelSellerCart = null;
      }
      // LiveData is observed only once a LifecycleOwner has been set on the binding; without one,
      // cart changes never reach onFieldChange.
      updateLiveDataRegistration(1, viewModelSellerCart);

      if (viewModelSellerCart != null) {
        // A null LiveData or one with no value passes null to loadingView.
        viewModelSellerCartValue = (SellerCartModel) viewModelSellerCart.getValue();
      }
    }

    if (viewModelDirtyFlags != 0L) {
      this.loadingView.setSellerCart(viewModelSellerCartValue);
    }
    // Runs on every pass, even when the cart did not change, so the nested binding's pending work
    // is flushed together with the parent's.
    ViewDataBinding.executeBindingsOn(loadingView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work counts when either this binding or the nested one is dirty.
    if (loadingView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
    }
    // Also invalidates the nested binding, so a full refresh reaches both.
    loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 219 is the only accepted id; any other returns false.
    if (219 == variableId) {
      setViewModel((CartViewModel2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(CartViewModel2 ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x04L;
    }
    notifyPropertyChanged(219);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same owner, so its LiveData registrations follow the same
    // lifecycle.
    loadingView.setLifecycleOwner(lifecycleOwner);
  }

  public final boolean onChangeModel(int fieldId) {
    // Only field id 0 sets 0x1. That bit lies outside 0xe, so on its own it does not call
    // setSellerCart.
    switch (fieldId) {
      case 0 : {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    switch (localFieldId) {
      case 1 : {
        // Slot 1 is the seller cart LiveData; field id 0 sets bit 0x2 and any other id is ignored.
        androidx.lifecycle.LiveData viewModelSellerCart = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
      case 0 : {
        // Slot 0 is the nested binding itself.
        LoadingIndicatorView model = (LoadingIndicatorView) object;
        return onChangeModel(fieldId);
      }
    }
    return false;
  }
}
