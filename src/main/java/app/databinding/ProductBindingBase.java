package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.ui.productdescription.model.PdpProductFromCategory;

/**
 * Holds the product layout's views and the product that a subclass binds through setProduct.
 */
public abstract class ProductBindingBase extends ViewDataBinding {

	public static final int NONE;

	public PdpProductFromCategory product;

	public final ConstraintLayout rootLayout;

	public final RecyclerView recyclerView;

	static {
		NONE = 0;
	}

	public ProductBindingBase(DataBindingComponent bindingComponent, View container
			, ConstraintLayout container2, RecyclerView recyclerView) {
		// The 0 is the count of observed local fields, so a subclass cannot register observables
		// without raising it.
		super(bindingComponent, container, 0);

		this.rootLayout = container2;
		this.recyclerView = recyclerView;
	}

	public abstract void setProduct(PdpProductFromCategory product);
}
