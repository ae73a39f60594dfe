/*
 * Abstract binding for the stock zone component layout that holds its card view, root constraint
 * layout, two linear layouts and the address text view. Each inflate overload ends in
 * inflateInternal with the zm_layout_stock_zone_component_view resource. Missing arguments are
 * filled with null for the root and the component and false for attachToRoot. Both bind overloads
 * target the same resource, while the subclass maps the views and keeps the pending flag.
 */
package com.belnefen.zone.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ZmLayoutStockZoneComponentViewBinding extends androidx.databinding.ViewDataBinding {

  // bind fields
  @NonNull
  public final android.widget.LinearLayout llAddress;
  @NonNull
  public final android.widget.LinearLayout llEdit;
  @NonNull
  public final androidx.cardview.widget.CardView rootCardView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddress;

  /**
   * Parameters arrive in the order the subclass reads them from its bindings array; rootView is
   * the binding's own root, taken from slot 0.
   */
  public ZmLayoutStockZoneComponentViewBinding(
      @Nullable java.lang.Object _bindingComponent,
      @NonNull android.view.View _root,
      int _localFieldCount,
      @NonNull android.widget.LinearLayout llAddress,
      @NonNull android.widget.LinearLayout llEdit,
      @NonNull androidx.cardview.widget.CardView rootCardView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvAddress) {
    // The superclass is set up first, and each final field is then assigned once with the view the
    // subclass supplies.
    super(_bindingComponent, _root, _localFieldCount);
      this.llAddress = llAddress;
      this.llEdit = llEdit;
      this.rootCardView = rootCardView;
      this.rootView = rootView;
      this.tvAddress = tvAddress;
  }

  @NonNull
  public static ZmLayoutStockZoneComponentViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // The short form inflates detached, with no component.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ZmLayoutStockZoneComponentViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    // A null root with attachToRoot false returns the component view unattached and without parent
    // layout parameters.
    return (ZmLayoutStockZoneComponentViewBinding)inflateInternal(inflater, com.belnefen.zone.ZoneResources.layout.zm_layout_stock_zone_component_view, null, false, component);
  }

  @NonNull
  public static ZmLayoutStockZoneComponentViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // A null component is added here so that all inflation shares the path below.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ZmLayoutStockZoneComponentViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable java.lang.Object component) {
    // The view is attached to root only when attachToRoot is true.
    return (ZmLayoutStockZoneComponentViewBinding)inflateInternal(inflater, com.belnefen.zone.ZoneResources.layout.zm_layout_stock_zone_component_view, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view, supplying a null component.
   */
  public static ZmLayoutStockZoneComponentViewBinding bind(@NonNull android.view.View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ZmLayoutStockZoneComponentViewBinding bind(@NonNull android.view.View view,
      @Nullable java.lang.Object component) {
    // The cast is valid only for a view built from the stock zone component layout.
    return (ZmLayoutStockZoneComponentViewBinding)bind(component, view, com.belnefen.zone.ZoneResources.layout.zm_layout_stock_zone_component_view);
  }
}
