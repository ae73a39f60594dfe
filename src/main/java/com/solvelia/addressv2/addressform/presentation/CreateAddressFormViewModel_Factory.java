package com.solvelia.addressv2.addressform.presentation;

import Nl.b;
import Nl.c_2;

import app.injection3.CountryUrlProvider;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.solvelia.addressv2.addressform.domain.usecase.CreateAddressFormUseCase;
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;
import com.solvelia.database.prefrences.IPrefrenceHelper;

/**
 * Builds a new CreateAddressFormViewModel on every get(). Nothing is cached here, so scoping
 * depends on the providers passed in.
 */
public final class CreateAddressFormViewModel_Factory implements b {
  private final c_2 createAddressFormUseCaseProvider;

  private final c_2 iPreferenceHelperProvider;

  /**
   * Yields the CheckoutFirebaseRCManager handed to the view model.
   */
  private final c_2 checkoutFirebaseHelperProvider;

  private final c_2 addressAnalyticsHelperProvider;

  /**
   * Yields a CountryUrlProvider object, not a URL string.
   */
  private final c_2 baseUrlProvider;

  public CreateAddressFormViewModel_Factory(
      c_2 createAddressFormUseCaseProvider,
      c_2 iPreferenceHelperProvider,
      c_2 checkoutFirebaseHelperProvider,
      c_2 addressAnalyticsHelperProvider,
      c_2 baseUrlProvider) {
    this.createAddressFormUseCaseProvider = createAddressFormUseCaseProvider;
    this.iPreferenceHelperProvider = iPreferenceHelperProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.addressAnalyticsHelperProvider = addressAnalyticsHelperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public CreateAddressFormViewModel get() {
    // Providers are read in constructor order on each call. A provider returning another type
    // fails here with ClassCastException.
    return newInstance((CreateAddressFormUseCase) createAddressFormUseCaseProvider.get(), (IPrefrenceHelper) iPreferenceHelperProvider.get(), (CheckoutFirebaseRCManager) checkoutFirebaseHelperProvider.get(), (AddressAnalyticsHelper) addressAnalyticsHelperProvider.get(), (CountryUrlProvider) baseUrlProvider.get());
  }

  public static CreateAddressFormViewModel_Factory create(
      c_2 createAddressFormUseCaseProvider,
      c_2 iPreferenceHelperProvider,
      c_2 checkoutFirebaseHelperProvider,
      c_2 addressAnalyticsHelperProvider,
      c_2 baseUrlProvider) {
    return new CreateAddressFormViewModel_Factory(createAddressFormUseCaseProvider, iPreferenceHelperProvider, checkoutFirebaseHelperProvider, addressAnalyticsHelperProvider, baseUrlProvider);
  }

  /**
   * Builds the view model from ready values without providers. The argument order must match the
   * CreateAddressFormViewModel constructor.
   */
  public static CreateAddressFormViewModel newInstance(
      CreateAddressFormUseCase createAddressFormUseCase, IPrefrenceHelper iPreferenceHelper,
      CheckoutFirebaseRCManager checkoutFirebaseHelper,
      AddressAnalyticsHelper addressAnalyticsHelper, CountryUrlProvider baseUrl) {
    return new CreateAddressFormViewModel(createAddressFormUseCase, iPreferenceHelper, checkoutFirebaseHelper, addressAnalyticsHelper, baseUrl);
  }
}
