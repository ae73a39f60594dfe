/*
 * Builds the PaymentsService through PaymentModule.providesPaymentService from a
 * CheckoutUtilHelper, a user profile helper, a feature flag helper and a header config helper. The
 * service it returns is the type the payments repository factory in this package consumes. The
 * profile, feature flag and header helpers are the same set of types the order confirmation
 * repository factory takes.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.utils.headers.BaseHeaderConfigHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.payment.services.PaymentsService;

import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.session.common.FeatureFlagHelper;

import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesPaymentServiceFactory implements Factory<PaymentsService> {
  /**
   * Must be non-null, because the static provides method dereferences it on each get().
   */
  private final PaymentModule module;

  private final Provider<CheckoutUtilHelper> checkoutUtilHelperProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<BaseHeaderConfigHelper> baseHeaderConfigHelperProvider;

  /**
   * Only stores references; no dependency is resolved at construction.
   */
  public PaymentModule_ProvidesPaymentServiceFactory(PaymentModule module,
      Provider<CheckoutUtilHelper> checkoutUtilHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<BaseHeaderConfigHelper> baseHeaderConfigHelperProvider) {
    this.module = module;
    this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.baseHeaderConfigHelperProvider = baseHeaderConfigHelperProvider;
  }

  public static PaymentModule_ProvidesPaymentServiceFactory create(PaymentModule module,
      Provider<CheckoutUtilHelper> checkoutUtilHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<BaseHeaderConfigHelper> baseHeaderConfigHelperProvider) {
    return new PaymentModule_ProvidesPaymentServiceFactory(module, checkoutUtilHelperProvider, coreUserProfileHelperProvider, featureFlagHelperProvider, baseHeaderConfigHelperProvider);
  }

  public static PaymentsService providesPaymentService(PaymentModule instance,
      CheckoutUtilHelper checkoutUtilHelper, CoreUserProfileHelper coreUserProfileHelper,
      FeatureFlagHelper featureFlagHelper,
      BaseHeaderConfigHelper baseHeaderConfigHelper) {
    PaymentsService service = instance.providesPaymentService(checkoutUtilHelper, coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper);
    // Turns a null from the module into a NullPointerException, so injection sites never see a
    // null service.
    Preconditions.checkNotNull(service);
    return service;
  }

  @Override
  public PaymentsService get() {
    // Each get() resolves the four providers in order and calls the module anew; the factory keeps
    // no instance between calls.
    return providesPaymentService(module, checkoutUtilHelperProvider.get(), coreUserProfileHelperProvider.get(), featureFlagHelperProvider.get(), baseHeaderConfigHelperProvider.get());
  }
}
