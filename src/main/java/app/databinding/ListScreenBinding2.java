/*
 * Abstract binding for a screen with a toolbar, an image, a progress bar and a RecyclerView. It
 * holds the resolved views plus a PdpViewModel slot for a concrete subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pdp.state.PdpViewModel;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    public final ContentLoadingProgressBar progressBar;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /**
     * No setter is declared here, so it stays null until it is assigned.
     */
    public PdpViewModel viewModel;

    public ListScreenBinding2(DataBindingComponent dataBindingComponent, View view, ContentLoadingProgressBar contentLoadingProgressBar, ImageView imageView, RecyclerView recyclerView, Toolbar toolbar) {
        // Reserves one observable slot, index 0, for updateRegistration calls.
        super(dataBindingComponent, view, 1);
        this.progressBar = contentLoadingProgressBar;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
