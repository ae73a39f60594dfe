/*
 * Supplies DeliveryMethodUseCase to the Dagger graph by passing five dependencies to
 * CheckoutShippingModule.providesDeliveryMethodUseCase. The graph builds one factory through
 * create, giving it the module and five providers. Each get then asks every provider for a value,
 * casts it, and calls the static providesDeliveryMethodUseCase, which does the module call and the
 * null check. Apart from those references the factory keeps no state.
 */
package com.welderel.checkout.shipping.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.utils.system.SystemUtilHelper;
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase;

import core.mobile.common.DateFormatter;
import core.mobile.common.PriceFormatterV2;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutShippingModule_ProvidesDeliveryMethodUseCaseFactory implements Factory {
  private final CheckoutShippingModule module;

  // The providers are raw types, so get must cast each value, and a provider bound to another type
  // fails there with ClassCastException.
  private final Provider checkoutFeatureFlagHelperProvider;

  private final Provider checkoutFirebaseHelperProvider;

  private final Provider dateFormatterProvider;

  private final Provider systemUtilHelperProvider;

  private final Provider priceFormatterProvider;

  public CheckoutShippingModule_ProvidesDeliveryMethodUseCaseFactory(
      CheckoutShippingModule module,
      Provider checkoutFeatureFlagHelperProvider,
      Provider checkoutFirebaseHelperProvider,
      Provider dateFormatterProvider,
      Provider systemUtilHelperProvider,
      Provider priceFormatterProvider) {
    this.module = module;
    this.checkoutFeatureFlagHelperProvider = checkoutFeatureFlagHelperProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.systemUtilHelperProvider = systemUtilHelperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public DeliveryMethodUseCase get() {
    // Providers are asked in the module method's parameter order: feature flags, remote config,
    // date formatter, system util, price formatter. Whether each call yields a new object or a
    // shared one is decided by that provider's binding, not by this factory.
    return providesDeliveryMethodUseCase(module, (CheckoutFeatureFlagHelper) checkoutFeatureFlagHelperProvider.get(), (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get(), (DateFormatter) dateFormatterProvider.get(), (SystemUtilHelper) systemUtilHelperProvider.get(), (PriceFormatterV2) priceFormatterProvider.get());
  }

  // The graph uses this in place of the constructor. It wires the providers without calling any of
  // them, so nothing is resolved until get.
  public static CheckoutShippingModule_ProvidesDeliveryMethodUseCaseFactory create(
      CheckoutShippingModule module,
      Provider checkoutFeatureFlagHelperProvider,
      Provider checkoutFirebaseHelperProvider,
      Provider dateFormatterProvider,
      Provider systemUtilHelperProvider,
      Provider priceFormatterProvider) {
    return new CheckoutShippingModule_ProvidesDeliveryMethodUseCaseFactory(module, checkoutFeatureFlagHelperProvider, checkoutFirebaseHelperProvider, dateFormatterProvider, systemUtilHelperProvider, priceFormatterProvider);
  }

  // Lets callers that already hold the dependencies build the use case without a factory instance.
  // The result passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static DeliveryMethodUseCase providesDeliveryMethodUseCase(
      CheckoutShippingModule instance, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper,
      CheckoutFirebaseRCManager checkoutFirebaseHelper, DateFormatter dateFormatter,
      SystemUtilHelper systemUtilHelper, PriceFormatterV2 priceFormatter) {
    DeliveryMethodUseCase deliveryMethodUseCase = instance.providesDeliveryMethodUseCase(checkoutFeatureFlagHelper, checkoutFirebaseHelper, dateFormatter, systemUtilHelper, priceFormatter);
    // A null from the module makes this throw, so get never returns a null use case.
    Preconditions.checkNotNullFromProvides(deliveryMethodUseCase);
    return deliveryMethodUseCase;
  }
}
