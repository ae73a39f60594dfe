/*
 * Builds CreateAddressViewModel instances for Dagger from seven providers: the address repository,
 * remote config manager, zone manager, user profile helper, logger, base-URL helper and shared
 * preferences helper. The constructor or create stores the providers. Each get() resolves all
 * seven in that fixed order and passes them to newInstance, which calls the view model's
 * constructor. newInstance can also be called directly with ready objects, bypassing the
 * providers.
 */
package com.welderel.checkout.shipping.address.createaddress;

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutLoggerHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressRepository;

import core.mobile.session.common.CoreUserProfileHelper;

public final class CreateAddressViewModel_Factory implements dagger.internal.Factory<CreateAddressViewModel> {
  /**
   * Providers stay unresolved until get(), so building the factory does no work. Each get() sees
   * whatever each provider returns at that moment.
   */
  private final dagger.internal.Provider<AddressRepository> addressRepositoryProvider;

  private final dagger.internal.Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;

  private final dagger.internal.Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider;

  private final dagger.internal.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  private final dagger.internal.Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider;

  private final dagger.internal.Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

  private final dagger.internal.Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

  public CreateAddressViewModel_Factory(
      dagger.internal.Provider<AddressRepository> addressRepositoryProvider,
      dagger.internal.Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      dagger.internal.Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      dagger.internal.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      dagger.internal.Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      dagger.internal.Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      dagger.internal.Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
    this.zoneManagerHelperProvider = zoneManagerHelperProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.checkoutLoggerHelperProvider = checkoutLoggerHelperProvider;
    this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
    this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
  }

  /**
   * Each call goes through newInstance, which uses new. Two get() calls therefore yield two
   * distinct view models, each built from seven freshly requested dependencies.
   */
  @Override
  public CreateAddressViewModel get() {
    return newInstance(addressRepositoryProvider.get(), checkoutFirebaseHelperProvider.get(), zoneManagerHelperProvider.get(), coreUserProfileHelperProvider.get(), checkoutLoggerHelperProvider.get(), checkoutBaseUrlUtilHelperProvider.get(), checkoutSharedPrefsHelperProvider.get());
  }

  /**
   * Same as the constructor. The argument order must line up with newInstance's parameters,
   * because get() forwards values by position.
   */
  public static CreateAddressViewModel_Factory create(
      dagger.internal.Provider<AddressRepository> addressRepositoryProvider,
      dagger.internal.Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider,
      dagger.internal.Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider,
      dagger.internal.Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
      dagger.internal.Provider<CheckoutLoggerHelper> checkoutLoggerHelperProvider,
      dagger.internal.Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider,
      dagger.internal.Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider) {
    return new CreateAddressViewModel_Factory(addressRepositoryProvider, checkoutFirebaseHelperProvider, zoneManagerHelperProvider, coreUserProfileHelperProvider, checkoutLoggerHelperProvider, checkoutBaseUrlUtilHelperProvider, checkoutSharedPrefsHelperProvider);
  }

  /**
   * get() reaches the view model constructor through here. A change to that constructor's
   * parameters needs a matching change here, in get(), and in the provider list.
   */
  public static CreateAddressViewModel newInstance(AddressRepository addressRepository,
      CheckoutFirebaseRCManager checkoutFirebaseHelper,
      CheckoutZoneManagerHelper zoneManagerHelper,
      CoreUserProfileHelper coreUserProfileHelper, CheckoutLoggerHelper checkoutLoggerHelper,
      CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper,
      CheckoutSharedPrefsHelper checkoutSharedPrefsHelper) {
    return new CreateAddressViewModel(addressRepository, checkoutFirebaseHelper, zoneManagerHelper, coreUserProfileHelper, checkoutLoggerHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper);
  }
}
