/*
 * Exposes the views of row_split_reservation_alert_cc as typed fields, including layoutMoreImages,
 * which is itself a binding for an included layout rather than a plain view. One bindable value, a
 * ReservedDeliveryGroup, feeds the row. Its setter is abstract, and the subclass uses it to fill
 * recyclerImagesReservationAlert. Instances come from the inflate overloads, which build the tree
 * from the layout, or from bind, which wraps an already inflated view. Each overload passes
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARecyclerView;

import core.mobile.shipping.model.ReservedDeliveryGroup;

public abstract class RowSplitReservationAlertCcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerSplit;

  /**
   * Nested binding for the included row_split_image_more_cc layout. Its own views are reached
   * through it, and the subclass runs its binding passes.
   */
  @NonNull
  public final RowSplitImageMoreCcBinding layoutMoreImages;

  @NonNull
  public final FARecyclerView recyclerImagesReservationAlert;

  @NonNull
  public final AppCompatTextView txtDeliveryDescription;

  @NonNull
  public final AppCompatTextView txtDeliveryTitle;

  @NonNull
  public final AppCompatTextView txtProductCountReservationAlert;

  /**
   * May be null; getAlertProduct returns whatever the setter last stored, and the subclass then
   * passes a null alert list to the recycler.
   */
  @Bindable
  protected ReservedDeliveryGroup mAlertProduct;

  /**
   * Only stores the views it is given; _localFieldCount and _bindingComponent pass through to
   * ViewDataBinding unchanged.
   */
  public RowSplitReservationAlertCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerSplit,
      RowSplitImageMoreCcBinding layoutMoreImages, FARecyclerView recyclerImagesReservationAlert,
      AppCompatTextView txtDeliveryDescription, AppCompatTextView txtDeliveryTitle,
      AppCompatTextView txtProductCountReservationAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSplit = containerSplit;
    this.layoutMoreImages = layoutMoreImages;
    this.recyclerImagesReservationAlert = recyclerImagesReservationAlert;
    this.txtDeliveryDescription = txtDeliveryDescription;
    this.txtDeliveryTitle = txtDeliveryTitle;
    this.txtProductCountReservationAlert = txtProductCountReservationAlert;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a rebind along with storing it.
   */
  public abstract void setAlertProduct(@Nullable ReservedDeliveryGroup alertProduct);

  @Nullable
  public ReservedDeliveryGroup getAlertProduct() {
    return mAlertProduct;
  }

  @NonNull
  public static RowSplitReservationAlertCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSplitReservationAlertCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root are not applied until the
    // view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSplitReservationAlertCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSplitReservationAlertCcBinding>inflateInternal(inflater, R.layout.row_split_reservation_alert_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSplitReservationAlertCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSplitReservationAlertCcBinding>inflateInternal(inflater, R.layout.row_split_reservation_alert_cc, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_split_reservation_alert_cc, such as a reused row,
   * instead of inflating a new one.
   */
  public static RowSplitReservationAlertCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSplitReservationAlertCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowSplitReservationAlertCcBinding)
        bind(component, view, R.layout.row_split_reservation_alert_cc);
  }
}
