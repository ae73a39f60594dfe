/*
 * Keeps three views of an order section and the OrderItemViewModel shown in them; the concrete
 * binding implements setViewModel, and the base reserves three observable slots, ids 0 to 2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks4.OrderItemViewModel;

/** Base of ProductListSectionBinding: the views it binds. */
public abstract class ProductListSectionBaseBinding extends ViewDataBinding {
  public final TextView orderNumberText;
  public final TextView titleText;
  public final RecyclerView recyclerView;
  public OrderItemViewModel viewModel;

  /**
   * Parameter order differs from ViewDataBinding's own: root comes first and the component fourth,
   * so subclasses must pass arguments in this order.
   */
  protected ProductListSectionBaseBinding(View root, TextView emptyText, TextView titleText, DataBindingComponent bindingComponent, RecyclerView recyclerView) {
    super(bindingComponent, root, 3);
    this.orderNumberText = emptyText;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(OrderItemViewModel orderItemViewModel);
}
