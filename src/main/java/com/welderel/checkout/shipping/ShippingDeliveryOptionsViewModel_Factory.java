/*
 * Dagger factory that builds ShippingDeliveryOptionsViewModel instances from sixteen injected
 * providers. create and the constructor only store the providers. Each get call asks every
 * provider for a value and hands the sixteen values to newInstance, which passes them positionally
 * to the view model constructor. The factory itself keeps no built instance. Whether view models
 * or their dependencies are shared between calls therefore depends on the providers passed in.
 */
package com.welderel.checkout.shipping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.utils.headers.HeadersHelper;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutFireStoreHelper;
import com.welderel.checkout.base.helper.CheckoutLibraryHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper;
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper;
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase;
import com.welderel.checkout.shipping.domain.PromiseIdExpiryUseCase;

import core.mobile.common.DateFormatter;
import core.mobile.session.common.CoreUserProfileHelper;
import core.mobile.shipping.api.ShippingRepository;

/**
 * Implementing Factory lets a Dagger component obtain the view model through get; the type
 * argument fixes what get returns.
 */
public final class ShippingDeliveryOptionsViewModel_Factory implements Factory<ShippingDeliveryOptionsViewModel> {
    /**
     * Fields are not declared in constructor order. The constructor and get refer to them by name,
     * so reordering these declarations changes nothing, but the parameter order elsewhere must not
     * change.
     */
    private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;
    private final Provider<CheckoutFeatureFlagHelper> checkoutFeatureFlagHelperProvider;
    private final Provider<CheckoutFireStoreHelper> checkoutFireStoreHelperProvider;
    /**
     * Despite its name, this field is typed for CheckoutFirebaseRCManager and receives the fourth
     * constructor argument.
     */
    private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;
    private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;
    private final Provider<CheckoutUtility> checkoutUtilityProvider;
    private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<DeliveryMethodUseCase> deliveryMethodUseCaseProvider;
    private final Provider<HeadersHelper> headersHelperProvider;
    private final Provider<PromiseIdExpiryUseCase> promiseIdExpiryUseCaseProvider;
    private final Provider<ShippingAnalyticsHelper> shippingAnalyticsHelperProvider;
    private final Provider<ShippingRepository> shippingRepositoryProvider;
    /**
     * Despite its name, this field holds the CheckoutLibraryHelper provider, the fifteenth
     * argument. The selected zone data source helper comes from zoneDataSourceHelperProvider, the
     * fifth. Because get reads each field by name, every value reaches the right constructor slot.
     */
    private final Provider<CheckoutLibraryHelper> selectedZoneDataSourceProvider;
    private final Provider<CheckoutSelectedZoneDataSourceHelper> zoneDataSourceHelperProvider;
    private final Provider<CheckoutZoneManagerHelper> zoneManagerHelperProvider;

    /**
     * All sixteen Provider types have different type arguments, and generic types do not convert
     * into one another. Swapping two arguments in a call therefore fails to compile rather than
     * wiring the wrong dependency.
     */
    public ShippingDeliveryOptionsViewModel_Factory(Provider<CoreUserProfileHelper> provider, Provider<DateFormatter> provider2, Provider<CheckoutUtility> provider3, Provider<CheckoutFirebaseRCManager> provider4, Provider<CheckoutSelectedZoneDataSourceHelper> provider5, Provider<CheckoutZoneManagerHelper> provider6, Provider<ShippingRepository> provider7, Provider<PromiseIdExpiryUseCase> provider8, Provider<DeliveryMethodUseCase> provider9, Provider<HeadersHelper> provider10, Provider<CheckoutBaseUrlUtilHelper> provider11, Provider<CheckoutSharedPrefsHelper> provider12, Provider<ShippingAnalyticsHelper> provider13, Provider<CheckoutFireStoreHelper> provider14, Provider<CheckoutLibraryHelper> provider15, Provider<CheckoutFeatureFlagHelper> provider16) {
        // Only stores references. No provider is asked for a value until get runs, so building the
        // factory constructs none of the dependencies.
        this.coreUserProfileHelperProvider = provider;
        this.dateFormatterProvider = provider2;
        this.checkoutUtilityProvider = provider3;
        this.checkoutFirebaseHelperProvider = provider4;
        this.zoneDataSourceHelperProvider = provider5;
        this.zoneManagerHelperProvider = provider6;
        this.shippingRepositoryProvider = provider7;
        this.promiseIdExpiryUseCaseProvider = provider8;
        this.deliveryMethodUseCaseProvider = provider9;
        this.headersHelperProvider = provider10;
        this.checkoutBaseUrlUtilHelperProvider = provider11;
        this.checkoutSharedPrefsHelperProvider = provider12;
        this.shippingAnalyticsHelperProvider = provider13;
        this.checkoutFireStoreHelperProvider = provider14;
        this.selectedZoneDataSourceProvider = provider15;
        this.checkoutFeatureFlagHelperProvider = provider16;
    }

    /**
     * Static entry point taking the same arguments in the same order as the constructor, to which
     * it forwards them unchanged.
     */
    public static ShippingDeliveryOptionsViewModel_Factory create(Provider<CoreUserProfileHelper> provider, Provider<DateFormatter> provider2, Provider<CheckoutUtility> provider3, Provider<CheckoutFirebaseRCManager> provider4, Provider<CheckoutSelectedZoneDataSourceHelper> provider5, Provider<CheckoutZoneManagerHelper> provider6, Provider<ShippingRepository> provider7, Provider<PromiseIdExpiryUseCase> provider8, Provider<DeliveryMethodUseCase> provider9, Provider<HeadersHelper> provider10, Provider<CheckoutBaseUrlUtilHelper> provider11, Provider<CheckoutSharedPrefsHelper> provider12, Provider<ShippingAnalyticsHelper> provider13, Provider<CheckoutFireStoreHelper> provider14, Provider<CheckoutLibraryHelper> provider15, Provider<CheckoutFeatureFlagHelper> provider16) {
        return new ShippingDeliveryOptionsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Builds the view model directly from ready values, with no providers involved. The argument
     * order matches the view model constructor: CoreUserProfileHelper first through
     * CheckoutFeatureFlagHelper sixteenth.
     */
    public static ShippingDeliveryOptionsViewModel newInstance(CoreUserProfileHelper coreUserProfileHelper, DateFormatter dateFormatter, CheckoutUtility checkoutUtility, CheckoutFirebaseRCManager checkoutFirebaseRCManager, CheckoutSelectedZoneDataSourceHelper checkoutSelectedZoneDataSourceHelper, CheckoutZoneManagerHelper checkoutZoneManagerHelper, ShippingRepository shippingRepository, PromiseIdExpiryUseCase promiseIdExpiryUseCase, DeliveryMethodUseCase deliveryMethodUseCase, HeadersHelper headersHelper, CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, ShippingAnalyticsHelper shippingAnalyticsHelper, CheckoutFireStoreHelper checkoutFireStoreHelper, CheckoutLibraryHelper checkoutLibraryHelper, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
        return new ShippingDeliveryOptionsViewModel(coreUserProfileHelper, dateFormatter, checkoutUtility, checkoutFirebaseRCManager, checkoutSelectedZoneDataSourceHelper, checkoutZoneManagerHelper, shippingRepository, promiseIdExpiryUseCase, deliveryMethodUseCase, headersHelper, checkoutBaseUrlUtilHelper, checkoutSharedPrefsHelper, shippingAnalyticsHelper, checkoutFireStoreHelper, checkoutLibraryHelper, checkoutFeatureFlagHelper);
    }

    @Override
    public ShippingDeliveryOptionsViewModel get() {
        // Calls each provider's get exactly once per call, left to right in argument order, as
        // Java evaluates arguments. A provider that creates objects yields a fresh one for each
        // view model, while a provider that returns a shared instance yields that same object
        // every time. An exception from any provider stops the call before the view model is
        // constructed.
        return newInstance(this.coreUserProfileHelperProvider.get(), this.dateFormatterProvider.get(), this.checkoutUtilityProvider.get(), this.checkoutFirebaseHelperProvider.get(), this.zoneDataSourceHelperProvider.get(), this.zoneManagerHelperProvider.get(), this.shippingRepositoryProvider.get(), this.promiseIdExpiryUseCaseProvider.get(), this.deliveryMethodUseCaseProvider.get(), this.headersHelperProvider.get(), this.checkoutBaseUrlUtilHelperProvider.get(), this.checkoutSharedPrefsHelperProvider.get(), this.shippingAnalyticsHelperProvider.get(), this.checkoutFireStoreHelperProvider.get(), this.selectedZoneDataSourceProvider.get(), this.checkoutFeatureFlagHelperProvider.get());
    }
}
