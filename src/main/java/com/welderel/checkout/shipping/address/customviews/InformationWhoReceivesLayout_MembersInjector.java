/*
 * Sets the profile helper field on a layout that already exists. The instance method asks the
 * stored provider for the helper each time injectMembers runs, while the static method assigns a
 * helper the caller already holds, with no provider involved.
 */
package com.welderel.checkout.shipping.address.customviews;

import dagger.MembersInjector;

import dagger.internal.Provider;

import core.mobile.session.common.CoreUserProfileHelper;

public final class InformationWhoReceivesLayout_MembersInjector implements MembersInjector<InformationWhoReceivesLayout> {
  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  public InformationWhoReceivesLayout_MembersInjector(
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  public static MembersInjector<InformationWhoReceivesLayout> create(
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    return new InformationWhoReceivesLayout_MembersInjector(coreUserProfileHelperProvider);
  }

  @Override
  public void injectMembers(InformationWhoReceivesLayout instance) {
    // The provider is asked again on every call, so injecting the same layout twice assigns
    // whatever the provider returns the second time.
    injectCoreUserProfileHelper(instance, coreUserProfileHelperProvider.get());
  }

  public static void injectCoreUserProfileHelper(InformationWhoReceivesLayout instance,
      CoreUserProfileHelper coreUserProfileHelper) {
    // Plain field assignment with no null check: a null helper is stored as given.
    instance.coreUserProfileHelper = coreUserProfileHelper;
  }
}
