package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManagerHelper;
import com.welderel.checkout.base.helper.CheckoutFirebaseHelper;
import com.google.gson.Gson;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class CheckoutUtilHelperModule_ProvidesCheckoutFirebaseRCManagerHelperFactory implements Factory<CheckoutFirebaseRCManagerHelper> {
  /**
   * Module instance whose method does the real construction; it is set once in the constructor and
   * never replaced.
   */
  private final CheckoutUtilHelperModule module;

  private final Provider<CheckoutFirebaseHelper> checkoutFirebaseHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  public CheckoutUtilHelperModule_ProvidesCheckoutFirebaseRCManagerHelperFactory(
      CheckoutUtilHelperModule module,
      Provider<CheckoutFirebaseHelper> checkoutFirebaseHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    this.module = module;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.gsonProvider = gsonProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  @Override
  public CheckoutFirebaseRCManagerHelper get() {
    // The three providers are read left to right in argument order on each call; nothing here
    // keeps the result, so every get() runs the module method again.
    return providesCheckoutFirebaseRCManagerHelper(module, checkoutFirebaseHelperProvider.get(), gsonProvider.get(), coreUserProfileHelperProvider.get());
  }

  public static CheckoutUtilHelperModule_ProvidesCheckoutFirebaseRCManagerHelperFactory create(
      CheckoutUtilHelperModule module, Provider<CheckoutFirebaseHelper> checkoutFirebaseHelperProvider, Provider<Gson> gsonProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    return new CheckoutUtilHelperModule_ProvidesCheckoutFirebaseRCManagerHelperFactory(
        module, checkoutFirebaseHelperProvider, gsonProvider, coreUserProfileHelperProvider);
  }

  public static CheckoutFirebaseRCManagerHelper providesCheckoutFirebaseRCManagerHelper(
      CheckoutUtilHelperModule instance, CheckoutFirebaseHelper checkoutFirebaseHelper, Gson gson, CoreUserProfileHelper coreUserProfileHelper) {
    CheckoutFirebaseRCManagerHelper helper =
        instance.providesCheckoutFirebaseRCManagerHelper(checkoutFirebaseHelper, gson, coreUserProfileHelper);
    // checkNotNull throws NullPointerException when the module method returns null, so a null
    // helper never reaches the graph through this factory.
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
