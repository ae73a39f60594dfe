/*
 * Abstract data-binding base for a layout with one RecyclerView, kept in a final field, plus an
 * ItemAdapter reference, with one observable slot reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemAdapter;

public abstract class RecyclerBinding2 extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public ItemAdapter mAdapter;

  public RecyclerBinding2(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
  }
}
