/*
 * Wraps AddressAnalyticsManager as a thin facade. Every method passes its arguments straight to a
 * manager method, and only logEvent does anything else, writing a debug log line first. The
 * default parameter values declared here let callers leave out the popup action and subLayer and
 * most user-interaction fields. The injected manager is the only state, and the calls need no
 * fixed order.
 */
package com.solvelia.addressv2.newAddressAnalytics

import analytics2.AddressClickEvent
import analytics2.ExpressActionEvent
import android.app.Activity
import android.os.Bundle
import timber.log.Timber

class AddressAnalyticsHelper constructor(
    private val addressAnalyticsManager: AddressAnalyticsManager,
){
    /**
     * All seven String arguments are passed by position, so swapping two of them would still
     * compile and send a mislabelled error event.
     */
    fun logErrorEvents(
        action: String,
        layer: String,
        label: String,
        codigo: String,
        backendLabel: String,
        url: String,
        httpMethod: String
    ) {
        addressAnalyticsManager.logErrorEvents(action, layer, label, codigo, backendLabel, url, httpMethod)
    }

    /**
     * Writes the event name and bundle to the debug log before forwarding them unchanged.
     */
    fun logEvent(eventName: String, bundle: Bundle) {
        Timber.tag("Firebase Analytics: ").d("Event: $eventName\nParams: $bundle")
        addressAnalyticsManager.logEvent(eventName, bundle)
    }

    fun logScreenView(activity: Activity?, screenName: String) {
        addressAnalyticsManager.logScreenView(activity, screenName)
    }

    /**
     * action and subLayer default to empty strings rather than null, so the manager always gets a
     * non-null value for them.
     */
    fun logSelectPopupEvent(
        name: String,
        action: String = "",
        layer: String,
        label: String,
        subLayer: String = ""
    ) {
        addressAnalyticsManager.logSelectPopupEvent(name, action, layer, label, subLayer)
    }

    /**
     * The defaults are mixed: eventName, dateSlot, timeSlot, sellerId, paymentMethod and
     * paymentInterface default to "", and the rest default to null.
     */
    fun logUserInteractionEvent(
        action: String,
        layer: String,
        label: String,
        orderNumber: String? = null,
        subLayer: String? = null,
        shippingType: String? = null,
        lineItemSku: String? = null,
        lineItemName: String? = null,
        shippingNumber: String? = null,
        region: String? = null,
        categoryCmr: String? = null,
        pointsCmr: Long? = null,
        eventName: String? = "",
        dateSlot: String? = "",
        timeSlot: String? = "",
        sellerId: String? = "",
        paymentMethod: String? = "",
        paymentInterface: String? = "",
        orderStatus: String? = null,
        businessUnit: String? = null,
        section: String? = null,
        vendorCategory: String? = null,
        windowId: String? = null,
        isActive: Boolean? = null,
        isRestricted: Boolean? = null,
    ){
        // The 25 arguments are positional and must follow the manager's parameter order; most are
        // nullable Strings, so a wrong order still compiles.
        addressAnalyticsManager.logUserInteractionEvent(
            action, layer, label, orderNumber, subLayer, shippingType,
            lineItemSku, lineItemName, shippingNumber, region, categoryCmr,
            pointsCmr, eventName, dateSlot, timeSlot, sellerId, paymentMethod,
            paymentInterface, orderStatus, businessUnit, section, vendorCategory,
            windowId, isActive, isRestricted
        )
    }

    fun logViewPopupEvent(name: String, layer: String, subLayer: String = "") {
        addressAnalyticsManager.logViewPopupEvent(name, layer, subLayer)
    }

    /**
     * Sent to the manager's trackUserInteractionEvent, whose name differs from this method's.
     */
    fun trackUserInteractionActionClick(userInteractionActionModel: ExpressActionEvent){
        addressAnalyticsManager.trackUserInteractionEvent(userInteractionActionModel)
    }

    fun trackUserInteractionAddressClick(addressChangeClick: AddressClickEvent){
        addressAnalyticsManager.trackUserInteractionAddressClick(addressChangeClick)
    }
}
