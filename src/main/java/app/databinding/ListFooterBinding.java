/*
 * An abstract binding that exposes a layout's action button, container, icon, progress bar and
 * RecyclerView as final fields, each assigned once in the constructor; subclasses supply the
 * actual binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout container;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ListFooterBinding(DataBindingComponent component, View root, AppCompatButton actionButton, ConstraintLayout container, ImageView iconView, ProgressBar progressBar, RecyclerView recyclerView) {
        // Zero observable-field slots: this binding has no room to register listeners on
        // observables.
        super(component, root, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
