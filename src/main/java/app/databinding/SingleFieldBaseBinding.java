package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout including an ItemSummaryBinding.
 */
public abstract class SingleFieldBaseBinding extends ViewDataBinding {
	public static final int NO_ID = 0;

	@NonNull
	public final ItemSummaryBinding itemSummary;

	public SingleFieldBaseBinding(DataBindingComponent bindingComponent, View root_, ItemSummaryBinding itemSummary) {
		// Reserves one observable local field.
		super(bindingComponent, root_, 1);
		this.itemSummary = itemSummary;
	}

}
