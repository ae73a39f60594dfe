/*
 * Binds a category product to a recycler view by giving the list the product's adapter and item
 * decoration. setProduct stores the product in the base class field, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then writes both values whenever that bit or the full-refresh
 * bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.ui.productdescription.RecyclerItemDecoration;
import com.solvelia.ui.productdescription.adapter.ProductsFromCategoryAdapter;
import com.solvelia.ui.productdescription.model.PdpProductFromCategory;
import com.solvelia.R;

public final class ProductCategoryBinding extends ProductBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps two view ids without binding expressions to slots 2 and 3.
    sViewsWithIds.put(R.id.newProductDescription, 2);
    sViewsWithIds.put(R.id.productCategory, 3);
  }

  /**
   * dirtyFlags starts at 0 because the constructor does not call invalidateAll, so nothing is
   * pending until setProduct or invalidateAll runs.
   */
  public ProductCategoryBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout layout, RecyclerView productList) {
    super(bindingComponent, root, layout, productList);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
    switch(variableId) {
        // Variable id 219 is the product; a value of any other type throws ClassCastException from
        // the cast.
        case 219 :
            setProduct((PdpProductFromCategory) variable);
            return true;
    }
    return false;
  }

  @Override
  public void setProduct(PdpProductFromCategory Product) {
    // Writes the field inherited from the base class, which executeBindings reads back.
    this.product = Product;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(219);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a product set during the pass triggers
    // another pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ProductsFromCategoryAdapter pdpProductFromCategoryProductsFromCategoryAdapter = null;
    PdpProductFromCategory product = this.product;
    RecyclerItemDecoration pdpProductFromCategoryRecyclerItemDecoration = null;

    // Mask 0x3 is the product bit plus the full-refresh bit.
    if ((dirtyFlags & 0x3L) != 0) {
                if (product != null) {
                    // read product.productsFromCategoryAdapter
                    pdpProductFromCategoryProductsFromCategoryAdapter = product.getProductsFromCategoryAdapter();
                    // read product.recyclerItemDecoration
                    pdpProductFromCategoryRecyclerItemDecoration = product.getRecyclerItemDecoration();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null product both values are null, so the list loses its adapter and the
        // decoration helper receives null.
        this.recyclerView.setAdapter(pdpProductFromCategoryProductsFromCategoryAdapter);
        app.address.util.ViewUtilsKt.setItemDecoration(this.recyclerView, pdpProductFromCategoryRecyclerItemDecoration);
    }
  }
}
