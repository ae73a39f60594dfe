/*
 * Supplies PromiseIdExpirySnackBar by passing the remote-config manager from its single provider
 * to CheckoutShippingModule.providesPromiseIdExpirySnackBar. create only stores the module and the
 * provider. Each get asks the provider, casts the raw value, and goes through the static method,
 * which rejects a null result.
 */
package com.welderel.checkout.shipping.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.shipping.ui.customview.PromiseIdExpirySnackBar;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutShippingModule_ProvidesPromiseIdExpirySnackBarFactory implements Factory {
  private final CheckoutShippingModule module;

  // This provider is asked once per get, so each snack bar is built with whatever instance the
  // provider returns at that moment.
  private final Provider checkoutFirebaseHelperProvider;

  public CheckoutShippingModule_ProvidesPromiseIdExpirySnackBarFactory(
      CheckoutShippingModule module,
      Provider checkoutFirebaseHelperProvider) {
    this.module = module;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
  }

  @Override
  public PromiseIdExpirySnackBar get() {
    // The raw provider value is cast to CheckoutFirebaseRCManager, and a provider of another type
    // fails here with ClassCastException.
    return providesPromiseIdExpirySnackBar(module, (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get());
  }

  public static CheckoutShippingModule_ProvidesPromiseIdExpirySnackBarFactory create(
      CheckoutShippingModule module,
      Provider checkoutFirebaseHelperProvider) {
    // Only stores the two references; the provider is not called until get.
    return new CheckoutShippingModule_ProvidesPromiseIdExpirySnackBarFactory(module, checkoutFirebaseHelperProvider);
  }

  public static PromiseIdExpirySnackBar providesPromiseIdExpirySnackBar(
      CheckoutShippingModule instance, CheckoutFirebaseRCManager checkoutFirebaseHelper) {
    // The module does the construction, and Preconditions.checkNotNullFromProvides is applied before return.
    PromiseIdExpirySnackBar promiseIdExpirySnackBar = instance.providesPromiseIdExpirySnackBar(checkoutFirebaseHelper);
    Preconditions.checkNotNullFromProvides(promiseIdExpirySnackBar);
    return promiseIdExpirySnackBar;
  }
}
