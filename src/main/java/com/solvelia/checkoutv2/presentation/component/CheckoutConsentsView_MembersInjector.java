/*
 * Gives a CheckoutConsentsView its remote-config manager: the one provider is held from
 * construction or create, and each injectMembers call fetches a value from it and stores it in the
 * view's field.
 */
package com.solvelia.checkoutv2.presentation.component;

import javax.inject.Provider;

import remoteconfig.RemoteConfigManager;

public final class CheckoutConsentsView_MembersInjector implements dagger.MembersInjector {
  private final Provider solveliaRemoteConfigProvider;

  public CheckoutConsentsView_MembersInjector(Provider solveliaRemoteConfigProvider) {
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  public static dagger.MembersInjector create(Provider solveliaRemoteConfigProvider) {
    return new CheckoutConsentsView_MembersInjector(solveliaRemoteConfigProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((CheckoutConsentsView) instance);
  }

  public void injectMembers(CheckoutConsentsView instance) {
    // The raw Provider returns Object, so the cast throws ClassCastException if the binding yields
    // another type.
    injectSolveliaRemoteConfig(instance, (RemoteConfigManager) solveliaRemoteConfigProvider.get());
  }

  public static void injectSolveliaRemoteConfig(CheckoutConsentsView instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
