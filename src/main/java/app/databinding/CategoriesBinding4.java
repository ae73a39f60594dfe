package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.utils.AutofitCategoriesRecyclerView;

public abstract class CategoriesBinding4 extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final AutofitCategoriesRecyclerView categoriesView;
    public final ConstraintLayout containerLayout;
    public final TextView titleView;

    /**
     * The root view comes first and the binding component sits in the middle, unlike the other
     * bindings. headerText is stored as titleView.
     */
    public CategoriesBinding4(View view, TextView headerText, ConstraintLayout containerView, DataBindingComponent component, AutofitCategoriesRecyclerView recyclerView) {
        super(component, view, 0);
        this.categoriesView = recyclerView;
        this.containerLayout = containerView;
        this.titleView = headerText;
    }
}
