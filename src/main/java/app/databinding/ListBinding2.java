package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a single RecyclerView and watches no observable fields.
 */
public abstract class ListBinding2 extends ViewDataBinding {
   public static final int defaultValue = 0;
   public final RecyclerView recyclerView;

   public ListBinding2(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
      super(dataBindingComponent, view, 0);
      this.recyclerView = recyclerView;
   }
}
