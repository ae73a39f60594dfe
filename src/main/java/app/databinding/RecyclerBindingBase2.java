package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a single recycler view and tracks no observable fields.
 */
public abstract class RecyclerBindingBase2 extends ViewDataBinding {
    public static final int sNoId = 0;
    public final RecyclerView mRecyclerView;

    public RecyclerBindingBase2(final DataBindingComponent bindingComponent, final View root,
            final RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.mRecyclerView = recyclerView;
    }


}
