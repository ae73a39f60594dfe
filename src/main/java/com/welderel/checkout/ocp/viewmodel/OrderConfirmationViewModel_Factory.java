/*
 * Builds OrderConfirmationViewModel instances from twelve providers. Eleven dependencies are
 * passed to the view model's constructor through newInstance. The twelfth, the VassEventApiSender,
 * is set afterwards through OrderConfirmationViewModel_MembersInjector. Callers either use create
 * to wrap a fixed set of providers and call get for each new view model, or call newInstance
 * directly with ready-made dependencies. In that second case they must set the sender themselves,
 * because newInstance never does.
 */
package com.welderel.checkout.ocp.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.welderel.base.utils.headers.HeadersHelper;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.ocp.analytics.helper.OrderConfirmationAnalyticsHelper;
import com.welderel.checkout.ocp.api.VassEventApiSender;
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper;

import core.mobile.common.DateFormatter;
import core.mobile.order.api.OrderConfirmationRepository;
import core.mobile.session.api.CatalystAuthRepository;
import core.mobile.session.common.CoreUserProfileHelper;

public final class OrderConfirmationViewModel_Factory implements Factory<OrderConfirmationViewModel> {
    /**
     * One provider per dependency. Each get call asks every provider again, so each provider's own
     * scope decides whether view models share an instance or each receives a fresh one.
     */
    private final Provider<CatalystAuthRepository> catalystAuthRepositoryProvider;
    private final Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider;
    private final Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider;
    private final Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider;
    private final Provider<CheckoutUtility> checkoutUtilityProvider;
    private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<HeadersHelper> headersHelperProvider;
    private final Provider<OrderConfirmationAnalyticsHelper> orderConfirmationAnalyticsHelperProvider;
    private final Provider<OrderConfirmationRepository> orderConfirmationRepositoryProvider;
    private final Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider;
    private final Provider<VassEventApiSender> vassEventApiSenderProvider;

    /**
     * Parameters are bound to fields by name, not by position. The parameter order here, which
     * differs from the field declaration order, is the order that create and any caller must
     * follow.
     */
    public OrderConfirmationViewModel_Factory(Provider<OrderConfirmationRepository> orderConfirmationRepositoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CatalystAuthRepository> catalystAuthRepositoryProvider, Provider<HeadersHelper> headersHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider, Provider<OrderConfirmationAnalyticsHelper> orderConfirmationAnalyticsHelperProvider, Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider, Provider<DateFormatter> dateFormatterProvider, Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider, Provider<VassEventApiSender> vassEventApiSenderProvider) {
        this.orderConfirmationRepositoryProvider = orderConfirmationRepositoryProvider;
        this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
        this.checkoutFirebaseHelperProvider = checkoutFirebaseHelperProvider;
        this.checkoutUtilityProvider = checkoutUtilityProvider;
        this.catalystAuthRepositoryProvider = catalystAuthRepositoryProvider;
        this.headersHelperProvider = headersHelperProvider;
        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider;
        this.orderConfirmationAnalyticsHelperProvider = orderConfirmationAnalyticsHelperProvider;
        this.sessionCiamAnalyticsHelperProvider = sessionCiamAnalyticsHelperProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider;
        this.vassEventApiSenderProvider = vassEventApiSenderProvider;
    }

    /**
     * Static entry point that only forwards to the constructor, passing the providers in the same
     * order.
     */
    public static OrderConfirmationViewModel_Factory create(Provider<OrderConfirmationRepository> orderConfirmationRepositoryProvider, Provider<CoreUserProfileHelper> coreUserProfileHelperProvider, Provider<CheckoutFirebaseRCManager> checkoutFirebaseHelperProvider, Provider<CheckoutUtility> checkoutUtilityProvider, Provider<CatalystAuthRepository> catalystAuthRepositoryProvider, Provider<HeadersHelper> headersHelperProvider, Provider<CheckoutSharedPrefsHelper> checkoutSharedPrefsHelperProvider, Provider<OrderConfirmationAnalyticsHelper> orderConfirmationAnalyticsHelperProvider, Provider<SessionCiamAnalyticsHelper> sessionCiamAnalyticsHelperProvider, Provider<DateFormatter> dateFormatterProvider, Provider<CheckoutBaseUrlUtilHelper> checkoutBaseUrlUtilHelperProvider, Provider<VassEventApiSender> vassEventApiSenderProvider) {
        return new OrderConfirmationViewModel_Factory(orderConfirmationRepositoryProvider, coreUserProfileHelperProvider, checkoutFirebaseHelperProvider, checkoutUtilityProvider, catalystAuthRepositoryProvider, headersHelperProvider, checkoutSharedPrefsHelperProvider, orderConfirmationAnalyticsHelperProvider, sessionCiamAnalyticsHelperProvider, dateFormatterProvider, checkoutBaseUrlUtilHelperProvider, vassEventApiSenderProvider);
    }

    /**
     * Takes the eleven constructor dependencies but no VassEventApiSender. A view model built here
     * has no sender until OrderConfirmationViewModel_MembersInjector.injectVassEventApiSender is
     * called on it.
     */
    public static OrderConfirmationViewModel newInstance(OrderConfirmationRepository orderConfirmationRepository, CoreUserProfileHelper coreUserProfileHelper, CheckoutFirebaseRCManager checkoutFirebaseRCManager, CheckoutUtility checkoutUtility, CatalystAuthRepository catalystAuthRepository, HeadersHelper headersHelper, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, OrderConfirmationAnalyticsHelper orderConfirmationAnalyticsHelper, SessionCiamAnalyticsHelper sessionCiamAnalyticsHelper, DateFormatter dateFormatter, CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper) {
        return new OrderConfirmationViewModel(orderConfirmationRepository, coreUserProfileHelper, checkoutFirebaseRCManager, checkoutUtility, catalystAuthRepository, headersHelper, checkoutSharedPrefsHelper, orderConfirmationAnalyticsHelper, sessionCiamAnalyticsHelper, dateFormatter, checkoutBaseUrlUtilHelper);
    }

    /**
     * Builds a new view model on every call and never caches one.
     */
    @Override
    public OrderConfirmationViewModel get() {
        // The providers are read in the constructor's parameter order. Each result is cast to its
        // declared type before being passed on.
        OrderConfirmationViewModel newInstance = newInstance((OrderConfirmationRepository) this.orderConfirmationRepositoryProvider.get(), (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get(), (CheckoutFirebaseRCManager) this.checkoutFirebaseHelperProvider.get(), (CheckoutUtility) this.checkoutUtilityProvider.get(), (CatalystAuthRepository) this.catalystAuthRepositoryProvider.get(), (HeadersHelper) this.headersHelperProvider.get(), (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get(), (OrderConfirmationAnalyticsHelper) this.orderConfirmationAnalyticsHelperProvider.get(), (SessionCiamAnalyticsHelper) this.sessionCiamAnalyticsHelperProvider.get(), (DateFormatter) this.dateFormatterProvider.get(), (CheckoutBaseUrlUtilHelper) this.checkoutBaseUrlUtilHelperProvider.get());
        // The sender is injected only after construction finishes, so code running inside the view
        // model's constructor cannot yet see the injected sender. If this provider throws, the
        // view model already built is discarded and the exception reaches the caller.
        OrderConfirmationViewModel_MembersInjector.injectVassEventApiSender(newInstance, (VassEventApiSender) this.vassEventApiSenderProvider.get());
        return newInstance;
    }
}
