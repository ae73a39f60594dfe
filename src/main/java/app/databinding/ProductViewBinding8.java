/*
 * Binds a product list row: the product model supplies a data model and a click listener for the
 * ProductView, and an observable map supplies promotion data. The map is registered as local field
 * 0, so its changes come back through onFieldChange and set a dirty bit. The product model is not
 * observed and rebinds only when it is set again.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.productlist.ProductClickListener;
import app.productlist.ProductViewItem;
import com.solvelia.widget.productview.ProductView;
import com.solvelia.widget.productview.ProductViewDataModel;

public final class ProductViewBinding8 extends ProductItemBinding {

  /**
   * Bits: 0x1 data map, 0x2 product model, 0x4 full invalidate; starts at 0 because the
   * constructor does not invalidate.
   */
  public long mDirtyFlags;

  public ProductViewBinding8(DataBindingComponent bindingComponent, View root,
          ConstraintLayout productlistRoot, ProductView productView) {
    super(bindingComponent, root, productlistRoot, productView);
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    switch (variableId) {
      case 166:
        setProductModel(((ProductViewItem) object));
        return true;
      case 6:
        setDataListener(((androidx.databinding.ObservableMap<String, productlist.CountdownState>) object));
        return true;
    }
    return false;
  }

  @Override
  public final void setProductModel(ProductViewItem ProductModel) {
    this.productModel = ProductModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
  }
  @Override
  public final void setDataListener(androidx.databinding.ObservableMap<String, productlist.CountdownState> DataListener) {
    // Registering before storing swaps the observed map, so changes in a previously set map no
    // longer mark this binding dirty.
    updateRegistration(0, DataListener);
    this.dataListener = DataListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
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
    ProductClickListener productModelProductViewListener = null;
    androidx.databinding.ObservableMap<String, productlist.CountdownState> dataListener = this.dataListener;
    ProductViewItem productModel = this.productModel;
    ProductViewDataModel productModelProductViewDataModel = null;

    // Mask 0x6 reads the model on a model change or a full invalidate; a null model leaves the
    // data model and listener null, and both nulls are still passed to the view.
    if ((dirtyFlags & 0x6L) != 0 && productModel != null) {
      // read productModel.productViewListener
      productModelProductViewListener = productModel.getProductViewListener();
      // read productModel.productViewDataModel
      productModelProductViewDataModel = productModel.getProductViewDataModel();
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on a full invalidate, and ahead of bindModel in the same pass.
      ProductView.inflateBinding(this.productView, false);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ProductView.bindModel(this.productView, productModelProductViewDataModel);
      ProductView.setLineItemListener(this.productView, productModelProductViewListener);
    }
    // Mask 0x5 rebinds promotions on a map change or a full invalidate; e.g. flags 0x1 skip the
    // model steps and rebind only the map.
    if ((dirtyFlags & 0x5L) != 0) {
      ProductView.bindPromotionMap(this.productView, dataListener);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataListener(fieldId);
    }
    return false;
  }
  private boolean onChangeDataListener(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
}
