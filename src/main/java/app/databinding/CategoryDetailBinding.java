/*
 * Abstract binding for a category detail screen, holding a toolbar, a recycler and a
 * CategoryDetailFragViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.customviews.CustomToolbar;
import com.solvelia.ui.categories.subcategorydetail.CategoryDetailFragViewModel;

public abstract class CategoryDetailBinding extends ViewDataBinding {

 public CategoryDetailFragViewModel viewModel;
 @NonNull
 public final CustomToolbar toolbar;
 @NonNull
 public final RecyclerView recycler;

 /**
  * The parameter order (view first, recycler before toolbar) differs from what super takes, so
  * callers must follow this order.
  */
 public CategoryDetailBinding(View _root,
 DataBindingComponent _bindingComponent,
 RecyclerView recycler,
 CustomToolbar toolbar) {
  // Three observable slots are reserved in the base class.
  super(_bindingComponent, _root, 3);

  this.toolbar = toolbar;
  this.recycler = recycler;

 }
}
