/*
 * Holds typed references to a list view and a progress bar, assigned once in the constructor; no
 * observable slots are reserved, so nothing is rebound automatically.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBinding extends ViewDataBinding {


    @NonNull

    public final RecyclerView recyclerView;

    @NonNull

    public final ProgressBar progressBar;

    /**
     * Both views are final and non-null, so they stay the same for the binding's lifetime.
     */
    public LoadingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar) {
        super(bindingComponent, root, 0);

        this.recyclerView = recyclerView;


        this.progressBar = progressBar;

    }


}
