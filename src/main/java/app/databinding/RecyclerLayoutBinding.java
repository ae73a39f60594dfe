/*
 * Base class that holds a recycler view and a bindable SpecificationsViewModel, with no observable
 * slots reserved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.specifications.SpecificationsViewModel;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

  @Bindable
  public SpecificationsViewModel recyclerViewModel;

  public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
      // Assigning the final field here is legal even though its declaration comes later in the
      // class.
      this.recyclerView = recyclerView;
  }

  @NonNull
  public final RecyclerView recyclerView;
}
