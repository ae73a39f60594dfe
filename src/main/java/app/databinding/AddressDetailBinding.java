/*
 * Declares the typed view handles for fragment_address_detail and the static factories that
 * produce them through the data binding runtime. The three AddressEditText fields are compound
 * views. Their inner input views, reached through getBinding(), are what the concrete binding
 * writes text into and listens on. The map, the containers, the label and the spinners are left
 * for the holder of the binding to control directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.solvelia.ui.customeraddress.customview.AddressEditText;

/**
 * Binding of the address detail form (layout fragment_address_detail): the map, the street,
 * number and apartment fields and the region and district pickers that AddressDetailFragment drives.
 */
public abstract class AddressDetailBinding extends ViewDataBinding {
  public final AddressEditText addressEditText;

  public final AddressEditText apartmentEditText;

  public final ConstraintLayout districtContainer;

  public final TextView districtLabel;

  public final AppCompatSpinner districtSpinner;

  public final MapView mapView;

  public final ConstraintLayout regionContainer;

  public final AppCompatSpinner regionSpinner;

  public final NestedScrollView scrollView;

  public final AddressEditText streetNumberEditText;

  protected AddressDetailBinding(DataBindingComponent _bindingComponent, View _root,
      AddressEditText addressEditText, AddressEditText apartmentEditText,
      ConstraintLayout districtContainer, TextView districtLabel, AppCompatSpinner districtSpinner,
      MapView mapView, ConstraintLayout regionContainer, AppCompatSpinner regionSpinner,
      NestedScrollView scrollView, AddressEditText streetNumberEditText) {
    // Three observable slots, one for each ObservableField the concrete binding registers: 0 is
    // the shipping address, 1 the street number and 2 the apartment number.
    super(_bindingComponent, _root, 3);
    this.addressEditText = addressEditText;
    this.apartmentEditText = apartmentEditText;
    this.districtContainer = districtContainer;
    this.districtLabel = districtLabel;
    this.districtSpinner = districtSpinner;
    this.mapView = mapView;
    this.regionContainer = regionContainer;
    this.regionSpinner = regionSpinner;
    this.scrollView = scrollView;
    this.streetNumberEditText = streetNumberEditText;
  }

  @androidx.annotation.NonNull
  public static AddressDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the view to it. The binding
    // wraps the layout's root, the NestedScrollView, not root.
    return androidx.databinding.ViewDataBinding.<AddressDetailBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_address_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AddressDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // There is no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return androidx.databinding.ViewDataBinding.<AddressDetailBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_address_detail, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AddressDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // view must be the root of an inflated fragment_address_detail.
    return (AddressDetailBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.fragment_address_detail);
  }
}
