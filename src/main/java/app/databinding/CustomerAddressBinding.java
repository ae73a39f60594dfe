/*
 * Exposes the root constraint layout and the custom toolbar of a customer address layout to
 * subclasses, together with the view model field they bind; the constructor reserves one
 * observable local field slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.customviews.CustomToolbar;
import com.solvelia.ui.customeraddress.CustomerAddressViewModel;

public abstract class CustomerAddressBinding extends ViewDataBinding {
  public CustomerAddressViewModel mViewModel;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomToolbar toolbar;

  public CustomerAddressBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, CustomToolbar toolbar) {
    super(_bindingComponent, _root, 1);
    this.root = root;
    this.toolbar = toolbar;
  }
}
