/*
 * Builds AddressListViewModel instances for Dagger from five providers. The constructor, or
 * create, stores the providers. get resolves each provider and passes the results to newInstance,
 * which calls the view model's constructor with the same five arguments in a fixed order.
 */
package com.welderel.checkout.shipping.address.addresslist;

import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressRepository;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class AddressListViewModel_Factory implements Factory<AddressListViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  private final Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider;

  public AddressListViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
    this.checkoutFirebaseCrashlyticsHelperProvider = checkoutFirebaseCrashlyticsHelperProvider;
  }

  /**
   * Returns a new view model on every call, since newInstance always invokes the constructor.
   * Providers are asked for their values in parameter order, and a provider that throws aborts
   * construction before the view model exists.
   */
  @Override
  public AddressListViewModel get() {
    return newInstance(addressRepositoryProvider.get(), checkoutLoggerHelperProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get(), checkoutFirebaseCrashlyticsHelperProvider.get());
  }

  /**
   * A static entry point equal to the constructor. It resolves nothing, so creating the factory
   * does not touch the repository or any helper.
   */
  public static AddressListViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
      Provider<CheckoutFirebaseCrashlyticsHelper> checkoutFirebaseCrashlyticsHelperProvider) {
    return new AddressListViewModel_Factory(addressRepositoryProvider, checkoutLoggerHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider, checkoutFirebaseCrashlyticsHelperProvider);
  }

  /**
   * Usable without providers, for building the view model from hand-made arguments. No two
   * parameters share a type, so the compiler rejects a swapped argument order.
   */
  public static AddressListViewModel newInstance(AddressRepository addressRepository,
      CheckoutLoggerHelper checkoutLoggerHelper,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper,
      CheckoutFirebaseCrashlyticsHelper checkoutFirebaseCrashlyticsHelper) {
    return new AddressListViewModel(addressRepository, checkoutLoggerHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper, checkoutFirebaseCrashlyticsHelper);
  }
}
