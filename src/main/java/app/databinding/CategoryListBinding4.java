package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the container and list views of its layout, with no bound variables.
 */
public abstract class CategoryListBinding4 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_ID = 0;
    }

    public CategoryListBinding4(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        // Zero local fields means this binding registers no observables.
        super(dataBindingComponent, view, 0);
        this.container = constraintLayout;
        this.recyclerView = recyclerView;
    }
}
