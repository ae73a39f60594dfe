/*
 * Abstract binding for the zone component layout that holds its header text, selection arrow, geo
 * icon, root constraint layout and container view. Each inflate overload ends in inflateInternal
 * with the zm_layout_zone_component_view resource. When arguments are not given, it uses null for
 * the root and the component and false for attachToRoot. Both bind overloads use the same
 * resource, and a subclass supplies the views and any binding logic.
 */
package com.belnefen.zone.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ZmLayoutZoneComponentViewBinding extends androidx.databinding.ViewDataBinding {

  // bind fields
  @NonNull
  public final com.welderel.uidesignsystem.components.TextViewLatoRegular headerText;
  @NonNull
  public final android.widget.ImageView imgZoneSelectionArrow;
  @NonNull
  public final com.welderel.uidesignsystem.components.TintableImageView imvGeo;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  @NonNull
  public final android.view.View zoneViewContainer;

  /**
   * A subclass passes the views in this parameter order along with the count of observable fields
   * it watches.
   */
  public ZmLayoutZoneComponentViewBinding(
      @Nullable java.lang.Object _bindingComponent,
      @NonNull android.view.View _root,
      int _localFieldCount,
      @NonNull com.welderel.uidesignsystem.components.TextViewLatoRegular headerText,
      @NonNull android.widget.ImageView imgZoneSelectionArrow,
      @NonNull com.welderel.uidesignsystem.components.TintableImageView imvGeo,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.view.View zoneViewContainer) {
    // The superclass constructor runs first, and each final field is then bound once to the view
    // passed in.
    super(_bindingComponent, _root, _localFieldCount);
      this.headerText = headerText;
      this.imgZoneSelectionArrow = imgZoneSelectionArrow;
      this.imvGeo = imvGeo;
      this.rootView = rootView;
      this.zoneViewContainer = zoneViewContainer;
  }

  @NonNull
  public static ZmLayoutZoneComponentViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // The short form inflates detached, with a null component.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ZmLayoutZoneComponentViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    // With a null root and attachToRoot false, the inflated view is returned unattached and
    // without parent layout parameters.
    return (ZmLayoutZoneComponentViewBinding)inflateInternal(inflater, com.belnefen.zone.ZoneResources.layout.zm_layout_zone_component_view, null, false, component);
  }

  @NonNull
  public static ZmLayoutZoneComponentViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // A null component is added so that every inflate overload shares the one inflateInternal call
    // below.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ZmLayoutZoneComponentViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable java.lang.Object component) {
    // The result is attached to root only when attachToRoot is true; otherwise root only shapes
    // the layout parameters.
    return (ZmLayoutZoneComponentViewBinding)inflateInternal(inflater, com.belnefen.zone.ZoneResources.layout.zm_layout_zone_component_view, root, attachToRoot, component);
  }

  public static ZmLayoutZoneComponentViewBinding bind(@NonNull android.view.View view) {
    // Delegates to the two-argument bind with a null component.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ZmLayoutZoneComponentViewBinding bind(@NonNull android.view.View view,
      @Nullable java.lang.Object component) {
    // The cast holds only for a view inflated from the zone component layout.
    return (ZmLayoutZoneComponentViewBinding)bind(component, view, com.belnefen.zone.ZoneResources.layout.zm_layout_zone_component_view);
  }
}
