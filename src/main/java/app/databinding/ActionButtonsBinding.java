/*
 * Holds the views of a layout with a primary button, a close button, an icon, three text views and
 * a divider, plus a bindable ReferralViewModel reference, as an abstract base for a concrete
 * binding. The constructor passes the root and component to ViewDataBinding and stores each view;
 * the view model is read and written through a plain getter and setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import referral.ReferralViewModel;

public abstract class ActionButtonsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View divider;

  @Bindable
  public ReferralViewModel mViewModel;

  public ActionButtonsBinding(DataBindingComponent _bindingComponent, View _root,
                              AppCompatButton primaryButton, ImageButton closeButton, ImageView iconView,
                              TextView titleText, TextView subtitleText, TextView priceText, View divider) {
    // Reserves two local observable slots in ViewDataBinding, which a subclass can register
    // observables against.
    super(_bindingComponent, _root, 2);
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.divider = divider;
  }

  /** The view model the subclass binds, kept in mViewModel. */
  public ReferralViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Only assigns the field: this method sets no dirty flag, sends no property notification and
   * requests no rebind.
   */
  public void setViewModel(ReferralViewModel viewModel) {
    this.mViewModel = viewModel;
  }
}
