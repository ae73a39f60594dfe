/*
 * Holds typed references to the views of the create-address layout and to the
 * CreateAddressViewModel bound to it, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout id
 * CheckoutResourceIds.layout.fragment_create_address_cc, so the data binding library decides which
 * concrete binding to build. Callers read the final view fields directly and pass the model in
 * through setCreateAddressViewModel, which a subclass implements to schedule a rebind.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.CustomAlertView;
import com.welderel.checkout.shipping.address.createaddress.CreateAddressViewModel;
import com.welderel.checkout.shipping.address.customviews.CustomEditText;
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class FragmentCreateAddressCcBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from whatever the subclass
   * passes in; the constructor does no null check of its own.
   */
  @NonNull
  public final CustomAlertView addressAlertView;

  @NonNull
  public final LinearLayout addressFieldsLayout;

  @NonNull
  public final FAButton btnSubmit;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomEditText edtInstructions;

  @NonNull
  public final InformationWhoReceivesLayout informationWhoReceivesLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FATextView txtAddressSectionTitle;

  /**
   * Protected so the subclass setter can store the model; it is null until a model is set, and
   * getCreateAddressViewModel returns it as stored.
   */
  protected CreateAddressViewModel mCreateAddressViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch, handed to
   * ViewDataBinding unchanged before the view references are stored.
   */
  public FragmentCreateAddressCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAlertView addressAlertView, LinearLayout addressFieldsLayout, FAButton btnSubmit,
      ConstraintLayout constraintLayout, CustomEditText edtInstructions,
      InformationWhoReceivesLayout informationWhoReceivesLayout, ScrollView scrollView,
      FATextView txtAddressSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressAlertView = addressAlertView;
    this.addressFieldsLayout = addressFieldsLayout;
    this.btnSubmit = btnSubmit;
    this.constraintLayout = constraintLayout;
    this.edtInstructions = edtInstructions;
    this.informationWhoReceivesLayout = informationWhoReceivesLayout;
    this.scrollView = scrollView;
    this.txtAddressSectionTitle = txtAddressSectionTitle;
  }

  public CreateAddressViewModel getCreateAddressViewModel() {
    return mCreateAddressViewModel;
  }

  /**
   * An implementation is expected to store the model and request a rebind; the views change only
   * on the next executeBindings pass, not inside this call.
   */
  public abstract void setCreateAddressViewModel(CreateAddressViewModel createAddressViewModel);

  @NonNull
  public static FragmentCreateAddressCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initialises DataBindingUtil; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component, so all inflation with a
    // parent goes through one inflateInternal call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateAddressCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // a null root means no parent layout params are applied.
    return ViewDataBinding.<FragmentCreateAddressCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.fragment_create_address_cc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAddressCcBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initialises DataBindingUtil; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateAddressCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentCreateAddressCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.fragment_create_address_cc, null, false, component);
  }

  public static FragmentCreateAddressCcBinding bind(@NonNull View view) {
    // reading the mapper initialises DataBindingUtil; the default component is null
    DataBindingUtil.getDefaultComponent();
    // The view must come from fragment_create_address_cc; bind looks up the binding by that layout
    // id.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCreateAddressCcBinding bind(@NonNull View view,
      Object component) {
    // The cast assumes the binding returned for this layout id is of this type; a view from
    // another layout would not satisfy it.
    return (FragmentCreateAddressCcBinding)bind(component, view, CheckoutResourceIds.layout.fragment_create_address_cc);
  }
}
