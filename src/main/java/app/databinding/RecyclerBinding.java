package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final RecyclerView recyclerView;

  public RecyclerBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerView) {
    // A local field count of zero means this binding observes no data and only holds the recycler
    // view reference.
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }

}
