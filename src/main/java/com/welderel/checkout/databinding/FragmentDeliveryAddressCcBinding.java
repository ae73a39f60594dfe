/*
 * Holds typed references to the views of the delivery-address layout, among them a recycler list,
 * a select button, an add-another-address button with its label and a text view, together with the
 * bound DeliveryAddressViewModel. The static inflate and bind factories all reach inflateInternal
 * or bind with the fragment_delivery_address_cc layout id, leaving the data binding library to
 * create the concrete binding. Code using it reads the final view fields and sets the model
 * through setDeliveryAddressViewModel.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public abstract class FragmentDeliveryAddressCcBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the arguments passed by the
   * subclass.
   */
  @NonNull
  public final Button addAnotherAddress;

  @NonNull
  public final FATextView addAnotherAddressText;

  @NonNull
  public final FAButton btnSelectAddress;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FARecyclerView deliveryAddressList;

  /**
   * Also the container that a subclass may use for included content; it is a plain view reference
   * here.
   */
  @NonNull
  public final ConstraintLayout recycleLayout;

  @NonNull
  public final TextViewLatoRegular txtVwChangeInAddressChangeAvailabilityOfProduct;

  /**
   * Null until a model is set; the getter returns the stored value without any check.
   */
  protected DeliveryAddressViewModel mDeliveryAddressViewModel;

  /**
   * The local field count goes to ViewDataBinding as given; the views are stored in parameter
   * order.
   */
  public FragmentDeliveryAddressCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addAnotherAddress, FATextView addAnotherAddressText,
      FAButton btnSelectAddress, ConstraintLayout constraintLayout3,
      FARecyclerView deliveryAddressList, ConstraintLayout recycleLayout,
      TextViewLatoRegular txtVwChangeInAddressChangeAvailabilityOfProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnotherAddress = addAnotherAddress;
    this.addAnotherAddressText = addAnotherAddressText;
    this.btnSelectAddress = btnSelectAddress;
    this.constraintLayout3 = constraintLayout3;
    this.deliveryAddressList = deliveryAddressList;
    this.recycleLayout = recycleLayout;
    this.txtVwChangeInAddressChangeAvailabilityOfProduct = txtVwChangeInAddressChangeAvailabilityOfProduct;
  }

  public DeliveryAddressViewModel getDeliveryAddressViewModel() {
    return mDeliveryAddressViewModel;
  }

  /**
   * An implementation should store the model and request a rebind, so views reflect it only after
   * the next binding pass.
   */
  public abstract void setDeliveryAddressViewModel(DeliveryAddressViewModel deliveryAddressViewModel);

  @NonNull
  public static FragmentDeliveryAddressCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initialises DataBindingUtil; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload, so every parented inflation ends in
    // one inflateInternal call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryAddressCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root no parent layout
    // params are applied.
    return ViewDataBinding.<FragmentDeliveryAddressCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.fragment_delivery_address_cc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryAddressCcBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initialises DataBindingUtil; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Uses the two-argument overload, which inflates with no parent and does not attach, leaving
    // the caller to add the root view.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryAddressCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentDeliveryAddressCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.fragment_delivery_address_cc, null, false, component);
  }

  public static FragmentDeliveryAddressCcBinding bind(@NonNull View view) {
    // reading the mapper initialises DataBindingUtil; the default component is null
    DataBindingUtil.getDefaultComponent();
    // The view has to come from fragment_delivery_address_cc, since bind resolves the binding
    // through that layout id.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDeliveryAddressCcBinding bind(@NonNull View view,
      Object component) {
    // The cast holds only if the binding for this layout id is of this type.
    return (FragmentDeliveryAddressCcBinding)bind(component, view, CheckoutResourceIds.layout.fragment_delivery_address_cc);
  }
}
