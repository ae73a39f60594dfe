/*
 * Reports saved-card screen events to analytics: three methods log directly to a Firebase
 * Analytics instance fetched once at construction and reused for every call, while
 * trackUserInteractionEvent hands an ExpressActionEvent to the injected tracker. Error events are
 * lowercased and their url is trimmed; personal-data events pass their values through unchanged.
 */
package com.solvelia.ui.myaccount.mycards.analytics

import analytics2.AnalyticsEventType
import analytics2.AnalyticsService
import analytics2.ExpressActionEvent
import analytics2.Marker
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.solvelia.ui.myaccount.mycards.constants.MyCardsConstants.MAX_LENGTH_ANALYTICS
import androidx.core.os.bundleOf
import android.os.Bundle
import javax.inject.Inject

class MyCardsAnalyticsManager @Inject constructor(
    val eventTracker: Marker
) {

    private var firebaseAnalytics: FirebaseAnalytics

    init {
        firebaseAnalytics = Firebase.analytics
    }

    fun logErrorEvents(
        action: String,
        layer: String,
        label: String,
        codigo: String,
        backendLabel: String? = null,
        url: String? = null,
        httpMethod: String? = null
    ) {
        firebaseAnalytics.logEvent(
            "user_interaction_error",
            Bundle().apply {
                putString("action", action.lowercase())
                putString("layer", layer.lowercase())
                putString("label", label.lowercase())
                putString("codigo", codigo.lowercase())
                // A null optional argument adds no key at all, so the event carries only the
                // parameters that were supplied.
                backendLabel?.let { putString("backend_label", it.lowercase()) }
                // Long URLs are cut to the analytics length limit
                url?.let {
                    putString(
                        "url",
                        if (it.length < MAX_LENGTH_ANALYTICS) {
                            it.lowercase()
                        } else {
                            it.lowercase().take(MAX_LENGTH_ANALYTICS)
                        }
                    )
                }
                httpMethod?.let { putString("http_method", it.lowercase()) }
            }
        )
    }

    fun logPersonalDataModalEvent(
        eventName: AnalyticsEventType,
        layer: String,
        docMissing: String,
        phoneMissing: String
    ) {
        // Unlike in logErrorEvents, these values are not lowercased.
        firebaseAnalytics.logEvent(
            eventName.eventName,
            Bundle().apply {
                putString("layer", layer)
                putString("doc_missing", docMissing)
                putString("phone_missing", phoneMissing)
            }
        )
    }

    fun logUpdatePersonalData(
        label: String? = null,
        layer: String? = null,
        eventName: String
    ) {
        // bundleOf keeps a null label or layer as a key mapped to null instead of leaving it out.
        firebaseAnalytics.logEvent(
            eventName,
            bundleOf("label" to label, "layer" to layer)
        )
    }

    /**
     * The injected Marker must be an AnalyticsService at runtime; otherwise the cast throws
     * ClassCastException.
     */
    fun trackUserInteractionEvent(userInteractionActionModel: ExpressActionEvent) {
        (eventTracker as AnalyticsService).trackUserActivity(userInteractionActionModel)
    }
}
