/*
 * Declares view handles and one Address variable for the item_address_view_cc layout, plus static
 * bind and inflate helpers. The variable is read through getAddress and set through the abstract
 * setAddress, so a subclass decides how setting it reaches the views. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call the base bind or inflateInternal with this layout id and cast the result.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.base.datamodels.address.getaddress.Address;
import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class ItemAddressViewCcBinding extends ViewDataBinding {

  @NonNull
  public final FATextView addressTv;

  @NonNull
  public final ConstraintLayout innerConstraint;

  @NonNull
  public final AppCompatRadioButton radSelectedAddress;

  @NonNull
  public final AppCompatImageView starFavouriteItemIv;

  /**
   * Backing field for getAddress. Nothing in this class assigns it.
   */
  protected Address mAddress;

  /**
   * Stores each handle exactly once. _localFieldCount is forwarded unchanged to the base class.
   */
  protected ItemAddressViewCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FATextView addressTv, ConstraintLayout innerConstraint,
      AppCompatRadioButton radSelectedAddress, AppCompatImageView starFavouriteItemIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.innerConstraint = innerConstraint;
    this.radSelectedAddress = radSelectedAddress;
    this.starFavouriteItemIv = starFavouriteItemIv;
  }

  public Address getAddress() {
    return mAddress;
  }

  /**
   * Subclasses define what storing the address triggers.
   */
  public abstract void setAddress(Address address);

  public static ItemAddressViewCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressViewCcBinding inflate(@NonNull LayoutInflater layoutInflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressViewCcBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes that view is the root of item_address_view_cc.
    return (ItemAddressViewCcBinding)bind(bindingComponent, view, R.layout.item_address_view_cc);
  }

  @Deprecated
  @NonNull
  public static ItemAddressViewCcBinding inflate(@NonNull LayoutInflater layoutInflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root, following LayoutInflater
    // rules.
    return (ItemAddressViewCcBinding)inflateInternal(layoutInflater, R.layout.item_address_view_cc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAddressViewCcBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressViewCcBinding inflate(@NonNull LayoutInflater layoutInflater,
      Object bindingComponent) {
    // No parent is given, so the returned root is not attached and the caller has to add it.
    return (ItemAddressViewCcBinding)inflateInternal(layoutInflater, R.layout.item_address_view_cc, null, false, bindingComponent);
  }
}
