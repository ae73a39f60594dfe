/*
 * Sets the faThemeFactory field of an OrangeOutlineIconedLayout from a StoreThemeResolver
 * provider. injectMembers asks the provider once per call and hands the value to the static
 * injectFaThemeFactory, which callers can also use directly with a resolver they already have. The
 * field is written directly, so it must be visible in this package.
 */
package com.welderel.checkout.base.views;

import dagger.MembersInjector;

import app.theme.StoreThemeResolver;

public final class OrangeOutlineIconedLayout_MembersInjector implements MembersInjector<OrangeOutlineIconedLayout> {
  private final javax.inject.Provider<StoreThemeResolver> faThemeFactoryProvider;

  public OrangeOutlineIconedLayout_MembersInjector(javax.inject.Provider<StoreThemeResolver> faThemeFactoryProvider) {
    this.faThemeFactoryProvider = faThemeFactoryProvider;
  }

  public static MembersInjector<OrangeOutlineIconedLayout> create(
      javax.inject.Provider<StoreThemeResolver> faThemeFactoryProvider) {
    return new OrangeOutlineIconedLayout_MembersInjector(faThemeFactoryProvider);
  }

  @Override
  public void injectMembers(OrangeOutlineIconedLayout instance) {
    injectFaThemeFactory(instance, faThemeFactoryProvider.get());
  }

  public static void injectFaThemeFactory(OrangeOutlineIconedLayout instance,
      StoreThemeResolver faThemeFactory) {
    instance.faThemeFactory = faThemeFactory;
  }
}
