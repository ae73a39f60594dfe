/*
 * Sends one event either to Firebase Analytics, as a Bundle built by BundleConverter, or to Adobe
 * Edge, as an XDM map wrapped in an Edge request event dispatched through MobileCore. The Edge
 * path copies the caller's data, adds event type, name, a session id kept in checkout preferences
 * and a page-view count. It drops the event with a warning if the schema or the request data ends
 * up empty. A LatestEventLogger is registered under the event's id so that the Edge response gets
 * logged.
 */
package app.tracking

import app.address.util.logDebug
import app.ui5.AdobeLogger
import com.adobe.marketing.mobile.CompletionCallbacksManager
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.util.EventDataUtils
import com.adobe.marketing.mobile.util.MapUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvelia.database.prefrences.IPrefrenceHelper
import java.util.Collections
import java.util.UUID
import logging.DebugLog

class EventTracker(
    val iPreferenceHelper: IPrefrenceHelper,
    val analytics: FirebaseAnalytics,
    val createBundleHelper: BundleConverter
) {

    /**
     * The items entry becomes a list of nested Bundles and all other entries go into the Bundle as
     * they are; bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
     */
    fun sendFirebaseEvent(
        eventName: String,
        trackingData: HashMap<String, Any?>,
    ) {
        createBundleHelper.createBundle(trackingData).also { bundle ->
            logDebug("Firebase Analytics: ", "Event: $eventName\nParams: $bundle")
            analytics.logEvent(eventName, bundle)
        }
    }

    fun sendEdgeEvent(
        eventName: String,
        data: HashMap<String, Any?>,
    ) {
        val eventType = "web.webpagedetails.pageViews"
        // Works on a copy, so the caller's map is left unchanged; xdmData below is this same copy,
        // because apply returns its receiver.
        val actualData = data.toMutableMap().apply {
            putAll(data)
        }

        DebugLog.log("Send Latest Event actual data", data.toString())

        val xdmData =
            actualData.apply {
                put("eventType", eventType)
                put("eventName", eventName)
                // The session id is read from checkout preferences; on first use a random UUID is
                // generated and saved, so later Edge events reuse it while that preference holds
                // it.
                val sessionId =
                    iPreferenceHelper.getStringCheckout("CONTEXT_SESSION_ID")
                        ?: run {
                            val newId = UUID.randomUUID().toString()
                            iPreferenceHelper.saveStringCheckout("CONTEXT_SESSION_ID", newId)
                            newId
                        }
                put("contextSessionId", sessionId)
                if (eventType == "web.webpagedetails.pageViews") {
                    put("web.webpagedetails.pageViews.value", 1)
                }
            }
        DebugLog.log("Send Latest Event xdmData", xdmData.toString())

        // The event gets a cloned copy of the map, so later changes to xdmData do not reach the
        // built schema.
        val xdmSchema = EventDataUtils.clone(xdmData)
        val builder = ExperienceEvent.Builder().setXdmSchema(xdmSchema)
        // When the copy is null, only a warning is logged, and the event is dropped at the check
        // below.
        val experienceEvent: ExperienceEvent? =
            if (xdmSchema == null) {
                AdobeLogger.warning(
                    "Edge",
                    "ExperienceEvent",
                    "Unable to create the ExperienceEvent without required 'XdmSchema', use setXdmSchema API to set it.",
                )
                null
            } else {
                builder.build()
            }
        val latestLogger =
            LatestEventLogger(
                eventName = eventName,
            )
        if (experienceEvent == null) {
            AdobeLogger.warning("Edge", "Edge", "sendEvent API cannot make the request, the ExperienceEvent should not be null.")
            return
        }
        val xdmMap = experienceEvent.xdmSchema
        // This second guard reads the schema back from the built event; a null schema is replaced
        // by an empty map, so null and empty both stop the send here.
        if (MapUtils.isNullOrEmpty(if (xdmMap != null) EventDataUtils.clone(xdmMap) else Collections.EMPTY_MAP)) {
            AdobeLogger.warning("Edge", "Edge", "sendEvent API cannot make the request with null/empty XDM data.")
            return
        }
        // The request payload holds the schema under the xdm key, and the emptiness check after it
        // stops the send if nothing was put in.
        val eventData1 = HashMap<String, Any>()
        MapUtils.putIfNotEmpty(eventData1, "data", null)
        experienceEvent.xdmSchema?.let { MapUtils.putIfNotEmpty(eventData1, "xdm", it) }
        val config = HashMap<String, Any>()
        if (config.isNotEmpty()) {
            eventData1["config"] = config
        }
        if (MapUtils.isNullOrEmpty(eventData1)) {
            AdobeLogger.warning("Edge", "Edge", "sendEvent API cannot make the request with null/empty event data.")
            return
        }
        // The type and source strings mark this as an Edge request-content event for MobileCore to
        // route.
        val requestBuilder =
            Event.Builder(
                "AEP Request Event",
                "com.adobe.eventType.edge",
                "com.adobe.eventSource.requestContent",
                null,
            )
        requestBuilder.setEventData(eventData1)
        val event: Event = requestBuilder.build()
        // The logger is stored under the event's unique id. With a null or empty id nothing is
        // stored, yet the event still goes to MobileCore.dispatchEvent.
        val callbacksManager: CompletionCallbacksManager = CompletionCallbacksManager.getInstance()
        val uniqueId = event.uniqueIdentifier
        if (uniqueId.isNullOrEmpty()) {
            AdobeLogger.warning(
                "Edge",
                "CompletionCallbacksManager",
                "Failed to register response callback because of null/empty event id.",
            )
        } else {
            AdobeLogger.debug(
                "Edge",
                "CompletionCallbacksManager",
                "Registering callback for Edge response with unique id $uniqueId",
            )
            // Once registered, the Edge response handles for this event reach
            // LatestEventLogger.onComplete and are written to the debug log with eventName.
            callbacksManager.registerCallback(uniqueId, latestLogger)
        }
        MobileCore.dispatchEvent(event)
    }
}
