/*
 * Sends one page checkout analytics to the shared analytics helper. trackEvent and trackAction
 * each build a new ContextData from fixed page labels, the caller's extra data and the injected
 * profile, prefs, utility and session helpers, then pass its getContextData() map on with the
 * Omniture provider. The two Firebase overloads hand their arguments straight through, and
 * non-fatal reports go to the logger helper instead. The class keeps nothing beyond its injected
 * collaborators.
 */
package com.welderel.checkout.onepagecheckout.analytics.helper

import android.os.Bundle
import com.welderel.checkout.base.analytic.ContextData
import com.welderel.checkout.base.analytic.TrackingProvider
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import core.mobile.session.common.CoreUserProfileHelper
import java.util.Locale

class OnePageAnalyticsRepository(
    private val analyticsRepository: CheckoutAnalyticsRepositoryHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val checkoutLoggerHelper: CheckoutLoggerHelper,
    private val checkoutUtility: CheckoutUtility,
    private val checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface,
) {

    /**
     * Sets pageName and appSection both to "checkout: one_page_checkout" and keeps pageType in
     * upper case as "ONE_PAGE_CHECKOUT"; trackAction below sends different values for the last
     * two.
     */
    fun trackEvent(
        eventName: String, contextData: HashMap<String, Any>
    ) {
        // Lowercasing these literals leaves them as written, since they hold no capital letters.
        val contextDataMapper = ContextData(
            pageName = "checkout: one_page_checkout".lowercase(Locale.getDefault()),
            pageType = "ONE_PAGE_CHECKOUT",
            appSection = "checkout: one_page_checkout".lowercase(Locale.getDefault()),
            otherTrackingData = contextData,
            coreUserProfileHelper = coreUserProfileHelper,
            checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
            checkoutUtility = checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository
        )

        analyticsRepository.trackData(
            eventName = eventName,
            trackingData = contextDataMapper.getContextData(),
            trackingProvider = TrackingProvider.Omniture
        )
    }

    /**
     * Unlike trackEvent, pageType and appSection are both lowercased here, so each is sent as
     * "one_page_checkout", and appSection has no "checkout: " prefix.
     */
    fun trackAction(actionName: String, contextData: Map<String, Any>) {

        // A HashMap (including LinkedHashMap) passes the cast below as is. Any other Map, such as
        // one from emptyMap(), is copied into a new HashMap so its entries are still sent.
        val contextDataMapper = ContextData(
            pageName = "checkout: one_page_checkout".lowercase(Locale.getDefault()),
            pageType = "ONE_PAGE_CHECKOUT".lowercase(Locale.getDefault()),
            appSection = "ONE_PAGE_CHECKOUT".lowercase(Locale.getDefault()),
            otherTrackingData = contextData as? HashMap ?: HashMap(contextData),
            coreUserProfileHelper = coreUserProfileHelper,
            checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
            checkoutUtility = checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository
        )

        // Routed to the helper's trackAction, where trackEvent uses trackData.
        analyticsRepository.trackAction(
            actionName = actionName,
            trackingData = contextDataMapper.getContextData(),
            trackingProvider = TrackingProvider.Omniture
        )
    }

    fun logEventInFirebase(firebaseEventName: String, bundle: Bundle) {
        analyticsRepository.logEventInFirebase(
            firebaseEventName = firebaseEventName,
            bundle = bundle
        )
    }


    /**
     * The default empty map lets a caller log an event by name alone; any map given is passed on
     * as is.
     */
    fun logEventInFirebase(
        eventName: String,
        trackingData: HashMap<String, Any> = hashMapOf()
    ) {
        analyticsRepository.logEventInFirebase(
            eventName = eventName,
            trackingData = trackingData
        )
    }

    /**
     * Reports through the logger's e() with a new Error whose message is the tag and message
     * joined by a space, so tag "Prepare" and message "timeout" give "Prepare timeout"; the
     * analytics helper is not called.
     */
    fun logNonFatalEventInFirebase(
        tag: String, message: String
    ) {
        checkoutLoggerHelper.e(
            tag = tag,
            message = message,
            exception = Error("$tag $message")
        )
    }

}
