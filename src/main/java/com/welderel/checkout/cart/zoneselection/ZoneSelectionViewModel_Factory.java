/*
 * Builds ZoneSelectionViewModel instances from nine helper providers. get resolves every provider,
 * then passes the values to newInstance, which calls the view model's constructor with them in the
 * same order. Nothing is cached, so each get call yields a new view model and asks each provider
 * again. create and the constructor just store the providers. newInstance can be called directly
 * with ready objects to skip the providers entirely.
 */
package com.welderel.checkout.cart.zoneselection;

import com.welderel.base.utils.headers.HeadersHelper;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneSelectionRepositoryHelper;
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressRepository;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.internal.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
		"unchecked",
		"rawtypes",
		"KotlinInternal",
		"KotlinInternalInJava"
})
public final class ZoneSelectionViewModel_Factory implements Factory<ZoneSelectionViewModel> {
	// Supplies the view model's first constructor argument; the order of these fields matches the
	// constructor's parameter order.
	private final Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider;

	private final Provider<CheckoutZoneSelectionRepositoryHelper> repositoryProvider;

	// Supplies a CheckoutFeatureFlagHelper, which the view model receives as its third argument,
	// named featureFlagManagerHelper in newInstance.
	private final Provider<CheckoutFeatureFlagHelper> featureFlagManagerProvider;

	private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

	private final Provider<AddressRepository> addressRepositoryProvider;

	private final Provider<HeadersHelper> headersHelperProvider;

	private final Provider<CheckoutFirebaseCrashlyticsHelper> firebaseCrashlyticsHelperProvider;

	private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;

	private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;

	// Each provider type is distinct, so the compiler rejects any misordered argument here or in
	// create.
	public ZoneSelectionViewModel_Factory(
			Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
			Provider<CheckoutZoneSelectionRepositoryHelper> repositoryProvider,
			Provider<CheckoutFeatureFlagHelper> featureFlagManagerProvider,
			Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
			Provider<AddressRepository> addressRepositoryProvider,
			Provider<HeadersHelper> headersHelperProvider,
			Provider<CheckoutFirebaseCrashlyticsHelper> firebaseCrashlyticsHelperProvider,
			Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
			Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider) {
		this.selectedZoneDataSourceProvider = selectedZoneDataSourceProvider;
		this.repositoryProvider = repositoryProvider;
		this.featureFlagManagerProvider = featureFlagManagerProvider;
		this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
		this.addressRepositoryProvider = addressRepositoryProvider;
		this.headersHelperProvider = headersHelperProvider;
		this.firebaseCrashlyticsHelperProvider = firebaseCrashlyticsHelperProvider;
		this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
		this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
	}

	@Override
	public ZoneSelectionViewModel get() {
		// Java evaluates the arguments left to right, so the providers are asked in field order.
		// If one throws, the later ones are not called and no view model is made.
		return newInstance(this.selectedZoneDataSourceProvider.get(), this.repositoryProvider.get(), this.featureFlagManagerProvider.get(), this.coreUserProfileHelperProvider.get(), this.addressRepositoryProvider.get(), this.headersHelperProvider.get(), this.firebaseCrashlyticsHelperProvider.get(), this.checkoutSharedPrefsHelperProvider.get(), this.checkoutBaseUrlUtilHelperProvider.get());
	}

	// Static entry point that wraps the nine providers in a new factory without calling any of
	// them.
	public static ZoneSelectionViewModel_Factory create(
			Provider<CheckoutSelectedZoneDataSourceHelper> selectedZoneDataSourceProvider,
			Provider<CheckoutZoneSelectionRepositoryHelper> repositoryProvider,
			Provider<CheckoutFeatureFlagHelper> featureFlagManagerProvider,
			Provider<CoreUserProfileHelper> coreUserProfileHelperProvider,
			Provider<AddressRepository> addressRepositoryProvider,
			Provider<HeadersHelper> headersHelperProvider,
			Provider<CheckoutFirebaseCrashlyticsHelper> firebaseCrashlyticsHelperProvider,
			Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider,
			Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider) {
		return new ZoneSelectionViewModel_Factory(selectedZoneDataSourceProvider, repositoryProvider, featureFlagManagerProvider, coreUserProfileHelperProvider, addressRepositoryProvider, headersHelperProvider, firebaseCrashlyticsHelperProvider, checkoutSharedPrefsHelperProvider, checkoutBaseUrlUtilHelperProvider);
	}

	// Takes already-built helpers, checks none of them for null, and passes each straight to the
	// constructor.
	public static ZoneSelectionViewModel newInstance(
			CheckoutSelectedZoneDataSourceHelper selectedZoneDataSourceHelper,
			CheckoutZoneSelectionRepositoryHelper repositoryHelper,
			CheckoutFeatureFlagHelper featureFlagManagerHelper,
			CoreUserProfileHelper coreUserProfileHelper, AddressRepository addressRepository,
			HeadersHelper headersHelper,
			CheckoutFirebaseCrashlyticsHelper firebaseCrashlyticsHelper,
			CheckoutSharedPrefsHelper checkoutSharedPrefsHelper,
			CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper) {
		// Each call makes a fresh object, even when every argument is the same instance as in a
		// previous call.
		return new ZoneSelectionViewModel(selectedZoneDataSourceHelper, repositoryHelper, featureFlagManagerHelper, coreUserProfileHelper, addressRepository, headersHelper, firebaseCrashlyticsHelper, checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper);
	}
}
