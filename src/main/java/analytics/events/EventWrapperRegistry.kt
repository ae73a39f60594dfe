package analytics.events

import analytics5.TertiaryEventNames
import analytics5.SecondaryEventNames
import app.tracking.BundleConverter
import app.tracking2.AnalyticsDispatcher
import analytics5.WrapperEventNames

class EventWrapperRegistry(
    val wrappers: List<AnalyticsDispatcher>,
    solveliaAnalyticsBundleHelper: BundleConverter
) {
    val bundleHelper: BundleConverter = solveliaAnalyticsBundleHelper
    /**
     * Filled once in init. Names matching no enum have no entry, so they get generic conversion.
     */
    val wrapperByEvent: HashMap<String, AnalyticsDispatcher> = HashMap()

    init {
        // Each wrapper handles every event name of the enum matching its type
        wrappers.forEach { wrapper ->
            val eventNames =
                when(wrapper.wrapperType) {
                    0 -> WrapperEventNames.values().map { it.eventName }
                    1 -> SecondaryEventNames.values().map { it.eventName }
                    else -> TertiaryEventNames.values().map { it.eventName }
                }

            // Later wrappers overwrite earlier ones for a shared event name. The last wrapper in
            // the list wins.
            eventNames.forEach { eventName ->
                wrapperByEvent[eventName] = wrapper
            }
        }
    }

    /**
     * The payload of [eventName] as a tracking map: converted by the wrapper registered for the
     * name, else generically by the bundle helper; an empty map when the conversion fails.
     */
    fun convertEvent(eventName: String, payload: Any?): HashMap<String, Any?> =
        ConvertEventPayloadLambda(this, eventName, payload).convertEventPayload()
}
