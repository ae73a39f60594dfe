/*
 * Abstract binding for an address list screen. It holds the list view, the add button and a
 * message text view, plus a public viewModel field that a concrete subclass reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.ui.customeraddress.addresslisting.AddressListViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AddressListBinding extends ViewDataBinding {
  public AddressListViewModel viewModel;
  public final RecyclerView addressList;
  public final AppCompatButton addButton;
  public final TextView messageText;

  public AddressListBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView addressList, AppCompatButton addButton, TextView messageText) {
    // The final argument reserves one observable slot, which the concrete binding can use to
    // register a watched value.
    super(_bindingComponent, _root, 1);
    this.addressList = addressList;
    this.addButton = addButton;
    this.messageText = messageText;
  }
}
