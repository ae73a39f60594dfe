/*
 * Holds typed references to the views of zm_item_address_view, plus two bound variables, a
 * ZAddress and a ZoneSelectionViewModel. The views are an address text view, an inner
 * ConstraintLayout, a radio button and a star image view. The setters are abstract, so a subclass
 * stores the values and refreshes the views, while the getters here return the protected fields
 * that subclass fills. Instances come from the static inflate overloads, which reach
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an existing view tree. The
 * shorter overloads pass a null component.
 */
package com.belnefen.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welderel.uidesignsystem.components.FATextView;
import com.belnefen.address.getaddress.ZAddress;
import com.belnefen.zone.ZoneSelectionViewModel;

public abstract class ZmItemAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final FATextView addressTv;

  @NonNull
  public final ConstraintLayout innerConstraint;

  @NonNull
  public final AppCompatRadioButton radSelectedAddress;

  @NonNull
  public final AppCompatImageView starFavouriteItemIv;

  /**
   * Nothing in this class assigns the field, so getAddress returns what a subclass stored, or null
   * before that.
   */
  protected ZAddress mAddress;

  /**
   * Like mAddress, this is filled only through a subclass's setZoneViewModel and reads as null
   * until then.
   */
  protected ZoneSelectionViewModel mZoneViewModel;

  public ZmItemAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FATextView addressTv, ConstraintLayout innerConstraint, AppCompatRadioButton radSelectedAddress,
      AppCompatImageView starFavouriteItemIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.innerConstraint = innerConstraint;
    this.radSelectedAddress = radSelectedAddress;
    this.starFavouriteItemIv = starFavouriteItemIv;
  }

  public abstract void setAddress(ZAddress address);

  public ZAddress getAddress() {
    return mAddress;
  }

  public abstract void setZoneViewModel(ZoneSelectionViewModel zoneViewModel);

  public ZoneSelectionViewModel getZoneViewModel() {
    return mZoneViewModel;
  }

  @NonNull
  public static ZmItemAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ZmItemAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ZmItemAddressViewBinding>inflateInternal(inflater, com.belnefen.zone.R.layout.zm_item_address_view, null, false, component);
  }

  @NonNull
  public static ZmItemAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with no component, as the single-argument overload does.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ZmItemAddressViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated item is added to root right away. Callers that add
    // views to a parent themselves, such as a list adapter, would pass false.
    return ViewDataBinding.<ZmItemAddressViewBinding>inflateInternal(inflater, com.belnefen.zone.R.layout.zm_item_address_view, root, attachToRoot, component);
  }

  public static ZmItemAddressViewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ZmItemAddressViewBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from zm_item_address_view, the layout id handed to
    // the base bind.
    return (ZmItemAddressViewBinding)bind(component, view, com.belnefen.zone.R.layout.zm_item_address_view);
  }
}
