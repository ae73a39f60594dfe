package com.welderel.checkout.payment.ui;

import app.theme.StoreThemeResolver;

/**
 * Sets only faThemeFactory on a ReservationAlertPopUpDialog. The value is read from the held
 * source each time injectMembers runs.
 */
public final class ReservationAlertPopUpDialog_MembersInjector implements Ll.a_2 {
  private final Nl.c_2 faThemeFactoryProvider;

  public ReservationAlertPopUpDialog_MembersInjector(
      Nl.c_2 faThemeFactoryProvider) {
    this.faThemeFactoryProvider = faThemeFactoryProvider;
  }

  public static Ll.a_2 create(
      Nl.c_2 faThemeFactoryProvider) {
    return new ReservationAlertPopUpDialog_MembersInjector(faThemeFactoryProvider);
  }

  /**
   * An argument of any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ReservationAlertPopUpDialog) instance);
  }

  public void injectMembers(ReservationAlertPopUpDialog instance) {
    injectFaThemeFactory(instance, (StoreThemeResolver) faThemeFactoryProvider.get());
  }

  public static void injectFaThemeFactory(ReservationAlertPopUpDialog instance,
      StoreThemeResolver faThemeFactory) {
    instance.faThemeFactory = faThemeFactory;
  }
}
