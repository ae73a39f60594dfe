/*
 * Keeps its layout's single RecyclerView for the concrete binding; the 0 passed to the superclass
 * reserves no observable slots, so nothing here is observed.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of RecyclerPanelBinding: the views it binds. */
public abstract class RecyclerPanelBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected RecyclerPanelBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }
}
