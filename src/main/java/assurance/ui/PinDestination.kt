/*
 * Destination that carries a CartSession and uses the CalneFenViewModel pin route.
 */
package assurance.ui

import assurance.CartSession
import routes.DestinationBase

data class PinDestination(
    val pinConnect: CartSession,
)  : DestinationBase(CalneFenViewModel .pin, 4)
