/*
 * Builds OnePageCheckoutViewModel instances for Dagger from twelve providers, one for each
 * constructor dependency. create or the constructor stores the providers. Each get() call pulls
 * one value from every provider, casts it to the expected type and hands all twelve to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready dependencies, bypassing the providers.
 */
package com.welderel.checkout.onepagecheckout.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.utils.headers.HeadersHelper;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.base.helper.CheckoutLibraryHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.utils.PelroDorManager;
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsHelper;
import com.welderel.checkout.onepagecheckout.api.OnePageRepository;
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface;
import com.welderel.checkout.payment.repositories.PaymentsRepository;

import core.mobile.common.DateFormatter;

public final class OnePageCheckoutViewModel_Factory implements Factory {
    /**
     * Fields are declared alphabetically, but the constructor fills them in the view model's
     * parameter order, so reordering either side must keep the two mappings aligned.
     */
    private final Provider cardinalRepositoryProvider;
    private final Provider checkoutBaseUrlUtilHelperProvider;
    private final Provider checkoutFeatureFlagHelperProvider;
    private final Provider checkoutFirebaseHelperProvider;
    private final Provider checkoutLibraryHelperProvider;
    private final Provider checkoutSharedPrefsHelperProvider;
    private final Provider dateFormatterProvider;
    private final Provider headersHelperProvider;
    private final Provider onePageAnalyticsHelperProvider;
    private final Provider onePageRepositoryProvider;
    private final Provider paymentsRepositoryProvider;
    private final Provider pelroDorManagerProvider;

    /**
     * Parameter position defines meaning: the repository comes first, then payments, cardinal,
     * library helper, firebase RC manager, feature flag helper, headers, PelroDor manager,
     * analytics, shared prefs, date formatter and base URL helper. Swapping two providers of
     * different types would only surface as a ClassCastException in get().
     */
    public OnePageCheckoutViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        this.onePageRepositoryProvider = provider;
        this.paymentsRepositoryProvider = provider2;
        this.cardinalRepositoryProvider = provider3;
        this.checkoutLibraryHelperProvider = provider4;
        this.checkoutFirebaseHelperProvider = provider5;
        this.checkoutFeatureFlagHelperProvider = provider6;
        this.headersHelperProvider = provider7;
        this.pelroDorManagerProvider = provider8;
        this.onePageAnalyticsHelperProvider = provider9;
        this.checkoutSharedPrefsHelperProvider = provider10;
        this.dateFormatterProvider = provider11;
        this.checkoutBaseUrlUtilHelperProvider = provider12;
    }

    /**
     * Static entry point that takes the same arguments as the constructor, one for one. It adds no
     * checks, so null providers are stored as given and fail only when get() dereferences them.
     */
    public static OnePageCheckoutViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        return new OnePageCheckoutViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Arguments are forwarded in the order the view model constructor declares them, so this
     * signature must change together with that constructor.
     */
    public static OnePageCheckoutViewModel newInstance(OnePageRepository onePageRepository, PaymentsRepository paymentsRepository, CardinalRepositoryInterface cardinalRepositoryInterface, CheckoutLibraryHelper checkoutLibraryHelper, CheckoutFirebaseRCManager checkoutFirebaseRCManager, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper, HeadersHelper headersHelper, PelroDorManager pelroDorManager, OnePageAnalyticsHelper onePageAnalyticsHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, DateFormatter dateFormatter, CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper) {
        return new OnePageCheckoutViewModel(onePageRepository, paymentsRepository, cardinalRepositoryInterface, checkoutLibraryHelper, checkoutFirebaseRCManager, checkoutFeatureFlagHelper, headersHelper, pelroDorManager, onePageAnalyticsHelper, checkoutSharedPrefsHelper, dateFormatter, checkoutBaseUrlUtilHelper);
    }

    /**
     * Creates a new view model on every call. Whether its dependencies are new or shared depends
     * on how each provider is scoped, and each provider is asked once per call, in the view
     * model's parameter order.
     */
    @Override
    public OnePageCheckoutViewModel get() {
        return newInstance((OnePageRepository) this.onePageRepositoryProvider.get(), (PaymentsRepository) this.paymentsRepositoryProvider.get(), (CardinalRepositoryInterface) this.cardinalRepositoryProvider.get(), (CheckoutLibraryHelper) this.checkoutLibraryHelperProvider.get(), (CheckoutFirebaseRCManager) this.checkoutFirebaseHelperProvider.get(), (CheckoutFeatureFlagHelper) this.checkoutFeatureFlagHelperProvider.get(), (HeadersHelper) this.headersHelperProvider.get(), (PelroDorManager) this.pelroDorManagerProvider.get(), (OnePageAnalyticsHelper) this.onePageAnalyticsHelperProvider.get(), (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get(), (DateFormatter) this.dateFormatterProvider.get(), (CheckoutBaseUrlUtilHelper) this.checkoutBaseUrlUtilHelperProvider.get());
    }
}
