/*
 * Abstract binding for the custom spinner layout that holds seven non-null view references and
 * offers static factories for the layout. Every inflate overload ends in inflateInternal with the
 * zm_layout_component_custom_spinner resource, filling in null for the root and the component and
 * false for attachToRoot when they are not given. Both bind overloads end in ViewDataBinding.bind
 * for the same resource. The subclass in this package decides which mapped view fills each field
 * and keeps the dirty-flag state.
 */
package com.belnefen.zone.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ZmLayoutComponentCustomSpinnerBinding extends androidx.databinding.ViewDataBinding {

  // bind fields
  @NonNull
  public final android.view.View borderView;
  @NonNull
  public final android.widget.ImageView imgCloseError;
  @NonNull
  public final android.widget.ImageView imgDownArrow;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtError;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtHint;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtLabel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtSelectedItem;

  /**
   * The subclass passes the views in this parameter order, taking each one from its mapped
   * bindings array; _localFieldCount is the number of observable fields watched, which that
   * subclass sets to 0.
   */
  public ZmLayoutComponentCustomSpinnerBinding(
      @Nullable java.lang.Object _bindingComponent,
      @NonNull android.view.View _root,
      int _localFieldCount,
      @NonNull android.view.View borderView,
      @NonNull android.widget.ImageView imgCloseError,
      @NonNull android.widget.ImageView imgDownArrow,
      @NonNull androidx.appcompat.widget.AppCompatTextView txtError,
      @NonNull androidx.appcompat.widget.AppCompatTextView txtHint,
      @NonNull androidx.appcompat.widget.AppCompatTextView txtLabel,
      @NonNull androidx.appcompat.widget.AppCompatTextView txtSelectedItem) {
    // The base constructor must run before the final fields are assigned, and the fields are
    // assigned only once, so each reference is fixed for the lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
      this.borderView = borderView;
      this.imgCloseError = imgCloseError;
      this.imgDownArrow = imgDownArrow;
      this.txtError = txtError;
      this.txtHint = txtHint;
      this.txtLabel = txtLabel;
      this.txtSelectedItem = txtSelectedItem;
  }

  @NonNull
  public static ZmLayoutComponentCustomSpinnerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no root, the inflated layout is left detached from any parent and the component
    // defaults to null.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ZmLayoutComponentCustomSpinnerBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    // Because the root is null and attachToRoot is false, the parent's layout parameters are not
    // applied to the inflated root view.
    return (ZmLayoutComponentCustomSpinnerBinding)inflateInternal(inflater, com.belnefen.zone.ZoneResources.layout.zm_layout_component_custom_spinner, null, false, component);
  }

  @NonNull
  public static ZmLayoutComponentCustomSpinnerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Passing a null component routes this overload through the four-argument version, so all
    // inflation for this layout goes through one call to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ZmLayoutComponentCustomSpinnerBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable java.lang.Object component) {
    // The root is only used here to supply layout parameters and an optional parent; attaching
    // happens only when attachToRoot is true.
    return (ZmLayoutComponentCustomSpinnerBinding)inflateInternal(inflater, com.belnefen.zone.ZoneResources.layout.zm_layout_component_custom_spinner, root, attachToRoot, component);
  }

  public static ZmLayoutComponentCustomSpinnerBinding bind(@NonNull android.view.View view) {
    // Binds an already inflated view with a null component by delegating to the two-argument
    // overload.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ZmLayoutComponentCustomSpinnerBinding bind(@NonNull android.view.View view,
      @Nullable java.lang.Object component) {
    // The cast holds only when the view was inflated from this spinner layout resource.
    return (ZmLayoutComponentCustomSpinnerBinding)bind(component, view, com.belnefen.zone.ZoneResources.layout.zm_layout_component_custom_spinner);
  }
}
