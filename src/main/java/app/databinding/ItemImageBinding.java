/*
 * Holds an image view and a RecyclerView, with an abstract setter through which an implementation
 * receives a ReviewChangesViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orderdetail.viewmodel.ReviewChangesViewModel;

public abstract class ItemImageBinding extends ViewDataBinding {


    public ReviewChangesViewModel viewModel;

    @NonNull

    public final ImageView imageView;

    @NonNull

    public final RecyclerView recyclerView;

    public ItemImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
        // One observable slot is reserved for the single observable an implementation may
        // register.
        super(bindingComponent, root, 1);

        this.imageView = imageView;


        this.recyclerView = recyclerView;

    }


    public abstract void setViewModel(@Nullable ReviewChangesViewModel viewModel);


}
