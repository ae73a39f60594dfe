package com.welderel.checkout.shipping.di;

import Nl.b;
import Nl.c_2;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.shipping.ui.customview.PromiseIdExpirySnackBar;

import app.ui5.g6_2;

/**
 * Builds a PromiseIdExpirySnackBar through the module. The CheckoutFirebaseRCManager is fetched
 * from its provider on every get, so each call yields a fresh build rather than a kept instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutShippingModule_ProvidesPromiseIdExpirySnackBarFactory implements b {
  private final CheckoutShippingModule module;

  private final c_2 checkoutFirebaseHelperProvider;

  public CheckoutShippingModule_ProvidesPromiseIdExpirySnackBarFactory(
      CheckoutShippingModule module,
      c_2 checkoutFirebaseHelperProvider) {
    this.module = module;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
  }

  @Override
  public PromiseIdExpirySnackBar get() {
    return providesPromiseIdExpirySnackBar(module, (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get());
  }

  public static CheckoutShippingModule_ProvidesPromiseIdExpirySnackBarFactory create(
      CheckoutShippingModule module,
      c_2 checkoutFirebaseHelperProvider) {
    return new CheckoutShippingModule_ProvidesPromiseIdExpirySnackBarFactory(module, checkoutFirebaseHelperProvider);
  }

  public static PromiseIdExpirySnackBar providesPromiseIdExpirySnackBar(
      CheckoutShippingModule instance, CheckoutFirebaseRCManager checkoutFirebaseHelper) {
    // The module does the construction, and g6_2.c is applied before return.
    PromiseIdExpirySnackBar promiseIdExpirySnackBar = instance.providesPromiseIdExpirySnackBar(checkoutFirebaseHelper);
    g6_2.c(promiseIdExpirySnackBar);
    return promiseIdExpirySnackBar;
  }
}
