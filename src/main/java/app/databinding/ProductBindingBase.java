/*
 * Abstract binding for a product item layout made of a ConstraintLayout root and a RecyclerView,
 * with a PdpProductFromCategory variable that subclasses set through setProduct. The static
 * methods either inflate the fixed product layout or bind a view already inflated from it, both
 * with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.ui.productdescription.model.PdpProductFromCategory;

public abstract class ProductBindingBase extends ViewDataBinding {

	/**
	 * Its value is set to 0 in the static block.
	 */
	public static final int NONE;

	/**
	 * Holds the product currently bound; it stays null until a subclass's setProduct stores one.
	 */
	public PdpProductFromCategory product;

	public final ConstraintLayout rootLayout;

	public final RecyclerView recyclerView;

	static {
		NONE = 0;
	}

	public ProductBindingBase(DataBindingComponent bindingComponent, View container
			, ConstraintLayout container2, RecyclerView recyclerView) {
		// The 0 passed on is the count of observable fields, so this base class registers no
		// observable of its own.
		super(bindingComponent, container, 0);

		this.rootLayout = container2;
		this.recyclerView = recyclerView;
	}

	/**
	 * Subclasses implement this to store the product and schedule a pass that shows it.
	 */
	public abstract void setProduct(PdpProductFromCategory product);

  @androidx.annotation.NonNull
  public static ProductBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot are passed straight through; only the fixed product layout can be
    // inflated here.
    return androidx.databinding.ViewDataBinding.<ProductBindingBase>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_products_from_category, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ProductBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return androidx.databinding.ViewDataBinding.<ProductBindingBase>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_products_from_category, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ProductBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds a view that was already inflated from the product layout, for example one handed over
    // by a list adapter, using the default component.
    return (ProductBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_pdp_products_from_category);
  }
}
