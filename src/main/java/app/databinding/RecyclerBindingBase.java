package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that holds a single RecyclerView. It declares no variables.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS;

    // views
    public final RecyclerView recyclerView;

    static {
        NO_FLAGS = 0;
    }

    public RecyclerBindingBase(DataBindingComponent bindingComponent,
                               View root,
                               RecyclerView recyclerView) {
        // Zero observable slots.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

}
