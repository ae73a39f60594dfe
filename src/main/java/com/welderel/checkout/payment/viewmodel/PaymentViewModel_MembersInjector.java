package com.welderel.checkout.payment.viewmodel;

import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper;

/**
 * Sets the one field-injected dependency, cartAnalyticsHelper, on an existing PaymentViewModel.
 */
public final class PaymentViewModel_MembersInjector implements Ll.a_2 {

  private final Nl.c_2 cartAnalyticsHelperProvider;

  public PaymentViewModel_MembersInjector(
      Nl.c_2 cartAnalyticsHelperProvider) {
    this.cartAnalyticsHelperProvider = cartAnalyticsHelperProvider;
  }

  public static Ll.a_2 create(
      Nl.c_2 cartAnalyticsHelperProvider) {
    return new PaymentViewModel_MembersInjector(cartAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything that is not a PaymentViewModel.
    injectMembers((PaymentViewModel) instance);
  }

  public void injectMembers(PaymentViewModel instance) {
    injectCartAnalyticsHelper(instance, (CartAnalyticsHelper) cartAnalyticsHelperProvider.get());
  }

  /**
   * Overwrites any previous value. PaymentViewModel_Factory calls this directly after
   * construction.
   */
  public static void injectCartAnalyticsHelper(PaymentViewModel instance,
      CartAnalyticsHelper cartAnalyticsHelper) {
    instance.cartAnalyticsHelper = cartAnalyticsHelper;
  }
}
