/*
 * Supplies a CartHelper that CheckoutUtilModule builds from a CoreUserProfileHelper. get() reads
 * the profile helper provider, then the static builder calls the module and rejects null. Both
 * get() and direct callers of the builder pass through that check.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.cart.util.CartHelper;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class CheckoutUtilModule_ProvidesCartHelperFactory implements Factory<CartHelper> {
  private final CheckoutUtilModule module;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  public CheckoutUtilModule_ProvidesCartHelperFactory(CheckoutUtilModule module,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    this.module = module;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  @Override
  public CartHelper get() {
    // The profile helper is fetched on every call, and this factory holds no CartHelper between
    // calls.
    return providesCartHelper(module, coreUserProfileHelperProvider.get());
  }

  public static CheckoutUtilModule_ProvidesCartHelperFactory create(CheckoutUtilModule module,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    return new CheckoutUtilModule_ProvidesCartHelperFactory(module, coreUserProfileHelperProvider);
  }

  public static CartHelper providesCartHelper(CheckoutUtilModule instance,
      CoreUserProfileHelper coreUserProfileHelper) {
    CartHelper helper = instance.providesCartHelper(coreUserProfileHelper);
    // A null CartHelper raises NullPointerException here.
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
