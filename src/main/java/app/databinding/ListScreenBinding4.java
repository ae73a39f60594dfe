/*
 * Abstract holder for a list screen with a custom toolbar, a button, a RecyclerView, a progress
 * bar and a title. The views are fixed at construction, while viewModel is a plain mutable field
 * that starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.FilterViewModel;

import com.solvelia.customviews.CustomToolbar;

public abstract class ListScreenBinding4 extends ViewDataBinding {

  public final AppCompatButton button;

  public FilterViewModel viewModel;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final CustomToolbar toolbar;

  public final TextView titleView;

  public ListScreenBinding4(DataBindingComponent _bindingComponent, View _root,
      CustomToolbar toolbar, AppCompatButton button, RecyclerView recyclerView,
      ProgressBar progressBar, TextView titleView) {
    // Reserves three local observable slots in the base binding.
    super(_bindingComponent, _root, 3);
    this.toolbar = toolbar;
    this.button = button;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }
}
