/*
 * Holds typed handles to the views of the item_delivery_option_sg_cc layout, together with static
 * helpers that inflate or bind it. It has seven view fields, and the constructor sets each one
 * once. The non-deprecated inflate and bind methods pass a null component to the deprecated
 * overloads. Those overloads call the ViewDataBinding helpers with the sg_cc layout id.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class ItemDeliveryOptionSgCcBinding extends ViewDataBinding {
  /**
   * In the subclass this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final CardView crdVwDeliveryOption;

  @NonNull
  public final TintableImageView imgVwDeliveryOptionNovios;

  @NonNull
  public final FAConstraintLayout innerConstraint;

  @NonNull
  public final FATextView txtVwChange;

  @NonNull
  public final FATextView txtVwDeliveryDetail;

  @NonNull
  public final FATextView txtVwDeliveryOptionTitle;

  @NonNull
  public final FATextView txtVwReceiveDownloadLink;

  /**
   * The arguments are stored in declaration order; the subclass supplies them from its mapped
   * slots, which follow a different order.
   */
  public ItemDeliveryOptionSgCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView crdVwDeliveryOption, TintableImageView imgVwDeliveryOptionNovios,
      FAConstraintLayout innerConstraint, FATextView txtVwChange, FATextView txtVwDeliveryDetail,
      FATextView txtVwDeliveryOptionTitle, FATextView txtVwReceiveDownloadLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdVwDeliveryOption = crdVwDeliveryOption;
    this.imgVwDeliveryOptionNovios = imgVwDeliveryOptionNovios;
    this.innerConstraint = innerConstraint;
    this.txtVwChange = txtVwChange;
    this.txtVwDeliveryDetail = txtVwDeliveryDetail;
    this.txtVwDeliveryOptionTitle = txtVwDeliveryOptionTitle;
    this.txtVwReceiveDownloadLink = txtVwReceiveDownloadLink;
  }

  /**
   * With attachToRoot false, root only provides layout params and the view is returned detached;
   * with true it is also added to root.
   */
  @NonNull
  public static ItemDeliveryOptionSgCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * No parent is given, so layout params on the XML root are not applied, and the view must be
   * added to a parent by the caller.
   */
  @NonNull
  public static ItemDeliveryOptionSgCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Works only for a view inflated from item_delivery_option_sg_cc; the result of the two-argument
   * overload is cast to this type.
   */
  public static ItemDeliveryOptionSgCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryOptionSgCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component reaches inflateInternal unchanged; the shorter overloads pass null.
    return inflateInternal(inflater, CheckoutResourceIds.layout.item_delivery_option_sg_cc, root, 
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryOptionSgCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, CheckoutResourceIds.layout.item_delivery_option_sg_cc, null, 
        false, component);
  }

  @Deprecated
  public static ItemDeliveryOptionSgCcBinding bind(@NonNull View view, Object component) {
    // The layout id decides which binding is built for the view before it is cast to this class.
    return (ItemDeliveryOptionSgCcBinding)bind(component, view, CheckoutResourceIds.layout.item_delivery_option_sg_cc);
  }
}
