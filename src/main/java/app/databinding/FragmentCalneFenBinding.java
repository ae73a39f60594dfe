package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ixvafen.CalneFenViewModel;

import com.solvelia.customviews.CustomToolbar;

/**
 * Views of layout buy_it_again_fragment (the fragment calls it by number), the Buy It Again grid: the toolbar (title, address, cart
 * badge), the product grid, the state shown while loading and its retry button. Variable
 * viewModel: the screen's CalneFenViewModel, whose products the grid shows.
 */
public abstract class FragmentCalneFenBinding extends ViewDataBinding {

    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final RecyclerView biaRecyclerView;
    @NonNull
    public final View emptyState;
    @NonNull
    public final View viewObj;

    @Nullable
    protected CalneFenViewModel mViewModel;

    protected FragmentCalneFenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CustomToolbar toolbar, RecyclerView biaRecyclerView, View emptyState, View viewObj) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.biaRecyclerView = biaRecyclerView;
        this.emptyState = emptyState;
        this.viewObj = viewObj;
    }

    public abstract void setViewModel(@Nullable CalneFenViewModel viewModel);

    @Nullable
    public CalneFenViewModel getViewModel() {
        return mViewModel;
    }
}
