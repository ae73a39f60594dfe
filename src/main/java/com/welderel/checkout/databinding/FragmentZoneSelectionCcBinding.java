/*
 * Holds typed references to the zone-selection screen: three CustomSpinner fields named region,
 * counties and comuna, a save button, a progress layout, a scroll view with a fields container,
 * title and location text, a geo icon, and the included favourite-address binding. Inflate and
 * bind overloads resolve to R.layout.fragment_zone_selection_cc through ViewDataBinding, using the
 * default binding component when none is passed. No binding variables are declared; an abstract
 * base like this relies on a subclass to map the views and pass them to the constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.cart.CustomSpinner;
import com.welderel.uidesignsystem.components.FAProgressLayout;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class FragmentZoneSelectionCcBinding extends ViewDataBinding {
  /**
   * Nested binding for the included favourite-address section; its recycler view and buttons are
   * reached through this object, not as fields here.
   */
  @NonNull
  public final FavouriteAddressLayoutCcBinding addressLayout;

  @NonNull
  public final CustomSpinner comunaSpinner;

  @NonNull
  public final CustomSpinner countiesSpinner;

  @NonNull
  public final TintableImageView imvGeo;

  @NonNull
  public final FAProgressLayout progressbar;

  @NonNull
  public final CustomSpinner regionSpinner;

  @NonNull
  public final AppCompatButton saveSelectedZoneButton;

  @NonNull
  public final TextViewLatoRegular titleText;

  @NonNull
  public final FATextView tvIngresaUbicacion;

  @NonNull
  public final LinearLayout zoneFieldsContainer;

  @NonNull
  public final NestedScrollView zoneScrollView;

  protected FragmentZoneSelectionCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FavouriteAddressLayoutCcBinding addressLayout,
      CustomSpinner comunaSpinner, CustomSpinner countiesSpinner, TintableImageView imvGeo,
      FAProgressLayout progressbar, CustomSpinner regionSpinner,
      AppCompatButton saveSelectedZoneButton, TextViewLatoRegular titleText,
      FATextView tvIngresaUbicacion, LinearLayout zoneFieldsContainer, NestedScrollView zoneScrollView) {
    // _localFieldCount is the number of observed fields the subclass tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.comunaSpinner = comunaSpinner;
    this.countiesSpinner = countiesSpinner;
    this.imvGeo = imvGeo;
    this.progressbar = progressbar;
    this.regionSpinner = regionSpinner;
    this.saveSelectedZoneButton = saveSelectedZoneButton;
    this.titleText = titleText;
    this.tvIngresaUbicacion = tvIngresaUbicacion;
    this.zoneFieldsContainer = zoneFieldsContainer;
    this.zoneScrollView = zoneScrollView;
  }

  @NonNull
  public static FragmentZoneSelectionCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZoneSelectionCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not applied until the
    // caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneSelectionCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result is the binding registered for this layout id, cast without a check.
    return ViewDataBinding.<FragmentZoneSelectionCcBinding>inflateInternal(inflater, R.layout.fragment_zone_selection_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentZoneSelectionCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentZoneSelectionCcBinding>inflateInternal(inflater, R.layout.fragment_zone_selection_cc, null, false, component);
  }

  public static FragmentZoneSelectionCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneSelectionCcBinding bind(@NonNull View view,
      Object component) {
    // The cast throws ClassCastException if the view was inflated from a different layout with its
    // own binding type.
    return (FragmentZoneSelectionCcBinding)bind(component, view, R.layout.fragment_zone_selection_cc);
  }
}
