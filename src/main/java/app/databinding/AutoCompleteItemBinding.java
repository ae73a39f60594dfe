package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.customeraddress.addressautocomplete.AutoCompleteItemViewModel;

public abstract class AutoCompleteItemBinding extends ViewDataBinding {

 public static final int layoutIndex;
 public AutoCompleteItemViewModel viewModel;
 public final TextView titleText;
 public final TextView subtitleText;

 static {
  layoutIndex = 0;
 }

 public AutoCompleteItemBinding(DataBindingComponent _bindingComponent,
 View _root,
 TextView titleText,
 TextView subtitleText) {
  // Zero observable-field slots, so no observed field is registered for this item.
  super(_bindingComponent, _root, 0);

  this.titleText = titleText;
  this.subtitleText = subtitleText;

 }

  /**
   * Takes null as a valid argument.
   */
  public abstract void setViewModel(@Nullable AutoCompleteItemViewModel item) ;
}
