/*
 * Holds one session's settings and event listener under a random UUID string made per instance;
 * trackingListener is the same object as eventListener.
 */
package app.analytics6

import app.core.VariantHolder
import app.notifications.NotificationParams
import app.profile2.DispatchingHandler
import java.util.UUID

class AnalyticsSession(settings: VariantHolder, eventListener: DispatchingHandler) {

    val sessionId = UUID.randomUUID().toString()
    var logger: NotificationParams? = null
    val settings = settings
    val eventListener = eventListener
    val trackingListener = eventListener
}
