package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solvelia.customviews.CustomToolbar;

/**
 * Holds the views of the buy-it-again fragment layout. Passing 0 to super means no observables are
 * registered, and every view field is assigned once, in the constructor.
 */
public abstract class CalneFenFragmentBinding extends ViewDataBinding {

	public final MaterialButton button;
	public final ConstraintLayout container;
	public final CustomToolbar toolbar;
	public final RecyclerView recyclerView;
	public final TextView titleView;

	public CalneFenFragmentBinding(DataBindingComponent component, View root, MaterialButton button, ConstraintLayout container, CustomToolbar toolbar, RecyclerView recyclerView, TextView titleView) {
		super(component, root, 0);

		this.button = button;
		this.container = container;
		this.toolbar = toolbar;
		this.recyclerView = recyclerView;
		this.titleView = titleView;
	}
}
