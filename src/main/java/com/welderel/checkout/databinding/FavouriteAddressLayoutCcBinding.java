/*
 * Holds typed references to the favourite-address section: a recycler list, four text views and
 * two plain divider views. Each inflate or bind overload resolves to
 * R.layout.favourite_address_layout_cc through ViewDataBinding, and the default binding component
 * is filled in when none is given. No binding variables are declared; the view fields are final
 * and assigned once by the constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class FavouriteAddressLayoutCcBinding extends ViewDataBinding {
  @NonNull
  public final FARecyclerView addressRecylerView;

  @NonNull
  public final FATextView editorButton;

  /**
   * Typed only as View, unlike the other fields, because nothing beyond the base view type is
   * exposed.
   */
  @NonNull
  public final View greyLine;

  @NonNull
  public final View greyLineTwo;

  @NonNull
  public final FATextView tvEnMiMidirection;

  @NonNull
  public final FATextView tvUbicacion;

  @NonNull
  public final FATextView verMasButton;

  @NonNull
  public final FATextView verMenosButton;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0 because this layout
   * observes none.
   */
  protected FavouriteAddressLayoutCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FARecyclerView addressRecylerView, FATextView editorButton,
      View greyLine, View greyLineTwo, FATextView tvEnMiMidirection, FATextView tvUbicacion,
      FATextView verMasButton, FATextView verMenosButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRecylerView = addressRecylerView;
    this.editorButton = editorButton;
    this.greyLine = greyLine;
    this.greyLineTwo = greyLineTwo;
    this.tvEnMiMidirection = tvEnMiMidirection;
    this.tvUbicacion = tvUbicacion;
    this.verMasButton = verMasButton;
    this.verMenosButton = verMenosButton;
  }

  @NonNull
  public static FavouriteAddressLayoutCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the component-taking overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavouriteAddressLayoutCcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into LayoutParams until
    // the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteAddressLayoutCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding registered for this layout id; the cast is unchecked.
    return ViewDataBinding.<FavouriteAddressLayoutCcBinding>inflateInternal(inflater, R.layout.favourite_address_layout_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FavouriteAddressLayoutCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FavouriteAddressLayoutCcBinding>inflateInternal(inflater, R.layout.favourite_address_layout_cc, null, false, component);
  }

  public static FavouriteAddressLayoutCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouriteAddressLayoutCcBinding bind(@NonNull View view, Object component) {
    // Throws ClassCastException if the view comes from a different layout with its own binding
    // type.
    return (FavouriteAddressLayoutCcBinding)bind(component, view, R.layout.favourite_address_layout_cc);
  }
}
