/*
 * Supplies PseService objects to Dagger by calling PaymentModule.providesPseService with four
 * helpers read from providers, then rejecting a null result. The factory keeps the module instance
 * and the four providers. get() reads every provider again on each call, so whether helpers or
 * services are reused depends on the providers and scoping around it. The static create and
 * providesPseService methods let component code either wrap providers in a factory or call the
 * module method directly with ready instances.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.utils.headers.BaseHeaderConfigHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.payment.services.PseService;

import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.session.common.FeatureFlagHelper;

import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesPseServiceFactory implements Factory<PseService> {
  /**
   * Module instance whose providesPseService method does the actual construction; it is set once
   * in the constructor and never replaced.
   */
  private final PaymentModule module;

  private final Provider<CheckoutUtilHelper> checkoutUtilHelperProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<BaseHeaderConfigHelper> baseHeaderConfigHelperProvider;

  public PaymentModule_ProvidesPseServiceFactory(PaymentModule module,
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

  @Override
  public PseService get() {
    // Provider values are read in the order the module method declares its parameters, and nothing
    // is cached, so each call returns whatever the module builds for the current helpers.
    return providesPseService(module, checkoutUtilHelperProvider.get(), coreUserProfileHelperProvider.get(), featureFlagHelperProvider.get(), baseHeaderConfigHelperProvider.get());
  }

  public static PaymentModule_ProvidesPseServiceFactory create(PaymentModule module,
      Provider<CheckoutUtilHelper> checkoutUtilHelperProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<BaseHeaderConfigHelper> baseHeaderConfigHelperProvider) {
    return new PaymentModule_ProvidesPseServiceFactory(module, checkoutUtilHelperProvider, coreUserProfileHelperProvider, featureFlagHelperProvider, baseHeaderConfigHelperProvider);
  }

  public static PseService providesPseService(PaymentModule instance,
      CheckoutUtilHelper checkoutUtilHelper, CoreUserProfileHelper coreUserProfileHelper,
      FeatureFlagHelper featureFlagHelper, BaseHeaderConfigHelper baseHeaderConfigHelper) {
    // If the module returns null, the check below throws a NullPointerException, so callers never
    // receive a null service.
    PseService pseService = instance.providesPseService(checkoutUtilHelper, coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper);
    // The module's result passes through Preconditions.checkNotNullFromProvides before any caller sees it; keep
    // this step between the module call and the return.
    Preconditions.checkNotNullFromProvides(pseService);
    return pseService;
  }
}
