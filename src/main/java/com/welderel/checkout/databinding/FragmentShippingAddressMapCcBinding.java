/*
 * Declares the typed binding for the shipping-address map layout. It holds eleven final view
 * references, handed in by a subclass constructor, and a protected slot for a
 * ShippingAddressMapViewModel that the subclass fills through the abstract setter. Callers get an
 * instance through the static inflate and bind factories, which all resolve to
 * fragment_shipping_address_map_cc and cast the generic binding returned by the data binding
 * runtime to this type. The non-deprecated overloads trigger the default component lookup first
 * and then delegate with a null component.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.address.ShippingAddressMapViewModel;
import com.welderel.checkout.shipping.address.customviews.CustomEditText;
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public abstract class FragmentShippingAddressMapCcBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BaseCustomEditText addressHouseOffice;

  @NonNull
  public final FAButton btnSelect;

  @NonNull
  public final CustomEditText edtInstructions;

  @NonNull
  public final BaseCustomEditText enterAddress;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final InformationWhoReceivesLayout informationWhoReceivesLayout;

  @NonNull
  public final AppCompatImageView ivGif;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextViewLatoRegular tvAlert;

  @NonNull
  public final TextViewLatoRegular tvAlertNonRooftop;

  /**
   * Written only by the subclass setter, so the getter returns null until a view model has been
   * set.
   */
  protected ShippingAddressMapViewModel mShippingAddressMapViewModel;

  /**
   * Each view argument is stored as given, and the subclass decides which mapped view goes into
   * which field. _localFieldCount tells the base class how many observables it may register.
   */
  public FragmentShippingAddressMapCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseCustomEditText addressHouseOffice, FAButton btnSelect,
      CustomEditText edtInstructions, BaseCustomEditText enterAddress, Guideline guideline19,
      InformationWhoReceivesLayout informationWhoReceivesLayout, AppCompatImageView ivGif,
      ImageView marker, ScrollView scrollView, TextViewLatoRegular tvAlert,
      TextViewLatoRegular tvAlertNonRooftop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressHouseOffice = addressHouseOffice;
    this.btnSelect = btnSelect;
    this.edtInstructions = edtInstructions;
    this.enterAddress = enterAddress;
    this.guideline19 = guideline19;
    this.informationWhoReceivesLayout = informationWhoReceivesLayout;
    this.ivGif = ivGif;
    this.marker = marker;
    this.scrollView = scrollView;
    this.tvAlert = tvAlert;
    this.tvAlertNonRooftop = tvAlertNonRooftop;
  }

  /**
   * The shown subclass stores the model, sets a dirty bit and requests a rebind, so views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setShippingAddressMapViewModel(
      ShippingAddressMapViewModel shippingAddressMapViewModel);

  public ShippingAddressMapViewModel getShippingAddressMapViewModel() {
    return mShippingAddressMapViewModel;
  }

  @NonNull
  public static FragmentShippingAddressMapCcBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the shared mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // A null component selects the default, and the view is inflated with no parent and is not
    // attached.
    return FragmentShippingAddressMapCcBinding.inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentShippingAddressMapCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The cast relies on the runtime creating, for this layout id, an instance of a subclass of
    // this binding.
    return (FragmentShippingAddressMapCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.fragment_shipping_address_map_cc, null, false, component);
  }

  @NonNull
  public static FragmentShippingAddressMapCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Works like the single-argument form, except that root supplies layout parameters and
    // attachToRoot decides whether the inflated view is added to it.
    return FragmentShippingAddressMapCcBinding.inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentShippingAddressMapCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentShippingAddressMapCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.fragment_shipping_address_map_cc, root, attachToRoot, component);
  }

  public static FragmentShippingAddressMapCcBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_shipping_address_map_cc: it builds the binding
    // around the existing views instead of inflating new ones.
    DataBindingUtil.getDefaultComponent();
    return FragmentShippingAddressMapCcBinding.bind(view, null);
  }

  @Deprecated
  public static FragmentShippingAddressMapCcBinding bind(@NonNull View view,
      Object component) {
    // Calls the base class's protected bind with the layout id so the runtime can choose the
    // binding class for it.
    return (FragmentShippingAddressMapCcBinding)bind(component, view, CheckoutResourceIds.layout.fragment_shipping_address_map_cc);
  }
}
