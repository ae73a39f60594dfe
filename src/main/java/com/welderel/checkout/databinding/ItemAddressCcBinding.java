/*
 * Declares view handles and one Address variable for the address list row layout, plus static bind
 * and inflate entry points. The variable is set through the abstract setAddress, while getAddress
 * returns whatever is stored in mAddress. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones. Those deprecated overloads use
 * item_address_cc as the layout id.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.base.datamodels.address.getaddress.Address;
import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class ItemAddressCcBinding extends ViewDataBinding {

  @NonNull
  public final FARadioButton imgFavorite;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final FATextView txtAddress;

  @NonNull
  public final FATextView txtAddressType;

  @NonNull
  public final FATextView txtFavorite;

  @NonNull
  public final View view4;

  /**
   * Holds the last value given to setAddress. It is null until setAddress is first called.
   */
  protected Address mAddress;

  /**
   * _localFieldCount is the number of observed fields. The implementation class passes 0.
   */
  protected ItemAddressCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FARadioButton imgFavorite, AppCompatImageView imgMore, FATextView txtAddress,
      FATextView txtAddressType, FATextView txtFavorite, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFavorite = imgFavorite;
    this.imgMore = imgMore;
    this.txtAddress = txtAddress;
    this.txtAddressType = txtAddressType;
    this.txtFavorite = txtFavorite;
    this.view4 = view4;
  }

  public Address getAddress() {
    return mAddress;
  }

  /**
   * The implementation class stores the value, sets dirty bit 0 and requests a rebind.
   */
  public abstract void setAddress(Address address);

  public static ItemAddressCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressCcBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressCcBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes that view is the root of item_address_cc.
    return (ItemAddressCcBinding)bind(bindingComponent, view, R.layout.item_address_cc);
  }

  @Deprecated
  @NonNull
  public static ItemAddressCcBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates item_address_cc and builds its binding together.
    return (ItemAddressCcBinding)inflateInternal(layoutInflater, R.layout.item_address_cc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAddressCcBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressCcBinding inflate(@NonNull LayoutInflater layoutInflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller must attach the returned row.
    return (ItemAddressCcBinding)inflateInternal(layoutInflater, R.layout.item_address_cc, null, false, bindingComponent);
  }
}
