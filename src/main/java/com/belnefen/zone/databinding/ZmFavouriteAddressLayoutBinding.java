/*
 * Holds typed references to the views of the zm_favourite_address_layout resource and gives static
 * ways to get an instance. You can inflate that layout or bind a view tree that was already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id, and both bind overloads end in ViewDataBinding.bind. The shorter, non-deprecated
 * overloads pass a null component to their deprecated counterparts. The concrete subclass finds
 * the views in the layout and passes them to the constructor, so each field is final and is set
 * once.
 */
package com.belnefen.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class ZmFavouriteAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FARecyclerView addressRecylerViewApp;

  @NonNull
  public final FATextView editorButton;

  @NonNull
  public final View greyLine;

  @NonNull
  public final View greyLineTwo;

  @NonNull
  public final FATextView tvEnMiMidirection;

  @NonNull
  public final FATextView tvUbicacion;

  @NonNull
  public final FATextView verMasButtonApp;

  @NonNull
  public final FATextView verMenosButton;

  /**
   * The views arrive already found by the caller. _localFieldCount tells the base class how many
   * observed fields to track, and the subclass in this package passes zero.
   */
  public ZmFavouriteAddressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FARecyclerView addressRecylerViewApp, FATextView editorButton,
      View greyLine, View greyLineTwo, FATextView tvEnMiMidirection, FATextView tvUbicacion,
      FATextView verMasButtonApp, FATextView verMenosButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRecylerViewApp = addressRecylerViewApp;
    this.editorButton = editorButton;
    this.greyLine = greyLine;
    this.greyLineTwo = greyLineTwo;
    this.tvEnMiMidirection = tvEnMiMidirection;
    this.tvUbicacion = tvUbicacion;
    this.verMasButtonApp = verMasButtonApp;
    this.verMenosButton = verMenosButton;
  }

  @NonNull
  public static ZmFavouriteAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ZmFavouriteAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false creates the root view detached, so the caller must add
    // it to a parent before it is shown.
    return ViewDataBinding.<ZmFavouriteAddressLayoutBinding>inflateInternal(inflater, com.belnefen.zone.R.layout.zm_favourite_address_layout, null, false, component);
  }

  @NonNull
  public static ZmFavouriteAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same delegation as above, with no component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ZmFavouriteAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ZmFavouriteAddressLayoutBinding>inflateInternal(inflater, com.belnefen.zone.R.layout.zm_favourite_address_layout, root, attachToRoot, component);
  }

  public static ZmFavouriteAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ZmFavouriteAddressLayoutBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from zm_favourite_address_layout, because the base
    // bind resolves the binding class from that layout id.
    return (ZmFavouriteAddressLayoutBinding)bind(component, view, com.belnefen.zone.R.layout.zm_favourite_address_layout);
  }
}
