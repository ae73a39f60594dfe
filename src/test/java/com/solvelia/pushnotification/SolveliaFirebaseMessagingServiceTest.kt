/*
 * Feeds data-message intents straight into the messaging service's handleIntent and reads the
 * posted notifications from Robolectric's NotificationManager shadow. Each test starts the app
 * process and marks the user as signed in before building the service. The first test sends a
 * deep-link payload and follows the notification's pending intent to the activity it would open.
 * The second sends two order payloads and checks that both notifications stay posted and that the
 * older one keeps its own order id.
 */
package com.solvelia.pushnotification

import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.solvelia.SolveliaApplication
import com.solvelia.deeplinking.LinkDispatcherActivity
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message with a deep link, to a signed-in user, is posted as a notification that opens the link dispatcher. */
@RunWith(RobolectricTestRunner::class)
class SolveliaFirebaseMessagingServiceTest {

    @Test
    fun aDeepLinkPushPostsANotificationThatOpensTheLink() {
        val app = AppProcess.start()
        // Set before the service is built and any message is handled, so the signed-in state is
        // already stored when the service reads it.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().isLoggedIng(true)
        val service = Robolectric.buildService(SolveliaFirebaseMessagingService::class.java).create().get()
        // As Firebase's receiver hands a data message to the service that declares MESSAGING_EVENT.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m-1").putExtra("from", "1234")
            .putExtra("title", "Tu pedido").putExtra("message", "Mira la oferta")
            .putExtra("deeplinkUrl", "https://www.store-cl.example/solvelia-cl/articulo/881234"))
        // single() fails on zero or several notifications, so this also checks that one message
        // posted exactly one.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Tu pedido", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Mira la oferta", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        // savedIntent is the Intent that the PendingIntent wraps, so its component and data are
        // read without firing it.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(LinkDispatcherActivity::class.java.name, opens.component?.className)
        assertEquals("https://www.store-cl.example/solvelia-cl/articulo/881234", opens.dataString)
    }

    @Test
    fun twoOrderPushesEachOpenTheirOwnOrder() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().isLoggedIng(true)
        val service = Robolectric.buildService(SolveliaFirebaseMessagingService::class.java).create().get()
        // Two orders' pushes arrive before the first one is tapped.
        for ((id, text) in listOf("ORD-1001" to "Tu pedido 1001 va en camino", "ORD-1002" to "Tu pedido 1002 va en camino")) {
            // Each message gets its own message id, order id and text, while the title is the same
            // for both, so only the text tells the notifications apart.
            service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "m-$id").putExtra("from", "1234")
                .putExtra("type", "Order").putExtra("target", "OrderDetails")
                .putExtra("orderId", id).putExtra("title", "Tu pedido").putExtra("message", text))
        }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // A count of two means the second order's notification did not replace the first one.
        assertEquals(2, posted.size)
        // The older notification still opens the order it announced.
        val first = posted.single { it.extras.getString(NotificationCompat.EXTRA_TEXT) == "Tu pedido 1001 va en camino" }
        // The order id is read from the bundle extra "key" under "order_id" of the first
        // notification's intent, which checks that it still holds ORD-1001 after ORD-1002 arrived.
        assertEquals("ORD-1001", shadowOf(first.contentIntent).savedIntent.getBundleExtra("key")!!.getString("order_id"))
    }
}
