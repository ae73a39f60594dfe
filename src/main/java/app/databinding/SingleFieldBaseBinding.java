/*
 * Abstract binding for the item_express_no_delivery_product layout that holds one nested
 * ItemSummaryBinding and can inflate that layout with the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleFieldBaseBinding extends ViewDataBinding {
	public static final int NO_ID = 0;

	@NonNull
	public final ItemSummaryBinding layoutProduct;

	public SingleFieldBaseBinding(DataBindingComponent bindingComponent, View root_, ItemSummaryBinding itemSummary) {
		// The nested binding passed as itemSummary is kept as layoutProduct; the count of 1
		// reserves one slot for an observed field.
		super(bindingComponent, root_, 1);
		this.layoutProduct = itemSummary;
	}

    @androidx.annotation.NonNull
    public static SingleFieldBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<SingleFieldBaseBinding>inflateInternal(inflater, com.solvelia.R.layout.item_express_no_delivery_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @androidx.annotation.NonNull
    public static SingleFieldBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<SingleFieldBaseBinding>inflateInternal(inflater, com.solvelia.R.layout.item_express_no_delivery_product, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
