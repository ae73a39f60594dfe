/*
 * Runs one of several background jobs picked by kind, casting source and input to the types that
 * job needs. The jobs read and write a protobuf cache file, save fetch settings and config JSON,
 * load a Lottie composition, run a wrapped callable and release a latch, start the messaging
 * service, geocode a string, or send an HTTP request. The creator must pair kind with matching
 * objects, or the casts throw ClassCastException. File reads and writes lock on the storage object
 * so they never interleave on one file.
 */
package app.callbacks

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.TrafficStats
import android.util.Log
import app.animation.CompositionFactory
import app.animation.CompositionResult
import app.concurrent.ResultHolder
import app.config.ConfigClient
import app.configstore.ConfigCache
import app.configstore.ConfigContainer
import tracking.emitter.HttpEmitter
import app.logging.Logger
import app.settings.FetchSettings
import app.support.Logger2
import app.work.WorkCallable
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.protobuf.p0_2
import com.solvelia.geocoder.GeocoderApiFetcher
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayDeque
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import okhttp3.Request

/**
 * kind selects the branch in call(); source is the object acted on and input is its argument, both
 * unchecked until cast.
 */
class CallableTask(val kind: Int, val source: Any?, val input: Any?) : Callable<Any?> {

    @Throws(IOException::class)
    private fun writeProto(): Any? {
        val storage = source as ProtoFileStore
        val message = input as com.google.protobuf.a_2
        // Locking on the storage serializes this write with kind 0's read of the same file, so a
        // reader never parses a half-written file.
        synchronized(storage) {
            // Mode 0 is Context.MODE_PRIVATE, which truncates the file instead of appending; use
            // closes the stream even when write throws.
            storage.context.openFileOutput(storage.fileName, 0).use { stream ->
                stream.write(message.j())
            }
        }
        // The written message is returned to the caller.
        return message
    }

    private fun saveFetchSettings(): Any? {
        val client = source as ConfigClient
        val settings = input as FetchSettings
        val metadata = client.metadata
        // Both values are written while holding metadata.lock, so other code holding that lock
        // never sees just one of them updated.
        synchronized(metadata.lock) {
            // commit() writes synchronously, which is acceptable on this background thread; its
            // boolean result is ignored.
            metadata.preferences.edit().putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit()
            return null
        }
    }

    @Throws(IOException::class)
    private fun writeConfigFile(): Any? {
        val cache = source as ConfigCache
        val container = input as ConfigContainer
        val storage = cache.storage
        synchronized(storage) {
            // Same truncating mode 0; the finally block closes the stream if write throws.
            val stream = storage.context.openFileOutput(storage.fileName, 0)
            try {
                stream.write(container.json.toString().toByteArray(charset("UTF-8")))
            } finally {
                stream.close()
            }
        }
        return null
    }

    // Returns -1 when the service was started, otherwise an HTTP-like error code.
    private fun startMessagingService(): Any? {
        val context = source as Context
        val messageIntent = input as Intent
        val starter = com.google.firebase.messaging.o_2.i()
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Starting service")
        }
        (starter.g as ArrayDeque<Any?>).offer(messageIntent)
        // The action is limited to this app's package, so only a service inside the app can
        // receive the intent.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        intent.setPackage(context.packageName)
        // A name stored by an earlier call is reused; the lock on starter keeps concurrent calls
        // from resolving and storing at the same time.
        val serviceName: String? = synchronized(starter) {
            val cachedName = starter.d as String?
            if (cachedName != null) {
                cachedName
            } else {
                val info: ResolveInfo? = context.packageManager.resolveService(intent, 0)
                val serviceInfo: ServiceInfo? = info?.serviceInfo
                if (serviceInfo == null) {
                    Log.e(
                        "FirebaseMessaging",
                        "Failed to resolve target intent service, skipping classname enforcement"
                    )
                    null
                } else {
                    val name: String? = serviceInfo.name
                    // Only a named service from this app's own package is accepted; otherwise no
                    // class is enforced and the intent is matched by action and package alone.
                    if (context.packageName == serviceInfo.packageName && name != null) {
                        // Manifest names starting with "." are relative, so package "com.example"
                        // and ".MsgService" give "com.example.MsgService".
                        if (name.startsWith(".")) {
                            starter.d = context.packageName + serviceInfo.name
                        } else {
                            starter.d = serviceInfo.name
                        }
                        starter.d as String?
                    } else {
                        Log.e(
                            "FirebaseMessaging",
                            "Error resolving target intent service, skipping classname enforcement. Resolved service was: " +
                                serviceInfo.packageName + "/" + serviceInfo.name
                        )
                        null
                    }
                }
            }
        }
        if (serviceName != null) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Restricting intent to a specific service: $serviceName")
            }
            intent.setClassName(context.packageName, serviceName)
        }
        // Outcomes map to -1 when started, 404 when no service matched, 401 on SecurityException
        // and 402 on IllegalStateException.
        val result = try {
            val componentName: ComponentName?
            if (starter.k(context)) {
                componentName = com.google.firebase.messaging.x_2.d(context, intent)
            } else {
                componentName = context.startService(intent)
                Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed")
            }
            if (componentName == null) {
                Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.")
                404
            } else {
                -1
            }
        } catch (e: SecurityException) {
            Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e)
            401
        } catch (e: IllegalStateException) {
            Log.e("FirebaseMessaging", "Failed to start service while in background: $e")
            402
        }
        return result
    }

    @Throws(IOException::class)
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val storage = source as ProtoFileStore
                val parser = input as p0_2
                // Reading under the same storage lock as writeProto prevents seeing a partial
                // write.
                synchronized(storage) {
                    try {
                        storage.context.openFileInput(storage.fileName).use { stream ->
                            val messageParser = parser as com.google.protobuf.E_2
                            val registry = com.google.protobuf.E_2.b
                            val codedInput = com.google.protobuf.p_2.g(stream)
                            val message = com.google.protobuf.F_2.v(messageParser.a, codedInput, registry)
                            codedInput.a(0)
                            com.google.protobuf.E_2.a(message)
                            return message
                        }
                    } catch (e: com.google.protobuf.Q_2) {
                        Logger2.warn("Recoverable exception while reading cache: " + e.message)
                        return null
                    } catch (e: FileNotFoundException) {
                        Logger2.warn("Recoverable exception while reading cache: " + e.message)
                        return null
                    }
                }
            }
            1 -> return writeProto()
            2 -> {
                val animationView = source as LottieAnimationView
                val assetName = input as String
                val result: CompositionResult
                // When animationView.o is true the load passes a cache key, e.g. asset
                // "intro.json" gives "asset_intro.json"; otherwise the key is null.
                if (animationView.o) {
                    val context = animationView.context
                    val cache = CompositionFactory.taskCache
                    result = CompositionFactory.loadAsset(context, assetName, "asset_$assetName")
                } else {
                    result = CompositionFactory.loadAsset(animationView.context, assetName, null)
                }
                return result
            }
            3 -> {
                val holder = source as ResultHolder
                val task = input as WorkCallable
                // countDown runs in finally, so a waiting thread wakes even if the task throws;
                // the exception then leaves call() and holder.result is not assigned.
                try {
                    holder.result = task.call()
                } finally {
                    val latch = holder.latch as CountDownLatch?
                    latch?.countDown()
                }
                return null
            }
            4 -> return saveFetchSettings()
            5 -> return writeConfigFile()
            6 -> return startMessagingService()
            7 -> return GeocoderApiFetcher.geocode(source as GeocoderApiFetcher, input as String)
            else -> {
                // Every kind not matched above, including any above 7, sends an HTTP request.
                val emitter = source as HttpEmitter
                val request = input as Request
                val tag = emitter.tag
                val code = try {
                    Logger.debug(tag, "Sending request: %s", request)
                    // Tags this thread's socket traffic for TrafficStats; the tag stays on the
                    // thread after the call.
                    TrafficStats.setThreadStatsTag(1)
                    val response = FirebasePerfOkHttpClient.execute(emitter.client.newCall(request))
                    val responseCode = response.code
                    // Only the status code is used; closing the body releases the connection.
                    response.body!!.close()
                    responseCode
                } catch (e: IOException) {
                    Logger.error(tag, "Request sending failed: %s", e.toString())
                    -1
                }
                return code
            }
        }
    }
}
