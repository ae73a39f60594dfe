/*
 * Abstract data binding for one address autocomplete row, built from the item_address_autocomplete
 * layout, with a title and a subtitle text view and a view model for them. Callers get an instance
 * from either inflate method, or from bind on a view that already exists. A subclass supplies
 * setViewModel, which moves the model's data into the two text views.
 */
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
  // The static block assigns layoutIndex once, at class initialisation, because a static final
  // field must be assigned exactly once.
  layoutIndex = 0;
 }

 public AutoCompleteItemBinding(DataBindingComponent _bindingComponent,
 View _root,
 TextView titleText,
 TextView subtitleText) {
  // The local field count is 0, so this base class watches no observable fields.
  super(_bindingComponent, _root, 0);

  this.titleText = titleText;
  this.subtitleText = subtitleText;

 }

  /**
   * The model is nullable, so implementations must handle a null model when a row is cleared.
   */
  public abstract void setViewModel(@Nullable AutoCompleteItemViewModel item) ;

  @androidx.annotation.NonNull
  public static AutoCompleteItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout params only and the row is not added to
    // it.
    return androidx.databinding.ViewDataBinding.<AutoCompleteItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_address_autocomplete, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AutoCompleteItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // This form has no parent and no attach, so the root view gets no parent layout params until
    // it is added somewhere.
    return androidx.databinding.ViewDataBinding.<AutoCompleteItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_address_autocomplete, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AutoCompleteItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // The cast assumes the view was inflated from item_address_autocomplete.
    return (AutoCompleteItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_address_autocomplete);
  }
}
