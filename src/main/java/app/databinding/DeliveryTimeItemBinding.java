package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.deliverywindow.viewmodel.DeliveryTimeItemViewModel;

/**
 * Holds the start and end time views of a delivery window. A subclass implements setViewModel.
 */
public abstract class DeliveryTimeItemBinding extends ViewDataBinding {

  public static final int defaultId;

  static {
    defaultId = 0;
  }

  public final TextView endTimeView;

  public DeliveryTimeItemViewModel viewModel;

  public final TextView startTimeView;

  public DeliveryTimeItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView startTimeView, TextView endTimeView) {
    // Reserves two observable field slots, so local field ids 0 and 1 are valid.
    super(_bindingComponent, _root, 2);
    this.startTimeView = startTimeView;
    this.endTimeView = endTimeView;
  }

  public abstract void setViewModel(DeliveryTimeItemViewModel viewModel);
}
