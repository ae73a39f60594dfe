/*
 * Binds a ProductViewItem and an ObservableMap of CountdownState to one ProductView inside a
 * ConstraintLayout root. It uses dirty bits 0x1 for the map, 0x2 for the product and 0x4 for full
 * invalidation. The setters record their bit and request a rebind, onFieldChange sets 0x1 when the
 * registered map reports a change, and executeBindings calls ProductView's static helpers for each
 * group whose bits are set. The static inflate overloads create the binding from
 * item_category_plp_vertical_component.
 */
package app.databinding;

import androidx.databinding.ObservableMap;
import productlist.CountdownState;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.productlist.ProductClickListener;
import app.productlist.ProductViewItem;
import com.solvelia.widget.productview.ProductView;
import com.solvelia.widget.productview.ProductViewDataModel;

public final class ProductViewBinding4 extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  @Bindable
  public ObservableMap<String, CountdownState> state;

  @Bindable
  public ProductViewItem product;

  public final ProductView productView;

  public long mDirtyFlags;

  public ProductViewBinding4(View root275) {
    // mapBindings gets two slots and no key table: slot 0 is the root and slot 1 is the
    // ProductView.
    this(root275, mapBindings(null, root275, 2, null, null));
  }

  private ProductViewBinding4(View root275, Object[] bindings) {
    super(null, root275, 1);
    this.productView = (ProductView) bindings[1];
    mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.productView.setTag(null);
    // rootTag
    setRootTag(root275);
    // Replaces the initial -1 with 0x4, so the first pass runs every helper, including inflation.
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
    final ObservableMap<String, CountdownState> state = this.state;
    ProductClickListener productViewListener;
    ProductViewDataModel productViewDataModel;
    if ((dirtyFlags & 0x6L) != 0L && product != null) {
      productViewListener = product.getProductViewListener();
      productViewDataModel = product.getProductViewDataModel();
    } else {
      productViewListener = null;
      productViewDataModel = null;
    }

    // Here the promotion map is bound before inflateBinding runs, and inflation receives true.
    // Example after invalidateAll: 0x4 & 0x5 is non-zero, so the possibly null map is bound first,
    // then 0x4 triggers inflation.
    if ((dirtyFlags & 0x5L) != 0L) {
      ProductView.bindPromotionMap(productView, state);
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      ProductView.inflateBinding(productView, true);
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
        ObservableMap<String, CountdownState> changedState = (ObservableMap<String, CountdownState>) object;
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

  public final void setState(@Nullable ObservableMap<String, CountdownState> state) {
    // Registers before storing, so the previous map's listener is dropped and later changes to
    // this map reach onFieldChange slot 0. A null map only unregisters.
    updateRegistration(0, state);
    this.state = state;
    synchronized(this) {
      // dirtyFlags
      mDirtyFlags |= 0x1L;
    }
    // Property id 6 is also the id that setVariable routes here.
    notifyPropertyChanged(6);
    super.requestRebind();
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
    // Accepts id 166 for the product and id 6 for the map. Any other id returns false without
    // touching the flags.
    if (166 == variableId) {
      setProduct((ProductViewItem) variable);
    }
    else if (6 == variableId) {
      setState((ObservableMap<String, CountdownState>) variable);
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

    @androidx.annotation.NonNull
    public static ProductViewBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ProductViewBinding4>inflateInternal(inflater, com.solvelia.R.layout.item_category_plp_vertical_component, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProductViewBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller must add the returned root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ProductViewBinding4>inflateInternal(inflater, com.solvelia.R.layout.item_category_plp_vertical_component, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
