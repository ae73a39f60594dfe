package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of SimpleItemBinding2 (layout widget_solvelia_product_details_item): the views it binds. */
public abstract class ProductDetailsModel extends ViewDataBinding {
  public final ImageView logoView;
  public final TextView titleText;
  public final TextView recyclerView;
  public final TextView quantityPicker;

  protected ProductDetailsModel(View root, ImageView logoView, TextView titleText, TextView recyclerView, TextView quantityPicker, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    this.logoView = logoView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.quantityPicker = quantityPicker;
  }
}
