/*
 * Abstract binding for a search layout with a search view, a results list, an empty-state text,
 * two image views and a content view, plus a TypeAheadViewModel kept in searchState. The
 * superclass reserves 2 observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.ui.TypeAheadViewModel;

public abstract class SearchListBinding extends ViewDataBinding {
    public final View contentView;
    public final ImageView leadingIcon;
    public final TextView emptyText;
    public final RecyclerView resultsList;
    public final ImageView searchContainer;
    public final SearchView searchView;
    public TypeAheadViewModel searchState;

    public SearchListBinding(DataBindingComponent dataBindingComponent, View view, View view2, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, SearchView searchView2, TextView textView) {
        super(dataBindingComponent, view, 2);
        this.contentView = view2;
        // Arguments arrive in a different order than the fields are declared: the first image view
        // goes to searchContainer, the second to leadingIcon, and the text view, passed last, to
        // emptyText.
        this.searchContainer = imageView;
        this.leadingIcon = imageView2;
        this.resultsList = recyclerView;
        this.searchView = searchView2;
        this.emptyText = textView;
    }

  /** The view model the subclass binds, kept in searchState. */
  public TypeAheadViewModel getViewModel() {
    return searchState;
  }

  public void setViewModel(TypeAheadViewModel viewModel) {
    // Only stores the model; no dirty bit is set and no rebind is requested.
    this.searchState = viewModel;
  }
}
