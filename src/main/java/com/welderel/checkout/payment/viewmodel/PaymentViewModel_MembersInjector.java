/*
 * Dagger members injector that sets PaymentViewModel's cartAnalyticsHelper field from a provider.
 * It does so through injectMembers on an existing instance, or through the static
 * injectCartAnalyticsHelper that PaymentViewModel_Factory.get calls with its own provider.
 */
package com.welderel.checkout.payment.viewmodel;

import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper;

public final class PaymentViewModel_MembersInjector implements dagger.MembersInjector {

  private final dagger.internal.Provider cartAnalyticsHelperProvider;

  public PaymentViewModel_MembersInjector(
      dagger.internal.Provider cartAnalyticsHelperProvider) {
    this.cartAnalyticsHelperProvider = cartAnalyticsHelperProvider;
  }

  public static dagger.MembersInjector create(
      dagger.internal.Provider cartAnalyticsHelperProvider) {
    return new PaymentViewModel_MembersInjector(cartAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped override casts to PaymentViewModel, so passing any other object throws
    // ClassCastException.
    injectMembers((PaymentViewModel) instance);
  }

  public void injectMembers(PaymentViewModel instance) {
    // Each call asks the provider anew and overwrites any earlier value of the field.
    injectCartAnalyticsHelper(instance, (CartAnalyticsHelper) cartAnalyticsHelperProvider.get());
  }

  public static void injectCartAnalyticsHelper(PaymentViewModel instance,
      CartAnalyticsHelper cartAnalyticsHelper) {
    instance.cartAnalyticsHelper = cartAnalyticsHelper;
  }
}
