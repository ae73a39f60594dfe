/*
 * Supplies a DateFormatter that CheckoutUtilModule builds from a CoreUserProfileHelper. get()
 * reads the profile helper provider, then the static builder calls the module and throws
 * NullPointerException if it returned null.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.common.DateFormatter;
import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Preconditions;

public final class CheckoutUtilModule_ProvidesDateFormatterFactory implements Factory<DateFormatter> {
  private final CheckoutUtilModule module;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  public CheckoutUtilModule_ProvidesDateFormatterFactory(CheckoutUtilModule module,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    this.module = module;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  @Override
  public DateFormatter get() {
    return providesDateFormatter(module, coreUserProfileHelperProvider.get());
  }

  /**
   * create is equivalent to the constructor and only stores the module and provider.
   */
  public static CheckoutUtilModule_ProvidesDateFormatterFactory create(CheckoutUtilModule module,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    return new CheckoutUtilModule_ProvidesDateFormatterFactory(module, coreUserProfileHelperProvider);
  }

  /**
   * Static entry point shared by get() and direct callers, so both go through the same null check.
   */
  public static DateFormatter providesDateFormatter(CheckoutUtilModule instance,
      CoreUserProfileHelper coreUserProfileHelper) {
    DateFormatter formatter = instance.providesDateFormatter(coreUserProfileHelper);
    Preconditions.checkNotNull(formatter);
    return formatter;
  }
}
