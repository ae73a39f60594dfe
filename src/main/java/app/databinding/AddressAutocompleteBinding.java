/*
 * Holds the views of an address search layout (a search icon, clear button, address input,
 * suggestions card, progress bar, suggestions list and a text view) plus an AutocompleteViewModel
 * reference, as an abstract data-binding base that a concrete binding extends. The constructor
 * takes every view already resolved and stores it in a final field. The getters hand out those
 * same fields under other names, so callers may use either the field or the getter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteViewModel;
import com.solvelia.ui.customeraddress.customview.AddressEditText;

public abstract class AddressAutocompleteBinding extends ViewDataBinding {

  public final ImageView addressAutocompleteSearchIcon;

  public final AppCompatButton btnClear;

  public final AddressEditText etAddressSearch;

  public final CardView rvAddressesPredictions;

  public final ProgressBar rvAddressesProgressBar;

  public final RecyclerView rvAddresses;

  public final TextView tvAddressLookup;

  public AutocompleteViewModel mViewModel;

  public AddressAutocompleteBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView addressAutocompleteSearchIcon, AppCompatButton btnClear,
      AddressEditText etAddressSearch, CardView rvAddressesPredictions,
      ProgressBar rvAddressesProgressBar, RecyclerView rvAddresses, TextView tvAddressLookup) {
    // The 5 passed to ViewDataBinding reserves five observable slots that a subclass can register
    // with updateRegistration.
    super(_bindingComponent, _root, 5);
    this.addressAutocompleteSearchIcon = addressAutocompleteSearchIcon;
    this.btnClear = btnClear;
    this.etAddressSearch = etAddressSearch;
    this.rvAddressesPredictions = rvAddressesPredictions;
    this.rvAddressesProgressBar = rvAddressesProgressBar;
    this.rvAddresses = rvAddresses;
    this.tvAddressLookup = tvAddressLookup;
  }

  // The concrete binding names the views by their role.
  public AddressEditText getAddressInput() {
    return etAddressSearch;
  }

  public AppCompatButton getClearButton() {
    return btnClear;
  }

  public CardView getSuggestionsCard() {
    return rvAddressesPredictions;
  }

  public ProgressBar getLoadingView() {
    return rvAddressesProgressBar;
  }

  public RecyclerView getSuggestionsList() {
    return rvAddresses;
  }

  public TextView getEmptyText() {
    return tvAddressLookup;
  }

  /**
   * Returns the same ImageView held in addressAutocompleteSearchIcon.
   */
  public ImageView getMhIcon() {
    return addressAutocompleteSearchIcon;
  }
}
