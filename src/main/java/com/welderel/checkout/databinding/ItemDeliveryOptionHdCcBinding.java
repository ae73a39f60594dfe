/*
 * Holds typed handles to the views of the item_delivery_option_hd_cc layout, along with static
 * helpers that inflate or bind that layout. Unlike the cc_cc binding, it exposes no field for the
 * root view. There are eight view fields, and the constructor sets each one once. The
 * single-argument and three-argument entry points pass a null component to the deprecated
 * overloads. Those overloads give the hd_cc layout id to the ViewDataBinding helpers.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class ItemDeliveryOptionHdCcBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView crdVwDeliveryOptionHd;

  @NonNull
  public final ComposeView cvDeliveryType;

  @NonNull
  public final Group grpExisting;

  @NonNull
  public final TintableImageView imgVwHdDeliveryOption;

  @NonNull
  public final FAConstraintLayout lytDeliveryOptionHD;

  @NonNull
  public final FARecyclerView recyclerVwHdSlots;

  @NonNull
  public final FATextView txtVwHomeDelivery;

  /**
   * The views arrive in declaration order; the subclass picks them out of its mapped slots, which
   * follow a different order.
   */
  public ItemDeliveryOptionHdCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CardView crdVwDeliveryOptionHd, ComposeView cvDeliveryType, Group grpExisting,
      TintableImageView imgVwHdDeliveryOption, FAConstraintLayout lytDeliveryOptionHD,
      FARecyclerView recyclerVwHdSlots, FATextView txtVwHomeDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.crdVwDeliveryOptionHd = crdVwDeliveryOptionHd;
    this.cvDeliveryType = cvDeliveryType;
    this.grpExisting = grpExisting;
    this.imgVwHdDeliveryOption = imgVwHdDeliveryOption;
    this.lytDeliveryOptionHD = lytDeliveryOptionHD;
    this.recyclerVwHdSlots = recyclerVwHdSlots;
    this.txtVwHomeDelivery = txtVwHomeDelivery;
  }

  /**
   * Passing attachToRoot false keeps the view detached while still sizing it with root's layout
   * params; true also adds it to root.
   */
  @NonNull
  public static ItemDeliveryOptionHdCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Without a parent, layout params on the XML root are not applied, and the caller must add the
   * view to a parent itself.
   */
  @NonNull
  public static ItemDeliveryOptionHdCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The view must come from item_delivery_option_hd_cc, because the two-argument overload casts
   * the result to this type.
   */
  public static ItemDeliveryOptionHdCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryOptionHdCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component is passed through to inflateInternal unchanged; the non-deprecated paths
    // always supply null here.
    return inflateInternal(inflater, CheckoutResourceIds.layout.item_delivery_option_hd_cc, root, 
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryOptionHdCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, CheckoutResourceIds.layout.item_delivery_option_hd_cc, null, 
        false, component);
  }

  @Deprecated
  public static ItemDeliveryOptionHdCcBinding bind(@NonNull View view, Object component) {
    // The layout id selects which binding to build for the view, and the result is then cast to
    // this class.
    return (ItemDeliveryOptionHdCcBinding)bind(component, view, CheckoutResourceIds.layout.item_delivery_option_hd_cc);
  }
}
