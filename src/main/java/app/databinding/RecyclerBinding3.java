/*
 * Base binding for a layout with one RecyclerView and an adapter view model variable; the
 * constructor only stores the list and reserves one observed-field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.countrychange.AccountViewModel;

public abstract class RecyclerBinding3 extends ViewDataBinding {
  public final RecyclerView recyclerView;
  
  public AccountViewModel mAdapterViewModel;
  
  public RecyclerBinding3(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
  }
}
