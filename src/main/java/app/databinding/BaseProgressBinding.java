/*
 * Keeps the list and its progress bar from the inflated layout in final fields for typed access.
 * No observable slots are reserved because nothing here is watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of ProgressListBinding (layout fragment_my_cases): the views it binds. */
public abstract class BaseProgressBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final ProgressBar progressBar;

  protected BaseProgressBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ProgressBar progressBar) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }
}
