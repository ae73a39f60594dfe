/*
 * Creates or attaches a binding for the item_add_shipping_address_copy layout, always with the
 * default binding component. Callers then hand it an AddressAddItemViewModel through setViewModel,
 * whose body belongs to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.customeraddress.addresslisting.AddressAddItemViewModel;

public abstract class AddressAddItemBinding extends ViewDataBinding
{
    public static final int noId = 0;
    public final ConstraintLayout container;
    /**
     * Not final and not set by the constructor, so it stays null until assigned; container is
     * fixed at construction.
     */
    public AddressAddItemViewModel viewModel;

    public AddressAddItemBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout container) {
        super(dataBindingComponent, view, 0);
        this.container = container;
    }

    public abstract void setViewModel(final AddressAddItemViewModel p0);

  @androidx.annotation.NonNull
  public static AddressAddItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return androidx.databinding.ViewDataBinding.<AddressAddItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_add_shipping_address_copy, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AddressAddItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // A null root and false attach, so the new view gets no layout parameters from a parent.
    return androidx.databinding.ViewDataBinding.<AddressAddItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_add_shipping_address_copy, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AddressAddItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Attaches to a view that is already inflated; the cast assumes the view came from this same
    // layout.
    return (AddressAddItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_add_shipping_address_copy);
  }
}
