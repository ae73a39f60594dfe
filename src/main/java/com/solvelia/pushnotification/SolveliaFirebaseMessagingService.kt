/*
 * Receives push messages and push tokens for the app. onMessageReceived first drops
 * uninstall-tracking pings and hands Marketing Cloud pushes to that SDK. It then logs an analytics
 * event for known order codes and builds an intent for an order screen, a deep link or the
 * dashboard. showNotification posts that intent only when the stored logged-in flag is true.
 * onCreate must inject preferenceHelper before onNewToken can store a refreshed token, which is
 * also forwarded to AppsFlyer.
 */
package com.solvelia.pushnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import dagger.android.HasAndroidInjector
import app.firebase.analytics
import order.OrderParty as OrderRole
import dagger.internal.Preconditions
import com.appsflyer.AppsFlyerLib
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.solvelia.R
import com.solvelia.database.prefrences.PrefrenceHelper
import com.solvelia.deeplinking.LinkDispatcherActivity
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.webview.WebViewActivity
import java.util.Random
import javax.inject.Inject
import android.os.VibrationEffect
import timber.log.Timber
import notification.NotificationTarget

class SolveliaFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Private, but sendNotificationEvent in the companion can read it because both belong to this
     * class.
     */
    private val analytics: FirebaseAnalytics = Firebase.analytics

    @Inject
    lateinit var preferenceHelper: PrefrenceHelper
    fun showNotification(context: Context, title: String?, message: String?, intent: Intent) {
        // Reads the service's own preferences, not those of the context passed in.
        val preferences: SharedPreferences =
            getSharedPreferences("solvelia_pref", MODE_PRIVATE)
        // Notifications are posted only when the logged-in flag in "solvelia_pref" is true.
        // Otherwise they are dropped without any trace.
        if (preferences?.getBoolean(PrefrenceHelper.Key.ISLOGGEDIN.toString(), false) == true) {
            // Every notification goes to this one channel id.
            val channelId = "channel-01"

            val notificationManager =
                context
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from Android O; calling this on every post is allowed, and an
            // existing channel's importance is not changed by it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    channelId,
                    context.getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(notificationChannel)
            }

            // The cast picks the Bitmap overload of setLargeIcon, so no large icon is shown.
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.splash_screen_icon)
                .setContentTitle(title)
                .setLargeIcon(null as Bitmap?)
                .setAutoCancel(true)
                .setContentText(message)
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntent(intent)
            // Each notification uses a random request code, so a later notification does not
            // replace an earlier one's extras through FLAG_UPDATE_CURRENT. A mutability flag is
            // required when targeting API 31 or later.
            val pendingIntent = stackBuilder.getPendingIntent(
                Random().nextInt(),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setContentIntent(pendingIntent)
            // A random id posts each notification separately instead of replacing the last one.
            notificationManager.notify(Random().nextInt(), builder.build())
        }
    }

    /**
     * Injection runs before super.onCreate; an application without HasAndroidInjector makes the
     * service throw at creation.
     */
    override fun onCreate() {
        val notNullApplication = application
        if (notNullApplication is HasAndroidInjector) {
            val injector =
                Preconditions.checkNotNull(
                    notNullApplication.androidInjector(),
                    "%s.androidInjector() returned null",
                    notNullApplication.javaClass
                )
            injector.inject(this)
            super.onCreate()
            return
        }
        throw RuntimeException(
            notNullApplication.javaClass.canonicalName + " does not implement " + HasAndroidInjector::class.java.canonicalName
        )
    }

    /**
     * Check order matters: uninstall pings and Marketing Cloud pushes return before any analytics
     * or notification work.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Timber.d("Notification-> $message")
        // Messages carrying this key return at once, with nothing posted or logged.
        if (message.data.containsKey("af-uinstall-tracking")) {
            return
        }

        // Marketing Cloud pushes are handed over to the Marketing Cloud SDK
        if (PushMessageManager.isMarketingCloudPush(message)) {
            // The SDK instance arrives in a callback, so handling may finish after this method
            // returns.
            MarketingCloudSdk.requestSdk { marketingCloudSdk ->
                marketingCloudSdk.pushMessageManager.handleMessage(message)
            }

            return
        }

        message.data?.apply {
            val type = this["type"]
            // Data-payload values win; the notification payload is only a fallback when the data
            // key is absent.
            var title = this["title"] ?: message.notification?.title
            var notificationMessage = this["message"] ?: message.notification?.body
            val deeplinkUrl = this["deeplinkUrl"]
            val code = this["code"]
            val rescheduledBy = this["rescheduledBy"]

            // Codes "005" and "012" both map to DELIVERY_CANCELLED; unlisted or missing codes give
            // null and no analytics event.
            val eventName = code?.let {
                when (it) {
                    "005" -> "DELIVERY_CANCELLED"
                    "006" -> "ORDER_PLACED"
                    "007" -> "DELIVERY_PICKING"
                    "008" -> "DELIVERY_PICKED"
                    "009" -> "DELIVERY_SHIPPED"
                    "010" -> "DELIVERY_ARRIVED"
                    "011" -> "DELIVERY_DELIVERED"
                    "012" -> "DELIVERY_CANCELLED"
                    "013" -> "PICKER_CHAT"
                    "014" -> "CUSTOMER_LOCATION"
                    "015" -> "ORDER_RESCHEDULED"
                    else -> null
                }
            }

            if (eventName != null) {
                if(eventName == "ORDER_RESCHEDULED") {
                    val sublayer = "post-order notifications"
                    val layer = "rescheduled_order"
                    // Strips symbols and unassigned characters such as emoji, so "Order moved 📦"
                    // is logged as "Order moved " with the trailing space kept.
                    val actionTitle = title?.replace("[\\p{So}\\p{Cn}]".toRegex(), "")

                    sendNotificationEvent(this@SolveliaFirebaseMessagingService, sublayer.lowercase(), label = layer.lowercase(), eventName = "notification_postorder_receive", message = actionTitle, rescheduledBy = rescheduledBy)
                }else {
                    val sublayer = "post-order notifications"
                    val layer = "received"
                    // For code "009" this gives notification_name "delivery_shipped", logged as
                    // user_interaction with action "received".
                    val action = eventName.lowercase()

                    sendNotificationEvent(this@SolveliaFirebaseMessagingService, sublayer.lowercase(), action = layer.lowercase(), notificationName = action.lowercase(), eventName = "user_interaction")
                }
            }

            // Order messages always return after this branch, so they never fall back to the
            // deep-link or dashboard intent.
            if (type == "Order") {
                val orderId = this["orderId"]
                val jobId = this["jobId"]
                val orderNumber = this["orderNumber"]
                var deliveryNumber = this["deliveryNumber"]
                val packageNumber = this["packageNumber"]
                val code = this["code"]
                val externalId = this["externalId"]
                val sender = this["sender"]
                val rescheduledBy = this["rescheduledBy"]
                val target = this["target"]

                // Matched against the enum's exact names; a missing or unknown target gives a null
                // intent and no notification.
                val notificationTarget = NotificationTarget.values().find { it.name == target }

                val intent = when (notificationTarget) {
                    NotificationTarget.OrderDetails -> {
                        Intent(
                            this@SolveliaFirebaseMessagingService,
                            WebViewActivity::class.java
                        ).apply {
                            // A non-empty packageNumber wins over deliveryNumber.
                            val deliveryNumberToPass = when {
                                !packageNumber.isNullOrEmpty() -> packageNumber
                                else -> deliveryNumber
                            }
                            // Unknown or missing sender codes default to the shopper role.
                            val senderName = when (sender) {
                                "SH" -> OrderRole.SHOPPER.toString()
                                "DRV"-> OrderRole.DRIVER.toString()
                                "SUP"-> OrderRole.SUPPORT.toString()
                                else-> OrderRole.SHOPPER.toString()
                            }
                            // Nullable values such as jobId are put as null when absent, and
                            // navigate_to_chat is true only for code "013".
                            val bundle = bundleOf(
                                "order_view_type" to "order_view_type_webview",
                                "navigation_screen" to "ORDER_DETAILS",
                                "order_id" to (orderId ?: ""),
                                "order_number" to (orderNumber ?: ""),
                                "isCategoryTabSelected" to true,
                                "key_job_id" to jobId,
                                "delivery_number" to deliveryNumberToPass,
                                "navigate_to_chat" to (code == "013"),
                                "key_external_id" to externalId,
                                "order_code" to code,
                                "SUP" to senderName,
                                "notification_title" to title,
                                "recheduled_by" to rescheduledBy
                            )

                            // The whole bundle is nested under the single extra "key".
                            putExtra("key", bundle)
                        }
                    }
                    NotificationTarget.HomeScreen -> {
                        Intent(
                            this@SolveliaFirebaseMessagingService,
                            DashBoardActivity::class.java
                        ).apply {
                            // Clears activities above an existing dashboard instead of stacking a
                            // new one over them.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                    }
                    null -> null
                }

                intent?.let {
                    showNotification(applicationContext, title, notificationMessage, it)
                }
                return
            }

            if (deeplinkUrl != null) {
                // The link goes in both the nested bundle and the intent's data, so the dispatcher
                // can read it either way.
                val bundle = Bundle().apply {
                    putString("uriString", deeplinkUrl)
                }
                val intent = Intent(
                    this@SolveliaFirebaseMessagingService,
                    LinkDispatcherActivity::class.java
                ).apply {
                    putExtra("key", bundle)
                    data = Uri.parse(deeplinkUrl)
                }
                showNotification(applicationContext, title, notificationMessage, intent)
                return
            }

            // Any other message, even one with an empty data map, opens the dashboard; it still
            // posts only when logged in.
            val intent = Intent(
                this@SolveliaFirebaseMessagingService,
                DashBoardActivity::class.java
            )
            showNotification(applicationContext, title, notificationMessage, intent)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Depends on preferenceHelper having been injected in onCreate.
        preferenceHelper.setFcmToken(token)
        Timber.d("Push notification-> token refreshed")
        // Passes the token to AppsFlyer so it can send the uninstall-tracking pushes that
        // onMessageReceived drops.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    companion object {
        const val defaultFlags = 0

        fun sendNotificationEvent(
            service: SolveliaFirebaseMessagingService,
            layer: String?,
            action: String? = null,
            notificationName: String? = null,
            eventName: String,
            label: String? = null,
            message: String? = null,
            rescheduledBy: String? = null
        ) {
            // Only non-null arguments become bundle keys, so each caller's event carries just the
            // fields it set.
            val bundle = Bundle().apply {
                layer?.let { putString("layer", it) }
                notificationName?.let { putString("notification_name", it) }
                action?.let { putString("action", it) }
                label?.let { putString("label", it) }
                message?.let { putString("message", it) }
                rescheduledBy?.let { putString("rescheduled_by", it) }
            }
            service.analytics.logEvent(eventName, bundle)
        }
    }
}
