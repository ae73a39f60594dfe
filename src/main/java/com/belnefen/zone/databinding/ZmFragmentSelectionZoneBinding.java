/*
 * Holds typed references to the views of zm_fragment_selection_zone. These include three
 * ZoneCustomSpinner fields, a save button, a progress layout, and a scroll view with a fields
 * container. addressLayoutApp is not a view but the nested binding of the included
 * favourite-address layout, so its views are reached through it, e.g.
 * addressLayoutApp.editorButton. Instances come from the static inflate and bind overloads, which
 * all end in ViewDataBinding calls with this layout id, and the shorter forms pass a null
 * component. The concrete subclass finds the views and the nested binding and passes them to the
 * constructor.
 */
package com.belnefen.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welderel.uidesignsystem.components.FAProgressLayout;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.welderel.uidesignsystem.components.TintableImageView;
import com.belnefen.ZoneCustomSpinner;

public abstract class ZmFragmentSelectionZoneBinding extends ViewDataBinding {
  /**
   * A binding object for the included layout, not a View. The subclass registers it as a contained
   * binding and forwards invalidation, pending checks and lifecycle owner to it.
   */
  @NonNull
  public final ZmFavouriteAddressLayoutBinding addressLayoutApp;

  @NonNull
  public final ZoneCustomSpinner comunaSpinnerApp;

  @NonNull
  public final ZoneCustomSpinner countiesSpinnerApp;

  @NonNull
  public final TintableImageView imvGeo;

  @NonNull
  public final FAProgressLayout progressbar;

  @NonNull
  public final ZoneCustomSpinner regionSpinnerApp;

  @NonNull
  public final AppCompatButton saveSelectedZoneButtonApp;

  @NonNull
  public final TextViewLatoRegular titleTextApp;

  @NonNull
  public final FATextView tvIngresaUbicacion;

  @NonNull
  public final LinearLayout zoneFieldsContainerApp;

  @NonNull
  public final NestedScrollView zoneScrollView;

  /**
   * The view parameters after _localFieldCount come in alphabetical order of their names, not in
   * layout order. The subclass maps each slot index to its position here.
   */
  public ZmFragmentSelectionZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmFavouriteAddressLayoutBinding addressLayoutApp,
      ZoneCustomSpinner comunaSpinnerApp, ZoneCustomSpinner countiesSpinnerApp,
      TintableImageView imvGeo, FAProgressLayout progressbar, ZoneCustomSpinner regionSpinnerApp,
      AppCompatButton saveSelectedZoneButtonApp, TextViewLatoRegular titleTextApp,
      FATextView tvIngresaUbicacion, LinearLayout zoneFieldsContainerApp,
      NestedScrollView zoneScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayoutApp = addressLayoutApp;
    this.comunaSpinnerApp = comunaSpinnerApp;
    this.countiesSpinnerApp = countiesSpinnerApp;
    this.imvGeo = imvGeo;
    this.progressbar = progressbar;
    this.regionSpinnerApp = regionSpinnerApp;
    this.saveSelectedZoneButtonApp = saveSelectedZoneButtonApp;
    this.titleTextApp = titleTextApp;
    this.tvIngresaUbicacion = tvIngresaUbicacion;
    this.zoneFieldsContainerApp = zoneFieldsContainerApp;
    this.zoneScrollView = zoneScrollView;
  }

  @NonNull
  public static ZmFragmentSelectionZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ZmFragmentSelectionZoneBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The include is bound during inflation, so addressLayoutApp is already filled when this
    // returns.
    return ViewDataBinding.<ZmFragmentSelectionZoneBinding>inflateInternal(inflater, com.belnefen.zone.R.layout.zm_fragment_selection_zone, null, false, component);
  }

  @NonNull
  public static ZmFragmentSelectionZoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with no component, as the other non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ZmFragmentSelectionZoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the new layout is added to root, and the binding still points at its
    // own views.
    return ViewDataBinding.<ZmFragmentSelectionZoneBinding>inflateInternal(inflater, com.belnefen.zone.R.layout.zm_fragment_selection_zone, root, attachToRoot, component);
  }

  public static ZmFragmentSelectionZoneBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ZmFragmentSelectionZoneBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view tree inflated from zm_fragment_selection_zone.
    return (ZmFragmentSelectionZoneBinding)bind(component, view, com.belnefen.zone.R.layout.zm_fragment_selection_zone);
  }
}
