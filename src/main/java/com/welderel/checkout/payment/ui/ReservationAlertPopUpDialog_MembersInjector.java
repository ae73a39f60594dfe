/*
 * Dagger members injector for ReservationAlertPopUpDialog with a single dependency. injectMembers
 * fetches a StoreThemeResolver from the stored provider at call time and writes it to the dialog's
 * faThemeFactory field through the static setter.
 */
package com.welderel.checkout.payment.ui;

import app.theme.StoreThemeResolver;

public final class ReservationAlertPopUpDialog_MembersInjector implements dagger.MembersInjector {
  private final dagger.internal.Provider faThemeFactoryProvider;

  public ReservationAlertPopUpDialog_MembersInjector(
      dagger.internal.Provider faThemeFactoryProvider) {
    this.faThemeFactoryProvider = faThemeFactoryProvider;
  }

  public static dagger.MembersInjector create(
      dagger.internal.Provider faThemeFactoryProvider) {
    return new ReservationAlertPopUpDialog_MembersInjector(faThemeFactoryProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((ReservationAlertPopUpDialog) instance);
  }

  /**
   * get runs on every injection, so with an unscoped binding each dialog receives its own
   * resolver.
   */
  public void injectMembers(ReservationAlertPopUpDialog instance) {
    injectFaThemeFactory(instance, (StoreThemeResolver) faThemeFactoryProvider.get());
  }

  public static void injectFaThemeFactory(ReservationAlertPopUpDialog instance,
      StoreThemeResolver faThemeFactory) {
    instance.faThemeFactory = faThemeFactory;
  }
}
