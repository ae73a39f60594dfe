/*
 * Describes the order confirmation header row. Each named child view of layout
 * row_order_confirmation_header_info_cc is a final field, and the class holds one bindable value,
 * the order detail view state. The static bind and inflate methods pass that layout id to the data
 * binding library and cast the binding it returns. The overloads that take no component delegate
 * to the deprecated ones, so every path ends in ViewDataBinding.bind or inflateInternal. Callers
 * then hand over the view state through setOrderHeaderInfo, and the subclass writes it into the
 * views on the next binding pass.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.TintableImageView;

import core.mobile.order.viewstate.FAOrderConfirmationOrderDetailViewState;

public abstract class RowOrderConfirmationHeaderInfoCcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView applicationEmail;

  @NonNull
  public final TintableImageView checkGreen;

  @NonNull
  public final ComposeView cvDeliveryType;

  @NonNull
  public final ConstraintLayout deliveryScheduleOcpLayout;

  /**
   * A ConstraintLayout Group is not a container: it sets the visibility of the widgets it
   * references, all together.
   */
  @NonNull
  public final Group grpDeliveryOption;

  @NonNull
  public final TintableImageView imageDeliverySchedule;

  @NonNull
  public final ConstraintLayout orderDetails;

  @NonNull
  public final AppCompatTextView orderTitle;

  @NonNull
  public final AppCompatTextView tvDeliverySlot;

  @NonNull
  public final AppCompatTextView txtDeliverySchedule;

  @NonNull
  public final View viewLine;

  /**
   * Holds the last value given to setOrderHeaderInfo, so getOrderHeaderInfo can return it. It is
   * null until set, and null is an accepted value.
   */
  protected FAOrderConfirmationOrderDetailViewState mOrderHeaderInfo;

  /**
   * The subclass passes views already found in the inflated tree, and each one is stored as is.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public RowOrderConfirmationHeaderInfoCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView applicationEmail, TintableImageView checkGreen,
      ComposeView cvDeliveryType, ConstraintLayout deliveryScheduleOcpLayout, Group grpDeliveryOption,
      TintableImageView imageDeliverySchedule, ConstraintLayout orderDetails,
      AppCompatTextView orderTitle, AppCompatTextView tvDeliverySlot, AppCompatTextView txtDeliverySchedule,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationEmail = applicationEmail;
    this.checkGreen = checkGreen;
    this.cvDeliveryType = cvDeliveryType;
    this.deliveryScheduleOcpLayout = deliveryScheduleOcpLayout;
    this.grpDeliveryOption = grpDeliveryOption;
    this.imageDeliverySchedule = imageDeliverySchedule;
    this.orderDetails = orderDetails;
    this.orderTitle = orderTitle;
    this.tvDeliverySlot = tvDeliverySlot;
    this.txtDeliverySchedule = txtDeliverySchedule;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. The views change only
   * when that later pass runs, not during this call.
   */
  public abstract void setOrderHeaderInfo(
      @Nullable FAOrderConfirmationOrderDetailViewState orderHeaderInfo);

  @Nullable
  public FAOrderConfirmationOrderDetailViewState getOrderHeaderInfo() {
    return mOrderHeaderInfo;
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static @NonNull RowOrderConfirmationHeaderInfoCcBinding bind(@NonNull View view, @Nullable
      Object component) {
    // Looks up the binding for a view already inflated from this row's layout, with component used
    // as the binding component.
    return (RowOrderConfirmationHeaderInfoCcBinding)ViewDataBinding.bind(component, view,
      R.layout.row_order_confirmation_header_info_cc);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static @NonNull RowOrderConfirmationHeaderInfoCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // binds the result.
    return (RowOrderConfirmationHeaderInfoCcBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.row_order_confirmation_header_info_cc, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static @NonNull RowOrderConfirmationHeaderInfoCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the previous overload with no parent and no attachment, so the caller must add the
    // row to a container.
    return (RowOrderConfirmationHeaderInfoCcBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.row_order_confirmation_header_info_cc, null, false, component);
  }

  /**
   * Use this for a view already inflated from row_order_confirmation_header_info_cc instead of
   * inflating a new one.
   */
  public static @NonNull RowOrderConfirmationHeaderInfoCcBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into the given parent with a null component, attaching only when attachToRoot is
   * true.
   */
  public static @NonNull RowOrderConfirmationHeaderInfoCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates a detached row with no parent and a null component.
   */
  public static @NonNull RowOrderConfirmationHeaderInfoCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
}
