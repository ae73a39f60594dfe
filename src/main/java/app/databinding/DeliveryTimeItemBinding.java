/*
 * Abstract binding for a delivery time row that holds a start TextView, an end TextView and a view
 * model. The static inflate and bind helpers create it or attach it to a view through
 * ViewDataBinding, using the default DataBindingComponent and the item_delivery_window_time
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.deliverywindow.viewmodel.DeliveryTimeItemViewModel;

public abstract class DeliveryTimeItemBinding extends ViewDataBinding {

  /**
   * Always 0, fixed once in the static block.
   */
  public static final int defaultId;

  static {
    defaultId = 0;
  }

  public final TextView endTimeView;

  public DeliveryTimeItemViewModel viewModel;

  public final TextView startTimeView;

  public DeliveryTimeItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView startTimeView, TextView endTimeView) {
    // Reserves two local observable slots in the base binding.
    super(_bindingComponent, _root, 2);
    this.startTimeView = startTimeView;
    this.endTimeView = endTimeView;
  }

  /**
   * Implemented by a concrete subclass; this class declares the field but never assigns it.
   */
  public abstract void setViewModel(DeliveryTimeItemViewModel viewModel);

    @androidx.annotation.NonNull
    public static DeliveryTimeItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it, as with LayoutInflater.
        return androidx.databinding.ViewDataBinding.<DeliveryTimeItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_delivery_window_time, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DeliveryTimeItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return androidx.databinding.ViewDataBinding.<DeliveryTimeItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_delivery_window_time, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DeliveryTimeItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view that is already inflated; the cast holds only when the view comes from this
        // layout.
        return (DeliveryTimeItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_delivery_window_time);
    }
}
