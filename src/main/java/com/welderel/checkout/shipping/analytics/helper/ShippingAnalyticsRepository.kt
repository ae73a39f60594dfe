/*
 * Sends shipping-flow analytics through CheckoutAnalyticsRepositoryHelper. Firebase events go
 * straight to the helper. Omniture actions and events are first wrapped in a ContextData built
 * from the page name, the page type and the injected profile, prefs, utility and session helpers,
 * and that object's getContextData() map is what gets sent. The class keeps no state of its own
 * beyond these collaborators.
 */
package com.welderel.checkout.shipping.analytics.helper

import android.os.Bundle

import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.analytic.ContextData
import com.welderel.checkout.base.analytic.TrackingProvider
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility

import core.mobile.session.common.CoreUserProfileHelper

import java.util.Locale

class ShippingAnalyticsRepository(
    private val repositoryHelper: CheckoutAnalyticsRepositoryHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val checkoutUtility: CheckoutUtility,
    private val checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface
) {

    /**
     * The default empty map logs the event with no parameters.
     */
    fun logEventInFirebase(eventName: String, trackingData: HashMap<String, Any> = hashMapOf()) {
        repositoryHelper.logEventInFirebase(eventName, trackingData)
    }

    fun trackAction(
        actionName: String,
        currentPageName: String,
        pageType: CheckoutAnalyticsPageName,
        contextData: HashMap<String, Any?>
    ) {
        // ContextData gets the page name, pageType.name and pageType.toString(), all lowercased
        // with the device's default locale.
        val data = ContextData(
            currentPageName.lowercase(Locale.getDefault()),
            pageType.name.lowercase(Locale.getDefault()),
            pageType.toString().lowercase(Locale.getDefault()),
            // The helpers build maps with nullable values; the tracking data takes them as they are.
            @Suppress("UNCHECKED_CAST") (contextData as HashMap<String, Any>),
            coreUserProfileHelper,
            checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
            checkoutUtility = checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository
        )
        repositoryHelper.trackAction(
            actionName = actionName,
            trackingData = data.getContextData(),
            trackingProvider = TrackingProvider.Omniture
        )
    }

    fun trackEvent(
        eventName: String,
        currentPageName: String,
        pageType: CheckoutAnalyticsPageName,
        contextData: HashMap<String, Any?>
    ) {
        // Unlike trackAction, this passes pageType.name unlowercased and repeats the lowercased
        // page name in third place. The result goes to trackData rather than trackAction.
        val data = ContextData(
            currentPageName.lowercase(Locale.getDefault()),
            pageType.name,
            currentPageName.lowercase(Locale.getDefault()),
            // The helpers build maps with nullable values; the tracking data takes them as they are.
            @Suppress("UNCHECKED_CAST") (contextData as HashMap<String, Any>),
            coreUserProfileHelper,
            checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
            checkoutUtility = checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository
        )
        repositoryHelper.trackData(
            eventName = eventName,
            trackingData = data.getContextData(),
            trackingProvider = TrackingProvider.Omniture
        )
    }

    /**
     * This overload takes a ready-made Bundle instead of a map.
     */
    fun logEventInFirebase(firebaseEventName: String, bundle: Bundle) {
        repositoryHelper.logEventInFirebase(firebaseEventName, bundle)
    }
}
