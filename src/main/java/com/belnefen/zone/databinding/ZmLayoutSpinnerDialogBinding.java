/*
 * Abstract binding for the spinner dialog layout that holds the title text view and the recycler
 * view for the items. Each inflate overload ends in inflateInternal with the
 * zm_layout_spinner_dialog resource, using null for the root and the component and false for
 * attachToRoot when they are not given. Both bind overloads use the same resource, and the
 * subclass supplies the mapped views and the flag handling.
 */
package com.belnefen.zone.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ZmLayoutSpinnerDialogBinding extends androidx.databinding.ViewDataBinding {

  // bind fields
  @NonNull
  public final com.welderel.uidesignsystem.components.FARecyclerView recyclerSpinnerItems;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  /**
   * The subclass supplies the recycler view from slot 2 and the title from slot 1 of its mapped
   * bindings array, with a count of 0 observable fields.
   */
  public ZmLayoutSpinnerDialogBinding(
      @Nullable java.lang.Object _bindingComponent,
      @NonNull android.view.View _root,
      int _localFieldCount,
      @NonNull com.welderel.uidesignsystem.components.FARecyclerView recyclerSpinnerItems,
      @NonNull androidx.appcompat.widget.AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
      this.recyclerSpinnerItems = recyclerSpinnerItems;
      this.txtTitle = txtTitle;
  }

  @NonNull
  public static ZmLayoutSpinnerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // The short form passes no component and so inflates without a parent.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ZmLayoutSpinnerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    // With a null root and attachToRoot false, the dialog view comes back detached and without
    // parent layout parameters.
    return (ZmLayoutSpinnerDialogBinding)inflateInternal(inflater, com.belnefen.zone.ZoneResources.layout.zm_layout_spinner_dialog, null, false, component);
  }

  @NonNull
  public static ZmLayoutSpinnerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // A null component is supplied here so that this overload shares the single inflateInternal
    // path below.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ZmLayoutSpinnerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable java.lang.Object component) {
    // The result is attached to root only when attachToRoot is true; otherwise root only shapes
    // its layout parameters.
    return (ZmLayoutSpinnerDialogBinding)inflateInternal(inflater, com.belnefen.zone.ZoneResources.layout.zm_layout_spinner_dialog, root, attachToRoot, component);
  }

  public static ZmLayoutSpinnerDialogBinding bind(@NonNull android.view.View view) {
    // Delegates with a null component to the two-argument bind.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ZmLayoutSpinnerDialogBinding bind(@NonNull android.view.View view,
      @Nullable java.lang.Object component) {
    // The cast to this type holds only for a view inflated from the spinner dialog layout.
    return (ZmLayoutSpinnerDialogBinding)bind(component, view, com.belnefen.zone.ZoneResources.layout.zm_layout_spinner_dialog);
  }
}
