/*
 * Builds the DocumentValidationService via PaymentModule.providesDocumentValidationService from a
 * CheckoutUtilHelper, a CoreUserProfileHelper, a FeatureFlagHelper and a BaseHeaderConfigHelper.
 * Construction only saves the module and four providers; get() resolves them, casts each to its
 * type and calls the static method, which asks the module and refuses null.
 */
package com.welderel.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.utils.headers.BaseHeaderConfigHelper;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.payment.services.DocumentValidationService;

import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.session.common.FeatureFlagHelper;

import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesDocumentValidationServiceFactory implements Factory {
  private final PaymentModule module;

  private final Provider checkoutUtilHelperProvider;

  private final Provider coreUserProfileHelperProvider;

  /**
   * Typed here as the core FeatureFlagHelper, not a checkout-specific helper; the cast in get()
   * enforces that.
   */
  private final Provider featureFlagHelperProvider;

  private final Provider baseHeaderConfigHelperProvider;

  public PaymentModule_ProvidesDocumentValidationServiceFactory(PaymentModule module,
      Provider checkoutUtilHelperProvider,
      Provider coreUserProfileHelperProvider,
      Provider featureFlagHelperProvider,
      Provider baseHeaderConfigHelperProvider) {
    this.module = module;
    this.checkoutUtilHelperProvider = checkoutUtilHelperProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.baseHeaderConfigHelperProvider = baseHeaderConfigHelperProvider;
  }

  @Override
  public DocumentValidationService get() {
    // Providers are read in declaration order on each call, and a provider yielding a different
    // type fails at its cast with ClassCastException.
    return providesDocumentValidationService(module, (CheckoutUtilHelper) checkoutUtilHelperProvider.get(), (CoreUserProfileHelper) coreUserProfileHelperProvider.get(), (FeatureFlagHelper) featureFlagHelperProvider.get(), (BaseHeaderConfigHelper) baseHeaderConfigHelperProvider.get());
  }

  /**
   * Mirrors the constructor so the factory can be built through a static call; argument order must
   * match the field roles since nothing else checks it.
   */
  public static PaymentModule_ProvidesDocumentValidationServiceFactory create(PaymentModule module,
      Provider checkoutUtilHelperProvider,
      Provider coreUserProfileHelperProvider,
      Provider featureFlagHelperProvider,
      Provider baseHeaderConfigHelperProvider) {
    return new PaymentModule_ProvidesDocumentValidationServiceFactory(module, checkoutUtilHelperProvider, coreUserProfileHelperProvider, featureFlagHelperProvider, baseHeaderConfigHelperProvider);
  }

  public static DocumentValidationService providesDocumentValidationService(PaymentModule instance,
      CheckoutUtilHelper checkoutUtilHelper,
      CoreUserProfileHelper coreUserProfileHelper,
      FeatureFlagHelper featureFlagHelper,
      BaseHeaderConfigHelper baseHeaderConfigHelper) {
    DocumentValidationService documentValidationService = instance.providesDocumentValidationService(checkoutUtilHelper, coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper);
    // Ensures a null service never leaves this method; it throws NullPointerException instead.
    Preconditions.checkNotNull(documentValidationService);
    return documentValidationService;
  }
}
