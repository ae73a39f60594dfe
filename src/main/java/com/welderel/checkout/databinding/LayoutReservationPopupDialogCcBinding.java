/*
 * Holds typed references to the views of the reservation popup dialog layout and offers static
 * ways to get an instance, either by inflating R.layout.layout_reservation_popup_dialog_cc or by
 * binding a view already inflated from it. The overloads without a component first call
 * DataBindingUtil.getDefaultComponent and then pass null to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding's bind or inflateInternal and cast the result.
 * Instances come from LayoutReservationPopupDialogCcBindingImpl, whose constructor fills the final
 * fields once, so the references never change afterwards.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class LayoutReservationPopupDialogCcBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TintableImageView imgDialog;

  @NonNull
  public final FARecyclerView recyclerViewReservationDialog;

  @NonNull
  public final ConstraintLayout reservationAlertConstraintLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextViewLatoRegular txtDescription;

  @NonNull
  public final TextViewLatoBold txtProductsNotAvailable;

  @NonNull
  public final TextViewLatoRegular txtTitle;

  /**
   * Stores each view argument as given, so the caller must pass them in this parameter order;
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  public LayoutReservationPopupDialogCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, TintableImageView imgDialog,
      FARecyclerView recyclerViewReservationDialog,
      ConstraintLayout reservationAlertConstraintLayout, View topDivider,
      TextViewLatoRegular txtDescription, TextViewLatoBold txtProductsNotAvailable,
      TextViewLatoRegular txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgDialog = imgDialog;
    this.recyclerViewReservationDialog = recyclerViewReservationDialog;
    this.reservationAlertConstraintLayout = reservationAlertConstraintLayout;
    this.topDivider = topDivider;
    this.txtDescription = txtDescription;
    this.txtProductsNotAvailable = txtProductsNotAvailable;
    this.txtTitle = txtTitle;
  }

  public static LayoutReservationPopupDialogCcBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the view is bound without a custom binding component.
    return bind(view, null);
  }

  @NonNull
  public static LayoutReservationPopupDialogCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same preparation as bind before inflating.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutReservationPopupDialogCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to a LayoutReservationPopupDialogCcBinding,
    // which holds only when the view was inflated from this layout.
    return (LayoutReservationPopupDialogCcBinding)bind(component, view, R.layout.layout_reservation_popup_dialog_cc);
  }

  @Deprecated
  @NonNull
  public static LayoutReservationPopupDialogCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies the layout params, and with
    // attachToRoot true the inflated tree is added to root.
    return (LayoutReservationPopupDialogCcBinding)inflateInternal(inflater, R.layout.layout_reservation_popup_dialog_cc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReservationPopupDialogCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutReservationPopupDialogCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout_ attributes on the root element are not
    // resolved against any parent.
    return (LayoutReservationPopupDialogCcBinding)inflateInternal(inflater, R.layout.layout_reservation_popup_dialog_cc, null, false, component);
  }
}
