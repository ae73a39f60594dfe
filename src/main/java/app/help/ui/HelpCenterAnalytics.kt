/*
 * Sends four help-center analytics events through the AnalyticsTracker, each built as a Bundle of
 * string parameters. Clicks on the WhatsApp button and on the help-center link share the event
 * name user_interaction and differ only in sublayer, with action set to click. View events carry
 * only the layer, under their own event names.
 */
package app.help.ui

import analytics2.AnalyticsTracker
import android.os.Bundle
import java.util.Locale

class HelpCenterAnalytics(val tagsAnalyticsManager: AnalyticsTracker) {

    fun trackUserInteraction(layer: String) {
        val eventBundle = Bundle().apply {
            putString("action", "click".lowercase(Locale.ROOT))
            putString("sublayer", "wsp_button".lowercase(Locale.ROOT))
            putString("layer", layer.lowercase(Locale.ROOT))
        }
        tagsAnalyticsManager.logEvent("user_interaction", eventBundle)

    }

    /**
     * Unlike the two click events, the view events pass the layer without lowercasing it. The same
     * screen can therefore report differently cased layer values in view and click events.
     */
    fun trackWspButtonView(layer: String) {
        val eventBundle = Bundle().apply {
            putString("layer", layer)
        }
        tagsAnalyticsManager.logEvent("wsp_button_view", eventBundle)

    }

    fun trackHelpCenterClick(layer: String) {
        val eventBundle = Bundle().apply {
            putString("action", "click".lowercase(Locale.ROOT))
            putString("sublayer", "help_center_link".lowercase(Locale.ROOT))
            putString("layer", layer.lowercase(Locale.ROOT))
        }
        tagsAnalyticsManager.logEvent("user_interaction", eventBundle)

    }

    fun trackHelpCenterView(layer: String) {
        val eventBundle = Bundle().apply {
            putString("layer", layer)
        }
        tagsAnalyticsManager.logEvent("view_help_center_link", eventBundle)
    }
}
