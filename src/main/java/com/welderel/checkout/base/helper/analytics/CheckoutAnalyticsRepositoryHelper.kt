/*
 * Declares the analytics calls checkout code makes: named events and actions sent to a chosen
 * tracking provider, plus direct Firebase logging from either a map or a Bundle.
 */
package com.welderel.checkout.base.helper.analytics

import android.os.Bundle
import com.welderel.checkout.base.analytic.TrackingProvider

interface CheckoutAnalyticsRepositoryHelper {

    /**
     * The provider defaults to TrackingProvider.All when callers omit it.
     */
    fun trackData(
        eventName: String,
        trackingData: HashMap<String, Any>,
        trackingProvider: TrackingProvider = TrackingProvider.All
    )

    fun trackAction(
        actionName: String,
        trackingData: HashMap<String, Any>,
        trackingProvider: TrackingProvider = TrackingProvider.All
    )

    fun logEventInFirebase(eventName: String, trackingData: HashMap<String, Any>)

    fun logEventInFirebase(firebaseEventName: String, bundle: Bundle)
}
