/*
 * Holds a mutex together with an optional subscriber that starts null and can be reassigned.
 */
package session.state

import Bm.e_2
import subscriber.Subscriber

data class Dependency(
    val mutex: e_2,
    var subscriber: Subscriber? = null,
)
