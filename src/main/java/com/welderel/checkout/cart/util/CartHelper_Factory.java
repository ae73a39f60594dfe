/*
 * Supplies CartHelper instances for Dagger. Each get pulls a CoreUserProfileHelper from the stored
 * provider and hands it to newInstance, which calls the CartHelper constructor.
 */
package com.welderel.checkout.cart.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.session.common.CoreUserProfileHelper;

public final class CartHelper_Factory implements Factory {
  private final Provider coreUserProfileHelperProvider;

  public CartHelper_Factory(Provider coreUserProfileHelperProvider) {
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  @Override
  public CartHelper get() {
    // The provider is untyped, so a value of the wrong type fails here with ClassCastException.
    // Each call yields a new CartHelper.
    return newInstance((CoreUserProfileHelper) coreUserProfileHelperProvider.get());
  }

  public static CartHelper_Factory create(
      Provider coreUserProfileHelperProvider) {
    return new CartHelper_Factory(coreUserProfileHelperProvider);
  }

  public static CartHelper newInstance(CoreUserProfileHelper coreUserProfileHelper) {
    return new CartHelper(coreUserProfileHelper);
  }
}
