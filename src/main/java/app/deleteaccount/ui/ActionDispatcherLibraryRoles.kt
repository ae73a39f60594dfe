// Library-internal role that the shrinker merged into app.deleteaccount.ui.ActionDispatcher: kind 1 is maps-compose's
// marker-node lookup (MapApplier nodes, MarkerNode of a Marker; maps-compose is not among the build's libraries).
// Moved here unchanged; only that library's code reached it. Out of the build (out-of-build.txt).
package app.deleteaccount.ui

import android.os.Bundle
import app.analytics7.FirebaseAnalyticsManager
import app.analytics2.AnalyticsSource
import app.configstore.ConfigQueryResult
import app.databinding.AbstractInputFormBinding
import app.mapping.MapApplier
import app.mapping.MarkerNode
import app.maps.MapMarker
import app.network.ssl.SslConfigModel
import com.solvelia.SolveliaApplication
import com.solvelia.customer.deleteaccount.DeleteAccountFragment
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import okhttp3.CertificatePinner
import kotlin.collections.ArrayList

// Branches moved here unchanged (out of the build):
@Suppress("UNCHECKED_CAST")
private fun movedRoles(kind: Int, target: Any?, p1: Any?): Any? = when (kind) {
            1 -> {
                val mapApplier = target as MapApplier
                val marker = p1 as MapMarker
                // Returns the first MarkerNode whose marker equals p1, or null if none matches.
                return mapApplier.nodes.firstOrNull {
                    it is MarkerNode && it.marker == marker
                } as MarkerNode?
            }
    else -> null
}
