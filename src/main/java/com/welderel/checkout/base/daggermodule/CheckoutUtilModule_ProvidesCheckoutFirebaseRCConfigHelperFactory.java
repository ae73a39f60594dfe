/*
 * Supplies a CheckoutFirebaseRCManager by giving CheckoutUtilModule a
 * CheckoutFirebaseRCManagerHelper, a CheckoutBaseUrlUtilHelper and a Gson. get() reads the three
 * providers in that order and passes them to the static builder. The builder calls the module's
 * providesCheckoutFirebaseRCConfigHelper and fails on null. Consumers ask for
 * CheckoutFirebaseRCManager, but that method name is what links this factory to the module when
 * tracing the binding.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManagerHelper;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory implements Factory<CheckoutFirebaseRCManager> {
  private final CheckoutUtilModule module;

  private final Provider<CheckoutFirebaseRCManagerHelper> checkoutFirebaseRCManagerHelperProvider;

  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final Provider<Gson> gsonProvider;

  public CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory(
      CheckoutUtilModule module,
      Provider<CheckoutFirebaseRCManagerHelper> checkoutFirebaseRCManagerHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.checkoutFirebaseRCManagerHelperProvider = checkoutFirebaseRCManagerHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CheckoutFirebaseRCManager get() {
    // Argument order must match the module method's parameters: RC manager helper, base URL
    // helper, then Gson.
    return providesCheckoutFirebaseRCConfigHelper(module, checkoutFirebaseRCManagerHelperProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), gsonProvider.get());
  }

  /**
   * create and the constructor only store references; no provider is read until get().
   */
  public static CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory create(
      CheckoutUtilModule module,
      Provider<CheckoutFirebaseRCManagerHelper> checkoutFirebaseRCManagerHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<Gson> gsonProvider) {
    return new CheckoutUtilModule_ProvidesCheckoutFirebaseRCConfigHelperFactory(module, checkoutFirebaseRCManagerHelperProvider, checkoutBaseUrlUtilHelperProvider, gsonProvider);
  }

  public static CheckoutFirebaseRCManager providesCheckoutFirebaseRCConfigHelper(
      CheckoutUtilModule instance, CheckoutFirebaseRCManagerHelper checkoutFirebaseRCManagerHelper,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper, Gson gson) {
    CheckoutFirebaseRCManager manager = instance.providesCheckoutFirebaseRCConfigHelper(checkoutFirebaseRCManagerHelper, checkoutBaseUrlUtilHelper, gson);
    // A null manager from the module throws NullPointerException, keeping null out of every
    // consumer of this binding.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
