/*
 * Holds typed handles to the views of the item_delivery_option_cc_cc layout and offers static ways
 * to inflate or bind that layout. Each public final field points at one view in the layout. The
 * constructor sets each field once, and nothing reassigns it. The short inflate and bind overloads
 * pass a null component to the deprecated overloads. Those overloads give the layout id to the
 * ViewDataBinding helpers inflateInternal and bind. A subclass such as
 * ItemDeliveryOptionCcCcBindingImpl finds the views and passes them to the constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class ItemDeliveryOptionCcCcBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView crdVwDeliveryOption;

  @NonNull
  public final ComposeView cvDeliveryType;

  @NonNull
  public final Group grpExisting;

  @NonNull
  public final TintableImageView imgVwDeliveryOption;

  @NonNull
  public final FAConstraintLayout lytDeliveryOption;

  /**
   * In the subclass this is the layout's root view, taken from slot 0 of the mapped views rather
   * than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final FARecyclerView rcVwDeliveryOptionsCC;

  @NonNull
  public final FATextView txtVwDeliveryOption;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the shown subclass
   * passes 0. The view arguments are stored in the same order they are declared.
   */
  public ItemDeliveryOptionCcCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CardView crdVwDeliveryOption, ComposeView cvDeliveryType, Group grpExisting,
      TintableImageView imgVwDeliveryOption, FAConstraintLayout lytDeliveryOption,
      ConstraintLayout parentLayout, FARecyclerView rcVwDeliveryOptionsCC,
      FATextView txtVwDeliveryOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.crdVwDeliveryOption = crdVwDeliveryOption;
    this.cvDeliveryType = cvDeliveryType;
    this.grpExisting = grpExisting;
    this.imgVwDeliveryOption = imgVwDeliveryOption;
    this.lytDeliveryOption = lytDeliveryOption;
    this.parentLayout = parentLayout;
    this.rcVwDeliveryOptionsCC = rcVwDeliveryOptionsCC;
    this.txtVwDeliveryOption = txtVwDeliveryOption;
  }

  /**
   * With attachToRoot false, root is used only to build the inflated view's layout params and the
   * view is not added to root; with true it is also added to root.
   */
  @NonNull
  public static ItemDeliveryOptionCcCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * No parent is given, so layout params declared on the XML root are not applied and the returned
   * view is detached.
   */
  @NonNull
  public static ItemDeliveryOptionCcCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Expects a view already inflated from item_delivery_option_cc_cc; the cast in the two-argument
   * overload assumes that layout.
   */
  public static ItemDeliveryOptionCcCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryOptionCcCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A null component means no DataBindingComponent is passed to inflateInternal, which is what
    // the non-deprecated overloads rely on.
    return inflateInternal(inflater, CheckoutResourceIds.layout.item_delivery_option_cc_cc, root, 
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryOptionCcCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, CheckoutResourceIds.layout.item_delivery_option_cc_cc, null, 
        false, component);
  }

  @Deprecated
  public static ItemDeliveryOptionCcCcBinding bind(@NonNull View view, Object component) {
    // The layout id tells the helper which binding type to build for the view; the result is then
    // cast to this class.
    return (ItemDeliveryOptionCcCcBinding)bind(component, view, CheckoutResourceIds.layout.item_delivery_option_cc_cc);
  }
}
