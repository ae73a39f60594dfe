/*
 * Forwards cart analytics calls to CheckoutAnalyticsRepositoryHelper. Firebase logging passes
 * through unchanged. For trackAction and trackEvent, it first wraps the page details and caller
 * data in a ContextData built with the profile, prefs, utility and session collaborators. It then
 * sends that ContextData's getContextData() result to the Omniture provider. No state changes
 * between calls.
 */
package com.welderel.checkout.cart.analytics.helper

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

class CartAnalyticsRepository(
    private val repositoryHelper: CheckoutAnalyticsRepositoryHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val checkoutUtility: CheckoutUtility,
    private val checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface
    ){

    /**
     * Passes the event name and map straight to the helper with no page enrichment.
     */
    fun logEventInFirebase(
        eventName: String,
        contextData: HashMap<String, Any>
    ){
        repositoryHelper.logEventInFirebase(eventName,contextData)
    }

    /**
     * The same page data goes to ContextData in three forms: the page name, the enum's name and
     * its toString(), all lowercased with the device's default locale. For example, a page name of
     * "Cart" becomes "cart".
     */
    fun trackAction(
        actionName: String,
        currentPageName: String,
        pageType: CheckoutAnalyticsPageName,
        contextData: HashMap<String, Any?>
    ){
        // The cast to HashMap<String, Any> is unchecked because generics are erased. Null values
        // in contextData therefore still reach ContextData.
        val data =  ContextData(
        currentPageName.lowercase(Locale.getDefault()),
            pageType.name.lowercase(Locale.getDefault()),
            pageType.toString().lowercase(Locale.getDefault()),
         contextData as HashMap<String, Any>,
         coreUserProfileHelper = coreUserProfileHelper,
         checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
         checkoutUtility = checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository
            )
        // Actions are routed through trackAction, whereas events below go through trackData.
        repositoryHelper.trackAction(
            actionName = actionName,trackingData = data.getContextData(),
            trackingProvider = TrackingProvider.Omniture
        )
    }

    fun trackEvent(
        eventName: String,
        currentPageName: String,
        pageType: CheckoutAnalyticsPageName,
        contextData: HashMap<String, Any?>
    ){

        // Unlike trackAction, the second argument keeps the enum name's original case. The third
        // argument repeats the lowercased page name rather than using pageType.toString().
        val data =   ContextData(
        currentPageName.lowercase(Locale.getDefault()),
            pageType.name,
        currentPageName.lowercase(Locale.getDefault()),
         contextData as HashMap<String, Any>,
         coreUserProfileHelper = coreUserProfileHelper,
         checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
         checkoutUtility = checkoutUtility,
            checkoutSessionDataRepository = checkoutSessionDataRepository)
        // Sends the enriched map as an event to Omniture.
        repositoryHelper.trackData(
            eventName = eventName,trackingData = data.getContextData(),
            trackingProvider = TrackingProvider.Omniture
        )
    }

    /**
     * This Bundle overload is for callers that already hold Android Bundle parameters. It forwards
     * as-is.
     */
    fun logEventInFirebase(
        eventName: String,
        bundle: Bundle
    ){
        repositoryHelper.logEventInFirebase(eventName,bundle)
    }

}
