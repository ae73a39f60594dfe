/*
 * Fills LocaleHelper's coreUserProfileHelper field after the object already exists. injectMembers
 * takes a value from the stored provider and passes it to the static injectCoreUserProfileHelper,
 * which assigns the field.
 */
package com.welderel.checkout.base.helper.locale;

import dagger.MembersInjector;
import dagger.internal.Provider;

import core.mobile.session.common.CoreUserProfileHelper;

public final class LocaleHelper_MembersInjector implements MembersInjector<LocaleHelper> {
  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  public LocaleHelper_MembersInjector(Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  public static MembersInjector<LocaleHelper> create(
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    return new LocaleHelper_MembersInjector(coreUserProfileHelperProvider);
  }

  @Override
  public void injectMembers(LocaleHelper instance) {
    injectCoreUserProfileHelper(instance, coreUserProfileHelperProvider.get());
  }

  public static void injectCoreUserProfileHelper(LocaleHelper instance,
      CoreUserProfileHelper coreUserProfileHelper) {
    // This direct assignment needs the field to be accessible from this package. Each
    // injectMembers call overwrites it with whatever the provider returns at that moment.
    instance.coreUserProfileHelper = coreUserProfileHelper;
  }
}
