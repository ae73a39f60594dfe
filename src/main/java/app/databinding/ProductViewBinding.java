/*
 * Binds a product view widget from two variables: a product item that supplies the widget's data
 * model and click listener, and an observable map passed to the widget's promotion binding. Dirty
 * bit 0x1 marks the map, 0x2 the item and 0x4 a full refresh. The setters and the map's change
 * callback set bits and request a rebind, and executeBindings clears the bits and calls only those
 * static widget binders whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productlist.ProductClickListener;
import app.productlist.ProductViewItem;

import com.solvelia.widget.productview.ProductView;
import com.solvelia.widget.productview.ProductViewDataModel;

public final class ProductViewBinding extends ViewDataBinding {
  @NonNull
  public final ProductView productView;

  public ProductViewItem mProductModel;

  public androidx.databinding.ObservableMap mDataSource;

  public long dirtyFlags;

  /**
   * dirtyFlags starts at 0 because the constructor does not call invalidateAll.
   */
  public ProductViewBinding(DataBindingComponent bindingComponent, View root,
      ProductView productView) {
    super(bindingComponent, root, 1
        );
    this.productView = productView;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
    // Variable 166 is the product item and variable 6 is the map; any other id returns false.
    switch(variableId) {
        case 166 :
            setProductModel((ProductViewItem) variable);
            return true;
        case 6 :
            setDataSource((androidx.databinding.ObservableMap) variable);
            return true;
    }
    return false;
  }

  public void setDataSource(androidx.databinding.ObservableMap DataSource) {
    // Registering first replaces the old map's listener in slot 0, and a null map simply removes
    // it; later changes to the map arrive in onFieldChange as slot 0.
    updateRegistration(0, DataSource);
    this.mDataSource = DataSource;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public void setProductModel(ProductViewItem ProductModel) {
    this.mProductModel = ProductModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, the data source map, is the only registered slot; a change with field id 0 sets the
    // map's bit.
    if (localFieldId != 0) {
      return false;
    }
    androidx.databinding.ObservableMap DataSource = (androidx.databinding.ObservableMap) object;
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change during the pass is left for the
    // next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ProductViewItem productModel = mProductModel;
    androidx.databinding.ObservableMap dataSource = mDataSource;
    ProductViewDataModel productModelProductViewDataModel = null;
    ProductClickListener productModelProductViewListener = null;

    // 0x7 covers all three bits; the item is read only under 0x6, so a change to the map alone
    // never calls the item's getters.
    if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x6L) != 0) {
                if (productModel != null) {
                    // read productModel.productViewDataModel
                    productModelProductViewDataModel = productModel.getProductViewDataModel();
                    // read productModel.productViewListener
                    productModelProductViewListener = productModel.getProductViewListener();
                }
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on a full refresh, and before the model and map binders in that same pass.
        com.solvelia.widget.productview.ProductView.inflateBinding(this.productView, false);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Runs when the map changes or on a full refresh; a null map is passed on as it is.
        com.solvelia.widget.productview.ProductView.bindPromotionMap(this.productView, dataSource);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // A null product item passes a null model and a null listener to the widget.
        com.solvelia.widget.productview.ProductView.bindModel(this.productView, productModelProductViewDataModel);
        com.solvelia.widget.productview.ProductView.setLineItemListener(this.productView, productModelProductViewListener);
    }
  }
}
