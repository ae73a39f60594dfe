/*
 * Abstract binding for a grouped product list row, built from item_grouped_product_list. It holds
 * a ProductViewItem and an ObservableMap of countdown states keyed by String. A subclass
 * implements both setters, which carry the model and the map into the root layout and the
 * ProductView. One observable slot is reserved in the base class. Instances come from either
 * inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productlist.ProductViewItem;

import com.solvelia.widget.productview.ProductView;

public abstract class ProductItemBinding extends ViewDataBinding {

 public static final int layoutIndex;
 public ProductViewItem productModel;
 /**
  * The map is observable, so a subclass can register it and rebind when entries change.
  */
 public androidx.databinding.ObservableMap<String, productlist.CountdownState> dataListener;
 public final ConstraintLayout productLayout;
 @Nullable
 public final ProductView productView;

 static {
  layoutIndex = 0;
 }

 public ProductItemBinding(DataBindingComponent _bindingComponent,
 View _root,
 ConstraintLayout root,
 ProductView productView) {
  super(_bindingComponent, _root, 1);

  // The parameter named root is stored as productLayout. This is separate from the _root view
  // given to super.
  this.productLayout = root;
  this.productView = productView;

 }

  /**
   * Both setters take null, which implementations must handle when a row is recycled.
   */
  public abstract void setProductModel(@Nullable ProductViewItem item) ;
  public abstract void setDataListener(@Nullable androidx.databinding.ObservableMap<String, productlist.CountdownState> list);

    @androidx.annotation.NonNull
    public static ProductItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_grouped_product_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProductItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // This form passes no parent and no attach, so the caller adds the root itself.
        return androidx.databinding.ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_grouped_product_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
