/*
 * Wraps CheckoutAnalyticsRepositoryHelper for the order-confirmation screen. Firebase events pass
 * straight through. trackAction and trackEvent first wrap the context map in a ContextData
 * together with the user profile, shared prefs, utility and session repository, then send
 * getContextData() to the Omniture tracking provider.
 */
package com.welderel.checkout.ocp.analytics.helper

import android.os.Bundle
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.analytic.ContextData
import com.welderel.checkout.base.analytic.TrackingProvider
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.analytics.CheckoutAnalyticsRepositoryHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import core.mobile.session.common.CoreUserProfileHelper
import java.util.HashMap
import java.util.Locale

class OrderConfirmationAnalyticsRepository(
    private val analyticsRepository: CheckoutAnalyticsRepositoryHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val checkoutUtility: CheckoutUtility,
    private val checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface
) {

    fun logEventInFirebase(firebaseEventName: String, bundle: Bundle) {
        analyticsRepository.logEventInFirebase(firebaseEventName, bundle)
    }

    /**
     * Action names pass through unchanged. The page name and the pageType string are lowercased
     * with the device default locale, and the lowercased pageType fills both the second and third
     * ContextData arguments.
     */
    fun trackAction(actionName: String, currentPageName: String, pageType: CheckoutAnalyticsPageName, contextData: HashMap<String, Any>) {
        val data: ContextData = ContextData(
            currentPageName.lowercase(Locale.getDefault()),
            pageType.toString().lowercase(Locale.getDefault()),
            pageType.toString().lowercase(Locale.getDefault()),
            contextData,
            coreUserProfileHelper,
            checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
            checkoutUtility = checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository
        )
        analyticsRepository.trackAction(actionName, data.getContextData(), TrackingProvider.Omniture)
    }

    /**
     * Unlike trackAction, the second argument is pageType.name without lowercasing and the third
     * is the lowercased page name. The result goes through trackData rather than trackAction.
     */
    fun trackEvent(eventName: String, currentPageName: String, pageType: CheckoutAnalyticsPageName, contextData: HashMap<String, Any>) {
        val data: ContextData = ContextData(
            currentPageName.lowercase(Locale.getDefault()),
            pageType.name,
            currentPageName.lowercase(Locale.getDefault()),
            contextData,
            coreUserProfileHelper,
            checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
            checkoutUtility = checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository
        )
        analyticsRepository.trackData(eventName, data.getContextData(), TrackingProvider.Omniture)
    }
}
