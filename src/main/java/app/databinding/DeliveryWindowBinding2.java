package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowViewModel;
import com.solvelia.customviews.SolveliaConfirmButton;

/**
 * Abstract holder for the delivery window views and their view model. Only the references are kept
 * here; binding logic is left to subclasses.
 */
public abstract class DeliveryWindowBinding2 extends ViewDataBinding {

  // views
  public final MaterialCardView cardView;
  public final SolveliaConfirmButton confirmButton;
  public final RecyclerView windowsList;
  public final RecyclerView slotsList;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView priceText;

  // variables
  public DeliveryWindowViewModel viewModel;

  /**
   * Constructor
   *
   * @param bindingComponent The DataBindingComponent for inflating child views.
   * @param root             The view being bound.
   * @param cardView         view reference.
   * @param confirmButton    view reference.
   * @param windowsList      view reference.
   * @param slotsList        view reference.
   * @param titleText        view reference.
   * @param subtitleText     view reference.
   * @param priceText        view reference.
   */
  public DeliveryWindowBinding2(DataBindingComponent bindingComponent,
      View root,
      final MaterialCardView cardView,
      final SolveliaConfirmButton confirmButton,
      final RecyclerView windowsList,
      final RecyclerView slotsList,
      final TextView titleText,
      final TextView subtitleText,
      final TextView priceText) {
    // 8 is the local field count, so subclasses may register observables only in slots 0–7; a
    // ninth slot needs a larger count.
    super(bindingComponent, root, 8);
    // The view references are final and are fixed once this constructor finishes.
    this.cardView = cardView;
    this.confirmButton = confirmButton;
    this.windowsList = windowsList;
    this.slotsList = slotsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }
}
