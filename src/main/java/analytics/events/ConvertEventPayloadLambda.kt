/*
 * Turns one event's payload into a tracking map, preferring the dispatcher registered for the
 * event name and falling back to the registry's bundle helper; any conversion error goes to
 * Crashlytics and yields an empty map.
 */
package analytics.events

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ConvertEventPayloadLambda(
    private val registry: EventWrapperRegistry,
    private val eventName: String,
    private val payload: Any?
) {
    fun convertEventPayload(): HashMap<String, Any?> {
        return try {
            val wrapper = registry.wrapperByEvent[eventName]
            if (wrapper != null && payload != null) {
                // A null result from the dispatcher also falls back to the generic conversion.
                wrapper.toPayloadMap(payload, eventName)
                    ?: registry.bundleHelper.toHashMap(payload)
            } else {
                registry.bundleHelper.toHashMap(payload)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("eventName", eventName)
                log("Error in convertEventPayload")
            }.recordException(e)
            HashMap()
        }
    }
}
