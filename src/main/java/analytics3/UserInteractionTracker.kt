/*
 * Logs user clicks to Firebase Analytics, all under the event name "user_interaction". Each track
 * method fills a Bundle with lowercase string parameters, starting with action and layer and
 * adding fields that depend on the concrete event type, then logs it. The only shared state is the
 * analytics instance taken when the tracker is created.
 */
package analytics3

import analytics2.ExpressActionEvent
import analytics2.PdpColorSelection
import analytics2.PdpSizeSelection
import analytics2.PlpCategoriesClick
import analytics2.PlpFilterClick
import analytics2.PlpSortByClick
import analytics2.PlpViewTypeClick
import android.os.Bundle
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui5.AnalyticsEvent
import com.google.firebase.Firebase
import java.util.Locale

class UserInteractionTracker {
    /**
     * Taken once per tracker and reused for every event and by firebaseAnalytics.
     */
    private val analytics = Firebase.analytics

    /** The Firebase Analytics instance, for callers that log their own events through this tracker. */
    val firebaseAnalytics: FirebaseAnalytics
        get() = analytics

    /**
     * Color and size selections add label, item_name and item_id; any other event is still logged
     * with only action "click" and layer "pdp".
     */
    fun trackPdpInteraction(event: AnalyticsEvent) {
        val bundle = Bundle().apply {
            putString("action", "click".lowercase(Locale.ROOT))
            putString("layer", "pdp".lowercase(Locale.ROOT))
            when (event) {
                is PdpColorSelection -> {
                    putString("label", event.colorName.lowercase(Locale.ROOT))
                    putString("item_name", event.productName.lowercase(Locale.ROOT))
                    putString("item_id", event.productSku.lowercase(Locale.ROOT))
                }

                is PdpSizeSelection -> {
                    // A size "M" becomes the label "talle m".
                    putString("label", "talle ${event.size.lowercase(Locale.ROOT)}")
                    putString("item_name", event.productName.lowercase(Locale.ROOT))
                    putString("item_id", event.productSku.lowercase(Locale.ROOT))
                }

                else -> { /* No hacer nada */
                }
            }
        }
        analytics.logEvent("user_interaction", bundle)
    }

    /**
     * An event matching none of the four types is logged with only the default action and layer.
     */
    fun trackPlpInteraction(event: AnalyticsEvent) {
        val bundle = Bundle().apply {
            putString("action", "click".lowercase(Locale.ROOT))
            putString("layer", "plp".lowercase(Locale.ROOT))
            when (event) {
                is PlpCategoriesClick -> {
                    // Replaces the default "click" with the event's action; a null action is
                    // stored as a null value.
                    putString(
                        "action",
                        event.action?.lowercase(Locale.ROOT)
                    )
                    putString(
                        "label",
                        "categorias".lowercase(Locale.ROOT)
                    )
                }

                is PlpFilterClick -> {
                    putString(
                        "label",
                        "filtro".lowercase(Locale.ROOT)
                    )
                }

                is PlpSortByClick -> {
                    putString(
                        "label",
                        "ordenar por".lowercase(Locale.ROOT)
                    )
                }

                is PlpViewTypeClick -> {
                    // The label is the selected view type itself.
                    putString(
                        "label",
                        event.formToSee.lowercase(Locale.ROOT)
                    )
                }
            }
        }
        analytics.logEvent("user_interaction", bundle)

    }

    /**
     * Action and layer here come from the event itself, along with sublayer and label.
     */
    fun trackCheckoutInteraction(event: ExpressActionEvent) {
        Bundle().let {
            it.putString("action", event.action.lowercase(Locale.ROOT))
            it.putString("layer", event.layer.lowercase(Locale.ROOT))
            it.putString("sublayer", event.sublayer.lowercase(Locale.ROOT))
            it.putString("label", event.label.lowercase(Locale.ROOT))
            // A null or empty delivery type leaves shipping_type out rather than sending an empty
            // value.
            if (event.deliveryType?.isNotEmpty() == true) {
                it.putString("shipping_type", event.deliveryType?.lowercase(Locale.ROOT))
            }
            analytics.logEvent("user_interaction", it)
        }
    }
}
