/*
 * Holds typed references to a button and two text views plus a bindable ButtonViewModel. It gives
 * subclasses a ViewDataBinding base whose constructor wires these views in once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import addcard.ButtonViewModel;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton button;

  @Bindable
  public ButtonViewModel viewModel;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public ButtonLayoutBinding(View root, TextView subtitleText, TextView titleText,
      AppCompatButton button, DataBindingComponent bindingComponent) {
    // The third argument reserves three observable slots that a subclass can fill with
    // updateRegistration.
    super(bindingComponent, root, 3);
      this.button = button;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
  }
}
