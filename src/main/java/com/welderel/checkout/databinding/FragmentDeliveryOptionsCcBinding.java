/*
 * Declares the binding that holds the views of the fragment_delivery_options_cc layout: one final,
 * non-null reference per identified view, the two included error layouts as nested bindings, and a
 * slot for the shipping view model. Callers get an instance through inflate or bind, which pass
 * the layout resource to the data binding library and cast the result back to this type.
 * FragmentDeliveryOptionsCcBindingImpl is the concrete subclass that fills these fields and reacts
 * to the view model. The view model must be supplied through setShippingHomeViewModel before its
 * error flags can drive the error layouts.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.shipping.CustomAlertView;
import com.welderel.checkout.shipping.GenericAlertCardView;
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel;
import com.welderel.checkout.shipping.ui.customview.CustomPromiseIdExpirySnackBar;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.LinkView;
import com.welderel.uidesignsystem.components.TintableImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract so that the setter's behaviour lives in the subclass; every view field is final and
 * assigned once in the constructor, so a reference to any of them stays valid for the life of the
 * binding.
 */
public abstract class FragmentDeliveryOptionsCcBinding extends ViewDataBinding {
  @NonNull
  public final CardView addressLayout;

  @NonNull
  public final CustomAlertView altVwEliteBanner;

  /**
   * A nested binding for an included layout rather than a plain view; the subclass sets its
   * visibility from the view model's API-error flag and runs its bindings on each pass.
   */
  @NonNull
  public final LayoutApiErrorCcBinding apiErrorLayout;

  @NonNull
  public final ComposeView checkoutSummary;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final GenericAlertCardView crdVwGenericAlert;

  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final TintableImageView imgEdit;

  @NonNull
  public final TintableImageView imgVwDirectionPin;

  @NonNull
  public final LinkView ivEditPhone;

  @NonNull
  public final TintableImageView ivPhone;

  @NonNull
  public final FAConstraintLayout layoutDeliveryAddress;

  @NonNull
  public final CustomPromiseIdExpirySnackBar layoutPromiseIdExpiry;

  @NonNull
  public final ConstraintLayout llAddress;

  @NonNull
  public final ConstraintLayout llPhoneNumber;

  @NonNull
  public final ComposeView lytCfgDeliveryType;

  /**
   * Same arrangement as apiErrorLayout, driven by the network-error flag instead.
   */
  @NonNull
  public final LayoutNetworkErrorCcBinding networkErrorLayout;

  @NonNull
  public final NestedScrollView nsdSclVwRecycler;

  /**
   * Root of the layout, held in slot 0 of the subclass's view table.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final CustomAlertView promotionAlertView;

  @NonNull
  public final FARecyclerView recyclerDeliveryOptions;

  @NonNull
  public final ComposeView showTooltip;

  @NonNull
  public final ComposeView successToastView;

  @NonNull
  public final FATextView tvPhoneNumber;

  @NonNull
  public final FATextView txtAddress;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final View vwCustomAlertPadding;

  @NonNull
  public final View vwDividerTopPadding;

  /**
   * Null until setShippingHomeViewModel runs; the subclass assigns it before marking itself dirty,
   * so the next rebind reads the new value.
   */
  protected ShippingDeliveryOptionsViewModel mShippingHomeViewModel;

  public FragmentDeliveryOptionsCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addressLayout, CustomAlertView altVwEliteBanner, LayoutApiErrorCcBinding apiErrorLayout,
      ComposeView checkoutSummary, CollapsingToolbarLayout collapsingToolbar,
      GenericAlertCardView crdVwGenericAlert, AppBarLayout header, TintableImageView imgEdit,
      TintableImageView imgVwDirectionPin, LinkView ivEditPhone, TintableImageView ivPhone,
      FAConstraintLayout layoutDeliveryAddress, CustomPromiseIdExpirySnackBar layoutPromiseIdExpiry,
      ConstraintLayout llAddress, ConstraintLayout llPhoneNumber, ComposeView lytCfgDeliveryType,
      LayoutNetworkErrorCcBinding networkErrorLayout, NestedScrollView nsdSclVwRecycler,
      CoordinatorLayout parentLayout, CustomAlertView promotionAlertView,
      FARecyclerView recyclerDeliveryOptions, ComposeView showTooltip, ComposeView successToastView,
      FATextView tvPhoneNumber, FATextView txtAddress, View viewPhone, View vwCustomAlertPadding,
      View vwDividerTopPadding) {
    // _localFieldCount sets how many observable slots the base class tracks; the subclass passes
    // 4, matching the four cases in its onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.altVwEliteBanner = altVwEliteBanner;
    this.apiErrorLayout = apiErrorLayout;
    this.checkoutSummary = checkoutSummary;
    this.collapsingToolbar = collapsingToolbar;
    this.crdVwGenericAlert = crdVwGenericAlert;
    this.header = header;
    this.imgEdit = imgEdit;
    this.imgVwDirectionPin = imgVwDirectionPin;
    this.ivEditPhone = ivEditPhone;
    this.ivPhone = ivPhone;
    this.layoutDeliveryAddress = layoutDeliveryAddress;
    this.layoutPromiseIdExpiry = layoutPromiseIdExpiry;
    this.llAddress = llAddress;
    this.llPhoneNumber = llPhoneNumber;
    this.lytCfgDeliveryType = lytCfgDeliveryType;
    this.networkErrorLayout = networkErrorLayout;
    this.nsdSclVwRecycler = nsdSclVwRecycler;
    this.parentLayout = parentLayout;
    this.promotionAlertView = promotionAlertView;
    this.recyclerDeliveryOptions = recyclerDeliveryOptions;
    this.showTooltip = showTooltip;
    this.successToastView = successToastView;
    this.tvPhoneNumber = tvPhoneNumber;
    this.txtAddress = txtAddress;
    this.viewPhone = viewPhone;
    this.vwCustomAlertPadding = vwCustomAlertPadding;
    this.vwDividerTopPadding = vwDividerTopPadding;
  }

  /**
   * Implemented in the subclass, which also flags and schedules a rebind; writing
   * mShippingHomeViewModel directly would skip that and leave the error layouts showing old
   * values.
   */
  public abstract void setShippingHomeViewModel(ShippingDeliveryOptionsViewModel shippingHomeViewModel);

  /**
   * Returns whatever was last set, which may be null.
   */
  public ShippingDeliveryOptionsViewModel getShippingHomeViewModel() {
    return mShippingHomeViewModel;
  }

  @NonNull
  public static FragmentDeliveryOptionsCcBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding util is initialized
    DataBindingUtil.getDefaultComponent();
    // With one argument this resolves to the (inflater, Object) overload with a null component, so
    // the view is inflated without a parent ViewGroup and the layout root's layout params are not
    // applied.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDeliveryOptionsCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same initialization step as the single-argument overload, done before delegating with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryOptionsCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the given layout resource and returns the library's binding for it;
    // the cast relies on that binding being of this type for fragment_delivery_options_cc.
    return (FragmentDeliveryOptionsCcBinding)inflateInternal(inflater, R.layout.fragment_delivery_options_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryOptionsCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Equivalent to the four-argument overload with no parent and attachToRoot false.
    return (FragmentDeliveryOptionsCcBinding)inflateInternal(inflater, R.layout.fragment_delivery_options_cc, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, after the same
   * initialization step.
   */
  public static FragmentDeliveryOptionsCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDeliveryOptionsCcBinding bind(@NonNull View view, Object component) {
    // Looks up the binding for the given layout resource and the existing view, then casts it to
    // this type.
    return (FragmentDeliveryOptionsCcBinding)bind(component, view, R.layout.fragment_delivery_options_cc);
  }
}
