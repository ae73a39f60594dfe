/*
 * Declares the typed view handles for the fragment_address_bottom_sheet layout and the static
 * entry points that produce them. Both inflate and bind go through the data binding runtime. The
 * runtime collects the views and passes them to the protected constructor, and callers then reach
 * the map, the two address fields, the two spinners and their containers through the final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.solvelia.ui.customeraddress.customview.AddressEditText;

/**
 * Binding of the first-address sheet (layout fragment_address_bottom_sheet): the map, the number
 * and apartment fields and the region and district pickers that AddressBottomSheetFragment drives.
 */
public abstract class AddressBottomSheetBinding extends ViewDataBinding {
  public final AddressEditText apartmentField;

  public final ConstraintLayout districtLayout;

  public final AppCompatSpinner districtSpinner;

  public final MapView mapView;

  public final ConstraintLayout regionLayout;

  public final AppCompatSpinner regionSpinner;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  public final AddressEditText streetNumberField;

  protected AddressBottomSheetBinding(DataBindingComponent _bindingComponent, View _root,
      AddressEditText apartmentField, ConstraintLayout districtLayout,
      AppCompatSpinner districtSpinner, MapView mapView, ConstraintLayout regionLayout,
      AppCompatSpinner regionSpinner, ConstraintLayout rootLayout, NestedScrollView scrollView,
      AddressEditText streetNumberField) {
    // Zero observable slots are reserved, so no observable can be registered against this binding
    // and only direct calls change its views.
    super(_bindingComponent, _root, 0);
    this.apartmentField = apartmentField;
    this.districtLayout = districtLayout;
    this.districtSpinner = districtSpinner;
    this.mapView = mapView;
    this.regionLayout = regionLayout;
    this.regionSpinner = regionSpinner;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.streetNumberField = streetNumberField;
  }

  @androidx.annotation.NonNull
  public static AddressBottomSheetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root supplies the parent whose layout params apply, and with attachToRoot true the inflated
    // view is also added to it. Either way the returned binding wraps the layout's own root view,
    // not root.
    return androidx.databinding.ViewDataBinding.<AddressBottomSheetBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_address_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AddressBottomSheetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The view is inflated with no parent and no attachment, so the caller must add the returned
    // root view to a hierarchy itself.
    return androidx.databinding.ViewDataBinding.<AddressBottomSheetBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_address_bottom_sheet, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AddressBottomSheetBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // view must be the root of an already inflated fragment_address_bottom_sheet. The default
    // component is passed so that adapters resolve the same way as in inflate.
    return (AddressBottomSheetBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.fragment_address_bottom_sheet);
  }
}
