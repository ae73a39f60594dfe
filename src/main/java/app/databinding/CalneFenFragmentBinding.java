/*
 * Gives typed access to the button, container, toolbar, list and title view of the
 * buy_it_again_fragment layout, and builds the binding through the default data binding component.
 * The class declares no bound variables. Callers can pass a parent and an attach flag to the
 * three-argument inflate, or use the one-argument form, which inflates with no parent and leaves
 * the view detached.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solvelia.customviews.CustomToolbar;

public abstract class CalneFenFragmentBinding extends ViewDataBinding {

	public final MaterialButton button;
	public final ConstraintLayout container;
	public final CustomToolbar toolbar;
	public final RecyclerView recyclerView;
	public final TextView titleView;

	public CalneFenFragmentBinding(DataBindingComponent component, View root, MaterialButton button, ConstraintLayout container, CustomToolbar toolbar, RecyclerView recyclerView, TextView titleView) {
		// A local field count of 0 means this binding registers no observable fields of its own.
		super(component, root, 0);

		this.button = button;
		this.container = container;
		this.toolbar = toolbar;
		this.recyclerView = recyclerView;
		this.titleView = titleView;
	}

    @androidx.annotation.NonNull
    public static CalneFenFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<CalneFenFragmentBinding>inflateInternal(inflater, com.solvelia.R.layout.buy_it_again_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CalneFenFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent and false, the inflated root comes back unattached, and the caller adds
        // it to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<CalneFenFragmentBinding>inflateInternal(inflater, com.solvelia.R.layout.buy_it_again_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
