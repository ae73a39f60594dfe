/*
 * Forwards payment-screen analytics to the shared checkout analytics helper. Firebase events pass
 * straight through. Omniture actions and events are first wrapped in a ContextData built from the
 * page name, a fixed payment sub-channel and the injected profile, preferences, utility and
 * session objects, and the map from its getContextData() is what gets sent. Non-fatal reports go
 * to the logger instead. The class keeps no mutable state between calls.
 */
package com.welderel.checkout.payment.analytics.helper

import com.welderel.checkout.base.analytic.ContextData
import com.welderel.checkout.base.analytic.TrackingProvider
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import core.mobile.session.common.CoreUserProfileHelper
import java.util.Locale

class PaymentsAnalyticsRepository(
    private val analyticsRepository: CheckoutAnalyticsRepositoryHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val checkoutLoggerHelper: CheckoutLoggerHelper,
    private val checkoutUtility: CheckoutUtility,
    private val checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface
) {

    fun logEventInFirebase(eventName: String, trackingData: HashMap<String, Any?>) {
        // The cast is unchecked at runtime, so any null values in trackingData are passed on
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        analyticsRepository.logEventInFirebase(eventName, trackingData as HashMap<String, Any>)
    }

    fun logNonFatalEventInFirebase(tag: String, message: String) {
        // The Error is only constructed, not thrown, and carries "tag:message" as its text.
        checkoutLoggerHelper.e(tag, message, Error("$tag:$message"))
    }

    fun trackAction(actionName: String, currentPageName: String, contextData: HashMap<String, Any?>) {
        // Channel and page name are both the current page name lowercased with the default locale;
        // for example, "Payment" gives "payment".
        val eventChannel: String = currentPageName.lowercase(Locale.getDefault())
        // Lowercase here, whereas trackEvent sends "PAYMENT" in uppercase.
        val eventSubChannel: String = "payment"
        val eventPageName: String = currentPageName.lowercase(Locale.getDefault())

        val trackingData = ContextData(
            eventPageName,
            eventSubChannel,
            eventChannel,
            @Suppress("UNCHECKED_CAST") (contextData as HashMap<String, Any>),
            coreUserProfileHelper,
            checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
            checkoutUtility = checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository
        )

        // Sent to Omniture as an action, using the map that ContextData builds rather than
        // contextData directly.
        analyticsRepository.trackAction(actionName, trackingData.getContextData(), TrackingProvider.Omniture)
    }

    fun trackEvent(eventName: String, currentPageName: String, contextData: HashMap<String, Any?>) {
        val eventChannel: String = currentPageName.lowercase(Locale.getDefault())
        val eventSubChannel: String = "PAYMENT"
        val eventPageName: String = currentPageName.lowercase(Locale.getDefault())

        val trackingData = ContextData(
            eventPageName,
            eventSubChannel,
            eventChannel,
            @Suppress("UNCHECKED_CAST") (contextData as HashMap<String, Any>),
            coreUserProfileHelper,
            checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
            checkoutUtility = checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository
        )

        // Uses the same ContextData build as trackAction, but is delivered through trackData
        // instead of trackAction.
        analyticsRepository.trackData(eventName, trackingData.getContextData(), TrackingProvider.Omniture)
    }

}
