/*
 * Fills three fields of a TelephoneEditTextView, checkoutUtility, coreUserProfileHelper and
 * faThemeFactory, from providers held since construction. injectMembers asks each provider once
 * per call, in that fixed order, and passes the value to the matching static injector. Those
 * injectors can also be called on their own to set a single field with a known value. Each one
 * assigns the field directly, so the fields must be visible in this package and no setter logic on
 * the view runs.
 */
package com.welderel.checkout.base.views;

import dagger.MembersInjector;

import com.welderel.checkout.base.utils.CheckoutUtility;

import core.mobile.session.common.CoreUserProfileHelper;

import app.theme.StoreThemeResolver;

public final class TelephoneEditTextView_MembersInjector implements MembersInjector<TelephoneEditTextView> {
  private final javax.inject.Provider<CheckoutUtility> checkoutUtilityProvider;

  private final javax.inject.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final javax.inject.Provider<StoreThemeResolver> faThemeFactoryProvider;

  /**
   * Parameter order matches create and the order in which injectMembers fills the fields.
   */
  public TelephoneEditTextView_MembersInjector(
      javax.inject.Provider<CheckoutUtility> checkoutUtilityProvider,
      javax.inject.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      javax.inject.Provider<StoreThemeResolver> faThemeFactoryProvider) {
    this.checkoutUtilityProvider = checkoutUtilityProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.faThemeFactoryProvider = faThemeFactoryProvider;
  }

  public static MembersInjector<TelephoneEditTextView> create(
      javax.inject.Provider<CheckoutUtility> checkoutUtilityProvider,
      javax.inject.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      javax.inject.Provider<StoreThemeResolver> faThemeFactoryProvider) {
    return new TelephoneEditTextView_MembersInjector(checkoutUtilityProvider, coreUserProfileHelperProvider, faThemeFactoryProvider);
  }

  @Override
  public void injectMembers(TelephoneEditTextView instance) {
    // Assignments run one after another, so if a provider's get throws, the fields after it stay
    // unset while the earlier ones keep their new values.
    injectCheckoutUtility(instance, checkoutUtilityProvider.get());
    injectCoreUserProfileHelper(instance, coreUserProfileHelperProvider.get());
    injectFaThemeFactory(instance, faThemeFactoryProvider.get());
  }

  public static void injectCheckoutUtility(TelephoneEditTextView instance,
      CheckoutUtility checkoutUtility) {
    instance.checkoutUtility = checkoutUtility;
  }

  public static void injectCoreUserProfileHelper(TelephoneEditTextView instance,
      CoreUserProfileHelper coreUserProfileHelper) {
    instance.coreUserProfileHelper = coreUserProfileHelper;
  }

  public static void injectFaThemeFactory(TelephoneEditTextView instance, StoreThemeResolver faThemeFactory) {
    instance.faThemeFactory = faThemeFactory;
  }
}
