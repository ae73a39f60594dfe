// Library-internal roles that the shrinker merged into CallbackAdapter (datatransport batch upload, Marketing Cloud push hand-off, Firebase in-app messaging display and registrars, Adobe data-queue row removal, notification bitmap callback, Gson object constructors).
// Moved here unchanged; the served library (or its stand-in) does this work and only that
// library's own code reached these roles. Out of the build (out-of-build.txt).

package app.myaccount

import android.content.Intent
import android.content.IntentSender
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import bindings.OtpBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.solvelia.helper.location.LocationHelper
import com.solvelia.ui.login.convertor.ErrorConverter
import common.ServiceLog
import components.ComponentContainer
import components.ComponentFactory
import components.RestrictedComponentContainer
import config.Constants
import config.RemoteConfigValues
import construction.ObjectConstructor
import construction.UnsafeAllocator
import dbops.DatabaseOperation
import display.DisplayCallbacks
import encoders.EncodingException
import helpers.LogHelper
import imageloading.BitmapCallback
import json.JsonEncoderConfig
import json.JsonEncoderContext
import logproto.BatchedLogRequest
import logproto.LogResponse
import logs.LogWriter
import main.MainViewModel
import messagemodel.TriggeredMessage
import messaging.InAppMessagingHost
import otp.phoneNumberEntered
import persistence.DataQueue
import push.NotificationImageHandler
import reactive.Consumer
import io.reactivex.functions.Function
import reflection.ReflectionHelper
import requests.HttpRequest
import result.ActivityResult
import runtimelog.TransportLog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import transport.CctTransportBackend
import transport.HttpResponse
import trees.LogTree
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Carries several unrelated callback roles on one class: the role is fixed by the kind number and
 * the target object given at construction. The roles are uploading a gzipped JSON log batch over
 * HTTP, handing a push message to the Marketing Cloud SDK, displaying a triggered in-app message,
 * deleting the row with the lowest id from a data queue table, creating Firebase in-app messaging
 * components, passing a loaded bitmap on, and building objects for Gson. Each method casts target
 * to the type its role needs, so it works only on an instance built for that role.
 */
class CallbackAdapterLibraryRoles {
    // Forwards loaded bitmaps to the notification image handler; the long argument is not kept.
    constructor(target: NotificationImageHandler, l: Long) : this(kind = 8, target = target)

    /**
     * Posts the batch and turns the outcome into an HttpResponse. Connection failures give 500,
     * and encoding or other write failures give 400. A redirect gives its status and the new URL.
     * A 200 gives the wait time parsed from the body. An IOException after the body is written,
     * for example while reading the status, propagates to the caller.
     */
    @Throws(IOException::class)
    fun sendRequest(request: HttpRequest): HttpResponse {
        val backend = target as CctTransportBackend
        val targetUrl = request.url as URL
        val tag = TransportLog.tag("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", targetUrl))
        }
        val conn = targetUrl.openConnection() as HttpURLConnection
        // The connect timeout is 30,000 ms, or 30 seconds; the read timeout comes from the
        // backend's setting.
        conn.connectTimeout = 30_000
        conn.readTimeout = backend.readTimeout
        conn.doOutput = true
        // Redirects are not followed here, so a 301, 302 or 307 reaches the caller with its
        // Location URL, and the caller can retry there.
        conn.instanceFollowRedirects = false
        conn.requestMethod = "POST"
        conn.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
        // The gzip and JSON headers describe the body as it is written below, as JSON text through
        // a GZIPOutputStream.
        conn.setRequestProperty("Content-Encoding", "gzip")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Accept-Encoding", "gzip")
        (request.apiKey as String?)?.let { conn.setRequestProperty("X-Goog-Api-Key", it) }
        try {
            val os: OutputStream = conn.outputStream
            os.use {
                // The inner use closes the gzip stream, which writes the gzip trailer, before the
                // status is read below; a body without that trailer would be incomplete.
                GZIPOutputStream(os).use { gzipOs ->
                    val dataEncoder = backend.dataEncoder
                    val requestBody = request.requestBody as BatchedLogRequest
                    val writer = BufferedWriter(OutputStreamWriter(gzipOs))
                    val config = dataEncoder.config as JsonEncoderConfig
                    // The encoding context uses the config's object and value encoders, its
                    // fallback encoder and its null-skipping flag, writing into the buffered
                    // writer over the gzip stream.
                    val context = JsonEncoderContext(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    context.add(requestBody)
                    context.finish()
                    // Flushing pushes any buffered JSON text into the gzip stream before that
                    // stream is closed, so the tail of the batch is not lost.
                    context.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        }
        // Reading the response code completes the request and waits for the status line.
        val responseCode = conn.responseCode
        val statusTag = TransportLog.tag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug(conn.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        TransportLog.debug(conn.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
        // The redirect branch returns a wait time of 0 with the URL from the Location header.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val newUrl = URL(conn.getHeaderField("Location"))
            return HttpResponse(responseCode, newUrl, 0L)
        }
        // Every other status that is not 200, for example 404 or 500, returns that code with no
        // URL and a wait time of 0, and the body is not read.
        if (responseCode != 200) {
            return HttpResponse(responseCode, null, 0L)
        }
        val inputStream: InputStream = conn.inputStream
        return inputStream.use {
            // The body is decompressed only when the server reports gzip encoding; with any other
            // Content-Encoding, or none, the raw stream is read.
            val stream: InputStream =
                if ("gzip" == conn.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
            stream.use {
                // The parsed response supplies nextRequestWaitMillis, which the caller uses as the
                // delay before its next upload.
                val response = LogResponse.fromJson(BufferedReader(InputStreamReader(stream)))
                HttpResponse(responseCode, null, response.nextRequestWaitMillis)
            }
        }
    }

    /**
     * The target is the received push message, and it is handed to the SDK's push message manager
     * once the SDK reports it is ready.
     */
    override fun ready(sdk: MarketingCloudSdk) {
        (target as RemoteMessage).apply {
            sdk.pushMessageManager.handleMessage(this)
        }
    }

            /**
             * Kind 12 shows a triggered message through the host's listener. When no listener is
             * set, nothing is shown. The display callbacks are built from the host factory's
             * impression store, clock, schedulers, rate limiter, campaign cache, rate limit and
             * metrics logger, together with this message and its triggering event.
             */
            12 -> (target as InAppMessagingHost).apply {
                val triggeredMessage = value as TriggeredMessage
                val listener = inAppMessageEventListener ?: return@apply
                val message = triggeredMessage.message
                val factory = callbacksFactory
                listener.displayMessage(
                    message,
                    DisplayCallbacks(
                        factory.impressionStore,
                        factory.clock,
                        factory.schedulers,
                        factory.rateLimiter,
                        factory.campaignCache,
                        factory.rateLimit,
                        factory.metricsLogger,
                        message,
                        triggeredMessage.triggeringEvent
                    )
                )
            }
    /**
     * Removes one row, the one with the lowest id. It returns false for a null database or an
     * SQLiteException. Otherwise it returns true whenever the update count is not negative, so an
     * empty table, with a count of 0, still gives true.
     */
    override fun execute(database: SQLiteDatabase?): Boolean {
        val tag: String = (target as DataQueue).logTag
        if (database == null) return false
        return try {
            val mDecStatement =
                database.compileStatement("DELETE FROM TB_AEP_DATA_ENTITY WHERE id in (SELECT id from TB_AEP_DATA_ENTITY order by id ASC limit 1)")
            // The use block closes the compiled statement after the delete, even when it throws.
            mDecStatement.use { mDecStatement ->
                val n = mDecStatement.executeUpdateDelete()
                ServiceLog.debug("Services", tag, String.format("remove n - Removed %d DataEntities", n))
                n > -1
            }
        } catch (e: SQLiteException) {
            ServiceLog.warning(
                "Services",
                tag,
                "removeRows - Error in deleting rows from table. Returning 0. Error: (" + e.message + ")"
            )
            false
        }
    }

    /**
     * Kind 13 builds the in-app messaging component, and any other kind builds the display
     * component; either way the container must be a RestrictedComponentContainer.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (kind) {
            13 -> FirebaseInAppMessagingRegistrar.a(
                target as FirebaseInAppMessagingRegistrar,
                container as RestrictedComponentContainer
            )
            else -> FirebaseInAppMessagingDisplayRegistrar.a(
                target as FirebaseInAppMessagingDisplayRegistrar,
                container as RestrictedComponentContainer
            )
        }
    }

    /**
     * The target handler receives the bitmap as soon as loading finishes.
     */
    override fun onBitmapReady(bitmap: Bitmap) {
        (target as NotificationImageHandler).onImageLoaded(bitmap)
    }

    /**
     * Kind 3 calls a no-argument constructor. Any other kind allocates an instance of the class
     * without running a constructor. Every failure is rethrown as a RuntimeException that names
     * the constructor or type.
     */
    override fun construct(): Any? {
        return when (kind) {
            3 -> {
                val constructor = target as Constructor<*>
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(
                            constructor
                        ) + "' with no args", e
                    )
                } catch (e3: InvocationTargetException) {
                    // The cause is unwrapped, so the rethrown exception points at what the
                    // constructor itself threw rather than at the reflection wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(
                            constructor
                        ) + "' with no args", e3.cause
                    )
                } catch (e2: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e2
                    )
                }
            }
            else -> {
                val rawType = target as Class<*>
                try {
                    // Allocation bypasses constructors, so fields keep their default values; any
                    // exception from the allocator becomes a RuntimeException naming the raw type.
                    UnsafeAllocator.INSTANCE.newInstance(rawType)
                } catch (e5: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e5
                    )
                }
            }
        }
    }

}
