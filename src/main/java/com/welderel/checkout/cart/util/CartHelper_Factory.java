package com.welderel.checkout.cart.util;

import Nl.b;
import Nl.c_2;

import core.mobile.session.common.CoreUserProfileHelper;

public final class CartHelper_Factory implements b {
  private final c_2 coreUserProfileHelperProvider;

  public CartHelper_Factory(c_2 coreUserProfileHelperProvider) {
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  @Override
  public CartHelper get() {
    // Calls get() on the stored object each time, so every call builds a new CartHelper. A value
    // that is not a CoreUserProfileHelper throws ClassCastException.
    return newInstance((CoreUserProfileHelper) coreUserProfileHelperProvider.get());
  }

  public static CartHelper_Factory create(
      c_2 coreUserProfileHelperProvider) {
    return new CartHelper_Factory(coreUserProfileHelperProvider);
  }

  public static CartHelper newInstance(CoreUserProfileHelper coreUserProfileHelper) {
    return new CartHelper(coreUserProfileHelper);
  }
}
