/*
 * Holds the icon, title and subtitle views of a home delivery option row and its bindable option
 * item, so that a concrete subclass can do the binding; the base class gets two local field slots
 * for observables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.checkout.checkoutfrag.model.HomeDeliveryOptionItemModel;

public abstract class DeliveryOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public HomeDeliveryOptionItemModel mOptionItem;

  /**
   * Unlike the other constructors here, this one takes the binding component last, but it is still
   * passed to the base class first.
   */
  public DeliveryOptionBinding(View _root, ImageView iconView, TextView subtitleView,
      TextView titleView, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 2);
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
