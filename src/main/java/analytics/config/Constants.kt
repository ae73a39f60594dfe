package analytics.config

import analytics5.SecondaryEventNames

/**
 * Names that app.tracking.AnalyticsTracker sends to every provider whatever the caller asked for:
 * the checkout and payment events that the payment wrapper maps (SecondaryEventNames).
 */
object Constants {
    val AllowedEventNames: List<String> = SecondaryEventNames.values().map { it.eventName }
}
