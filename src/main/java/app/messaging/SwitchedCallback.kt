/*
 * Implements many single-method callback interfaces in one class and picks each method's behavior
 * from the integer kind fixed at construction. The task continuations return a fixed task, fixed
 * codes, or a string read from a result Bundle, and throw IOException for error replies. The other
 * members encode events to bytes, map booleans through CartRepository, build a view model, and
 * create registrar instances. They also clear profile attributes when the SDK is ready, choose
 * notification channels, and log the outcome of an opt-out hit, while the success, failure and
 * result callbacks do nothing.
 */
package app.messaging

import app.dispatch4.IncludedBinding
import app.dispatch4.InstanceContainer
import app.dispatch4.InstanceFactory
import io.reactivex.functions.Function
import app.ui5.AdobeLogger
import app.dialpad.CrashLogger
import com.welderel.checkout.base.utils.logThrowableInDebug
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.belnefen.zone.handleZoneError
import core.mobile.cart.api.CartRepository
import sessions.HomeCategoryComparator
import sessions.EventSerializer
import sessions.SessionEventType
import cartmodel.CartViewModel2
import cartdata.CartSource
import reporting.MessagingEventWrapper
import tasks.ChainStep
import tasks.FailureListener
import tasks.PendingTask
import tasks.ResultMapper
import tasks.SuccessListener
import reactive.Consumer
import transport.Listener
import network.ConnectionCallback
import network.HttpResponse
import converters.ValueConverter
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.LinkedHashMap
import org.json.JSONException

class SwitchedCallback(val kind: Int) : ResponseListener, ChainStep, NotificationManager.NotificationChannelIdProvider,
    SFMCSdkReadyListener, SuccessListener, FailureListener, Consumer, ResultMapper, Listener, Function,
    ConnectionCallback, ValueConverter, InstanceFactory {

    // the source object is not kept
    constructor(source: Any?, kind: Int) : this(kind)

    /**
     * Both branches return CrashLogger.resultOf(null), so the result does not depend on kind or on
     * the argument.
     */
    override fun then(o: Any?): PendingTask {
        return when (kind) {
            1 -> CrashLogger.resultOf(null)
            else -> CrashLogger.resultOf(null)
        }
    }

    @Throws(IOException::class)
    override fun then(l: PendingTask): Any? {
        // Kinds 14 and 15 ignore the task and return 403 and -1. Every other kind reads the task's
        // result as a Bundle.
        return when (kind) {
            14 -> 403
            15 -> -1
            else -> {
                // A null result ends in SERVICE_NOT_AVAILABLE, while a result that is not a Bundle
                // makes the cast throw ClassCastException.
                val bundle = l.getResult() as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // The keys are checked in order, registration_id and then unregistered, and the
                // first non-null one is returned; a Bundle holding only unregistered returns that
                // string.
                var result = bundle.getString("registration_id")
                if (result == null) {
                    result = bundle.getString("unregistered")
                    if (result == null) {
                        val error = bundle.getString("error")
                        // The error key is read only when both are absent. RST maps to
                        // INSTANCE_ID_RESET, and any other non-null error string becomes the
                        // exception message.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // A Bundle with none of the three keys is logged together with a stack
                        // trace, then treated as service unavailable.
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                result
            }
        }
    }

    /**
     * The argument must be a Throwable or the cast throws. Kind 9 logs it in debug, and every
     * other kind passes it to handleZoneError.
     */
    override fun accept(o: Any?) {
        val th = o as Throwable
        when (kind) {
            9 -> logThrowableInDebug(th)
            else -> handleZoneError(th)
        }
    }

    /**
     * Each kind casts the argument to its own expected type, so passing the wrong type for the
     * kind throws ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            17 -> {
                val event = o as MessagingEventWrapper
                val encoder = com.google.firebase.messaging.l.a
                val stream = ByteArrayOutputStream()
                try {
                    encoder.encode(event, stream)
                } catch (e: IOException) {
                    // write failures are ignored; the bytes written so far are returned
                }
                // When encoding fails part way, this array can be partial or empty.
                return stream.toByteArray()
            }
            // Kinds 21 and 22 pass the Boolean to CartRepository and return its result unchanged.
            21 -> return CartRepository.addNoviosToCartSuccess(o as Boolean)
            22 -> return CartRepository.deleteSavedGroupSuccess(o as Boolean)
            25 -> {
                val source = o as CartSource
                return CartViewModel2(source)
            }
            else -> {
                // Every kind not listed above treats the argument as a HomeCategoryComparator,
                // encodes it to a string with EventSerializer, and returns that string's UTF-8
                // bytes.
                val sessionEvent = o as HomeCategoryComparator
                val encoded = EventSerializer.encoder.encode(sessionEvent)
                // The logged type is always SESSION_START, whatever the event holds.
                val sessionEventType = SessionEventType.SESSION_START
                Log.d("FirebaseSessions", "Session Event Type: ${sessionEventType.name}")
                return encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }

    /**
     * The container must be an IncludedBinding. Kind 26 calls FirestoreRegistrar.a, kind 28 calls
     * FirebaseSessionsRegistrar.b, and every other kind calls FirebaseSessionsRegistrar.a.
     */
    override fun create(container: InstanceContainer): Any? {
        val binding = container as IncludedBinding
        return when (kind) {
            26 -> FirestoreRegistrar.a(binding)
            28 -> FirebaseSessionsRegistrar.b(binding)
            else -> FirebaseSessionsRegistrar.a(binding)
        }
    }

    @Throws(JSONException::class)
    override fun ready(sdk: SFMCSdk) {
        // On SDK ready, the Email, FirstName and Country profile attributes are cleared from the
        // identity, and kind is not consulted.
        val identity = sdk.identity
        val listOf = listOf(
            "Email",
            "FirstName",
            "Country"
        )
        identity.clearProfileAttributes(listOf)
    }

    override fun getNotificationChannelId(
        context: Context,
        notificationMessage: NotificationMessage
    ): String {
        // A message whose URL is null or empty gets the channel returned by
        // createDefaultNotificationChannel. Any other URL sends it to the fixed channel-01.
        return if (TextUtils.isEmpty(notificationMessage.url)) {
            NotificationManager.createDefaultNotificationChannel(context)
        } else "channel-01"
    }

    override fun onFailure(e: Exception) {
        // failures are ignored
    }

    override fun onSuccess(o: Any?) {
        // results are ignored
    }

    /**
     * The code, headers and message are ignored, and Unit is always returned.
     */
    override fun onResult(code: Int, headers: LinkedHashMap<String, String>, message: String?): Any {
        return Unit
    }

    override fun onResponse(connection: HttpResponse?) {
        if (connection == null) {
            // connection is null, most likely device is offline
            AdobeLogger.log(
                "Identity",
                "IdentityExtension",
                "sendOptOutHit - Failed to send the opt-out hit because the connection  is null(device is offline)."
            )
            return
        }

        // Only HTTP 200 counts as success, so any other status, including other 2xx codes, is
        // logged as a failure along with the code.
        if (connection.responseCode() == HttpURLConnection.HTTP_OK) {
            AdobeLogger.log(
                "Identity",
                "IdentityExtension",
                "sendOptOutHit - Successfully sent the opt-out hit."
            )
        } else {
            AdobeLogger.log(
                "Identity",
                "IdentityExtension",
                "sendOptOutHit - Failed to send the opt-out hit with connection status (%s).",
                connection.responseCode()
            )
        }
        // The connection is closed on both the success and failure paths, while the null path
        // returns early with nothing to close.
        connection.close()
    }

}
