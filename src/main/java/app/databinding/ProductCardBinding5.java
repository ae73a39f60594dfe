/*
 * Binds a ProductViewItem and an observable map to one ProductView inside a ConstraintLayout root.
 * setProduct sets bit 0x2. A map passed through setVariable is registered in slot 0 and sets 0x1,
 * and map changes reported to onFieldChange also set 0x1. invalidateAll sets 0x4. executeBindings
 * then calls ProductView's static helpers: inflation on 0x4, the promotion map on 0x1 or 0x4, and
 * the model and listener on 0x2 or 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.productlist.ProductClickListener;
import app.productlist.ProductViewItem;
import com.solvelia.widget.productview.ProductView;
import com.solvelia.widget.productview.ProductViewDataModel;

public final class ProductCardBinding5 extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  @Bindable
  public androidx.databinding.ObservableMap state;

  @Bindable
  public ProductViewItem product;

  public final ProductView productView;

  public long mDirtyFlags;

  public ProductCardBinding5(View root281) {
    // Two slots, root and ProductView, both found by tag because no key table is passed.
    this(root281, mapBindings(null, root281, 2, null, null));
  }

  private ProductCardBinding5(View root281, Object[] bindings) {
    super(null, root281, 1);
    this.productView = (ProductView) bindings[1];
    mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.productView.setTag(null);
    // rootTag
    setRootTag(root281);
    // Overwrites the -1 set above with 0x4. Example: with product and state still null, the first
    // pass inflates with false, binds a null map, and passes a null model and a null listener.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // dirtyFlags
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final ProductViewItem product = this.product;
    final androidx.databinding.ObservableMap state = this.state;
    ProductClickListener productViewListener;
    ProductViewDataModel productViewDataModel;
    // The product's getters run only under bit 0x2 or 0x4 with a non-null product; otherwise both
    // values stay null.
    if ((dirtyFlags & 0x6L) != 0L && product != null) {
      productViewListener = product.getProductViewListener();
      productViewDataModel = product.getProductViewDataModel();
    } else {
      productViewListener = null;
      productViewDataModel = null;
    }

    if ((dirtyFlags & 0x4L) != 0L) {
      // In this binding, inflation runs before the promotion map is bound, and it receives false.
      ProductView.inflateBinding(productView, false);
    }

    if ((dirtyFlags & 0x5L) != 0L) {
      ProductView.bindPromotionMap(productView, state);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      ProductView.bindModel(productView, productViewDataModel);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      ProductView.setLineItemListener(productView, productViewListener);
    }
  }

  @Override
  public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
    switch (mLocalFieldId) {
      case 0 : {
        androidx.databinding.ObservableMap changedState = (androidx.databinding.ObservableMap) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      default:
      return false;
    }
  }

  public final void setProduct(@Nullable ProductViewItem product) {
    this.product = product;
    synchronized(this) {
      // dirtyFlags
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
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
    // Id 166 goes through setProduct. Id 6 is handled inline because this class has no state
    // setter; the map is registered before it is stored, so its later changes reach onFieldChange
    // slot 0.
    if (166 == variableId) {
      setProduct((ProductViewItem) variable);
    }
    else if (6 == variableId) {
      androidx.databinding.ObservableMap state = (androidx.databinding.ObservableMap) variable;
      updateRegistration(0, state);
      this.state = state;
      synchronized(this) {
        // dirtyFlags
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      super.requestRebind();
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

}
