package analytics2

import app.ui5.AnalyticsEvent

/**
 * Analytics event for a UI action, described by action, layer, sublayer and label, with an
 * optional detail and delivery type.
 */
open class ExpressActionEvent(
    val action: String,
    val layer: String,
    val sublayer: String = "",
    val label: String,
    val detail: String? = null,
    val deliveryType: String? = null
) : AnalyticsEvent()
