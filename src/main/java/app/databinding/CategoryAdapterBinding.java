/*
 * Abstract binding for a category section: a title, a caption and a RecyclerView, plus a
 * NestedAdapter field that a subclass fills from setVariable and applies to the RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.ui.categories.subcategory.adapter.NestedAdapter;

public abstract class CategoryAdapterBinding extends ViewDataBinding {
   public NestedAdapter adapter;
   public final TextView captionText;
   public final RecyclerView recyclerView;
   public final TextView titleText;

   /**
    * The two TextViews are taken in title, caption order; the binding component comes fourth and
    * the RecyclerView last.
    */
   public CategoryAdapterBinding(View view, TextView textView, TextView textView1, DataBindingComponent dataBindingComponent, RecyclerView recyclerView) {
      super(dataBindingComponent, view, 0);
      this.titleText = textView;
      this.recyclerView = recyclerView;
      this.captionText = textView1;
   }
}
