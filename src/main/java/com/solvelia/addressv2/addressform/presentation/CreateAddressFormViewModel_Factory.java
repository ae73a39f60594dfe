/*
 * Builds CreateAddressFormViewModel instances from five providers: the form use case, a preference
 * helper, a remote-config manager, the analytics helper and a country URL provider. get() pulls
 * one value from each provider and passes them to newInstance, which calls the constructor in the
 * same argument order. Because get() constructs a new view model on every call, any reuse of view
 * models is up to whoever holds this factory.
 */
package com.solvelia.addressv2.addressform.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.injection3.CountryUrlProvider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.solvelia.addressv2.addressform.domain.usecase.CreateAddressFormUseCase;
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;
import com.solvelia.database.prefrences.IPrefrenceHelper;

public final class CreateAddressFormViewModel_Factory implements Factory {
  private final Provider createAddressFormUseCaseProvider;

  private final Provider iPreferenceHelperProvider;

  private final Provider checkoutFirebaseHelperProvider;

  private final Provider addressAnalyticsHelperProvider;

  /**
   * Supplies the CountryUrlProvider that reaches the view model as its baseUrl argument.
   */
  private final Provider baseUrlProvider;

  public CreateAddressFormViewModel_Factory(
      Provider createAddressFormUseCaseProvider,
      Provider iPreferenceHelperProvider,
      Provider checkoutFirebaseHelperProvider,
      Provider addressAnalyticsHelperProvider,
      Provider baseUrlProvider) {
    this.createAddressFormUseCaseProvider = createAddressFormUseCaseProvider;
    this.iPreferenceHelperProvider = iPreferenceHelperProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.addressAnalyticsHelperProvider = addressAnalyticsHelperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  /**
   * Each provider's get() runs once per call, in constructor-argument order; every result is cast
   * to its parameter type, so a provider yielding another type fails here with ClassCastException.
   */
  @Override
  public CreateAddressFormViewModel get() {
    return newInstance((CreateAddressFormUseCase) createAddressFormUseCaseProvider.get(), (IPrefrenceHelper) iPreferenceHelperProvider.get(), (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get(), (AddressAnalyticsHelper) addressAnalyticsHelperProvider.get(), (CountryUrlProvider) baseUrlProvider.get());
  }

  /**
   * All five parameters are raw Provider, so passing them in the wrong order still compiles and
   * only fails at the casts in get().
   */
  public static CreateAddressFormViewModel_Factory create(
      Provider createAddressFormUseCaseProvider,
      Provider iPreferenceHelperProvider,
      Provider checkoutFirebaseHelperProvider,
      Provider addressAnalyticsHelperProvider,
      Provider baseUrlProvider) {
    return new CreateAddressFormViewModel_Factory(createAddressFormUseCaseProvider, iPreferenceHelperProvider, checkoutFirebaseHelperProvider, addressAnalyticsHelperProvider, baseUrlProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the view model directly, bypassing
   * the providers.
   */
  public static CreateAddressFormViewModel newInstance(
      CreateAddressFormUseCase createAddressFormUseCase, IPrefrenceHelper iPreferenceHelper,
      CheckoutFirebaseRCManager checkoutFirebaseHelper,
      AddressAnalyticsHelper addressAnalyticsHelper, CountryUrlProvider baseUrl) {
    return new CreateAddressFormViewModel(createAddressFormUseCase, iPreferenceHelper, checkoutFirebaseHelper, addressAnalyticsHelper, baseUrl);
  }
}
