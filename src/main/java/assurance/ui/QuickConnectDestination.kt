/*
 * Destination carrying a CheckoutSession under the CalneFenViewModel quickConnect route, with its
 * hash fixed to PROD's.
 */
package assurance.ui

import assurance.CheckoutSession
import assurance.Environment
import routes.DestinationBase

data class QuickConnectDestination(
    val quickConnect: CheckoutSession,
) : DestinationBase(CalneFenViewModel. quickConnect, 4) {

    // Same hash for every instance
    override fun hashCode(): Int = Environment.PROD.hashCode()
}
