/*
 * Several library behaviours share four untyped slots here: context, defaultExtras, lock and
 * requestId. Each member casts the slots to the type its role needs, so what a slot holds depends
 * on the constructor or setup that filled it. For Volley's waiting requests, context holds a map
 * keyed by cache key. The first request for a key goes to the network and later ones wait. A
 * usable response then releases all the waiters, and an unusable one resends the next waiter. The
 * view-model lookup reads its store, factory and extras from the slots under the lock object.
 */
package app.injection

import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import androidx.collection.SimpleArrayMap
import androidx.lifecycle.LegacySavedStateHandleController
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import channels.ChannelDataManager
import channels.ChannelModel
import com.adobe.marketing.mobile.ExperienceEventBuilder
import com.urbanairship.UALog
import connectivity.NetworkState
import delivery.ResponseDelivery
import extras.MutableCreationExtras
import com.google.common.util.concurrent.ListenableFuture
import listeners.NetworkListener
import logging.Logger
import org.json.JSONObject
import runnables.CaptureRunnable
import sync.SynchronizedObject
import tasks.TaskExecutor
import volley.NetworkDispatcher
import volley.Request
import volley.Response
import volley.VolleyLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.UUID
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutionException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.reflect.KClass

import volley.NetworkRequestCompleteListener
/**
 * Roles that the shrinker merged into [AppComponentHolder] but that belong to libraries, moved here
 * unchanged and kept out of the build: the served library (or its stand-in) does this work, and only
 * that library's own code reached them. No project code constructs these forms or calls these members.
 * - maybeAddToWaitingRequests, onNoUsableResponseReceived, onResponseReceived: Volley's waiting
 *   request manager (its package-private NetworkRequestCompleteListener).
 * - isConnected, notifyListeners, onForeground: Firestore's connectivity monitor.
 * - The event constructor: Adobe's experience event.
 * - The view-model constructor and getViewModel: the lifecycle library's view-model provider.
 * - addZipEntry, writeZip: UXCam's data bundle; loadNotificationChannel, getNotificationChannel:
 *   Airship's notification channel registry.
 * - dfs: the directed acyclic graph sort of androidx.coordinatorlayout.
 * The members read the four slots as AppComponentHolder declares them.
 */
class AppComponentHolderLibraryRoles {
    /**
     * Event form: the slots hold the name, the JSON data and the builder. requestId gets a fresh
     * random UUID string, so each instance carries a distinct id.
     */
    public constructor(name: String?, data: JSONObject?, builder: ExperienceEventBuilder?) {
        context = name
        defaultExtras = data
        lock = builder
        requestId = UUID.randomUUID().toString()
    }

    /**
     * View-model provider form: context holds the store, requestId the factory and defaultExtras
     * the creation extras. lock holds a new SynchronizedObject, which getViewModel synchronizes
     * on.
     */
    public constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultExtras: CreationExtras) {
        context = store
        requestId = factory
        this.defaultExtras = defaultExtras
        lock = SynchronizedObject()
    }

    public companion object {
        @JvmStatic
        @Throws(IOException::class)
        public fun addZipEntry(file: File, stream: ZipOutputStream) {
            // The entry is named by the file's bare name, so two files with the same name from
            // different folders would collide, and ZipOutputStream rejects a duplicate entry with
            // ZipException.
            stream.putNextEntry(ZipEntry(file.name))
            val buffer = ByteArray(16384)
            val input = FileInputStream(file)
            while (true) {
                // Copies in chunks of up to 16384 bytes until read returns -1. Only the count
                // actually read is written, so the last short chunk is not padded.
                val read = input.read(buffer, 0, 16384)
                if (read == -1) {
                    break
                }
                stream.write(buffer, 0, read)
            }
            input.close()
            stream.closeEntry()
        }

        @JvmStatic
        public fun loadNotificationChannel(holder: AppComponentHolder, channelId: String?): ChannelModel? {
            // holder.defaultExtras must be a Context and holder.context a ChannelDataManager. A
            // parse failure is logged and treated as an empty list, which returns null. The parser
            // is closed in every case.
            val context = holder.defaultExtras as Context
            // XML resource that lists the notification channels
            val xml = context.resources.getXml(2132279303)
            val list: List<*> = try {
                ChannelModel.parseChannels(context, xml)
            } catch (e: Exception) {
                UALog.e(e, "Failed to parse channels")
                Collections.EMPTY_LIST
            } finally {
                xml.close()
            }
            for (item in list) {
                val channel = item as ChannelModel
                // channelId must be non-null whenever any channel was parsed. The first channel
                // with a matching id is saved if the database opens, and it is returned either
                // way.
                if (channelId!! == channel.id) {
                    val database = (holder.context as ChannelDataManager).openDatabase()
                    if (database == null) {
                        UALog.e("NotificationChannelRegistryDataManager - Unable to save notification channel.")
                    } else {
                        val values = ContentValues()
                        values.put("channel_id", channel.id)
                        values.put("data", channel.toJson().toString())
                        // 5: replace the row on conflict
                        database.insertWithOnConflict("notification_channels", null, values, 5)
                    }
                    return channel
                }
            }
            return null
        }
    }

    @Throws(IOException::class)
    public fun writeZip() {
        // Zips into the file held in lock. The files in context and defaultExtras are always
        // added; requestId's file is added only when it is non-null.
        val output = FileOutputStream(lock as File)
        val zip = ZipOutputStream(output)
        addZipEntry(context as File, zip)
        addZipEntry(defaultExtras as File, zip)
        val extraFile = requestId as File?
        if (extraFile != null) {
            addZipEntry(extraFile, zip)
        }
        zip.close()
    }

    /**
     * Depth-first topological sort over the edge map in requestId: a node is appended only after
     * all its edges, so dependencies come first. For example, edges A→[B] and B→[C], starting from
     * A, give [C, B, A]. A node already in result is skipped, and reaching a node still in
     * visiting throws because of a cycle.
     */
    public fun dfs(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (result.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val edges = (requestId as SimpleArrayMap<Any?, ArrayList<Any?>?>).get(node)
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                dfs(edges[i], result, visiting)
            }
        }
        visiting.remove(node)
        result.add(node)
    }

    public fun getNotificationChannel(channelId: String?): ChannelModel? {
        try {
            // Runs the lookup on the executor in requestId and blocks until the pending result is
            // set. An interruption restores the thread's interrupt flag, and both failures are
            // logged and return null.
            val pendingResult = ListenableFuture<ChannelModel?>()
            (requestId as TaskExecutor).execute(CaptureRunnable(11, this, channelId, pendingResult))
            return pendingResult.get()
        } catch (e: InterruptedException) {
            UALog.e(e, "Failed to get notification channel.")
            Thread.currentThread().interrupt()
        } catch (e: ExecutionException) {
            UALog.e(e, "Failed to get notification channel.")
        }
        return null
    }

    public fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        var viewModel: ViewModel?
        synchronized(lock as SynchronizedObject) {
            val store = context as ViewModelStore
            viewModel = store.map[key]
            // A stored view model of the requested class is reused. With a
            // SavedStateViewModelFactory that has a lifecycle, it is re-attached to the
            // saved-state registry. Any other stored value, or none, leads to creating a new one.
            if (modelClass.isInstance(viewModel)) {
                val factory = requestId as ViewModelProvider.Factory
                if (factory is SavedStateViewModelFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel!!, factory.savedStateRegistry!!, lifecycle)
                    }
                }
            } else {
                val extras = MutableCreationExtras(defaultExtras as CreationExtras)
                extras.set(ViewModelProvider.VIEW_MODEL_KEY, key)
                val factory = requestId as ViewModelProvider.Factory
                // older factories may not implement the newer create overloads
                val created: ViewModel = try {
                    // Tries the KClass overload first, then the Class overload with extras, then
                    // the plain Class overload. Each step runs only after the previous one threw
                    // AbstractMethodError.
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e1: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                viewModel = created
                // The new instance replaces whatever was stored under key, and a replaced view
                // model is cleared.
                val previous = store.map.put(key, created)
                previous?.`clear$lifecycle_viewmodel_release`()
            }
        }
        return viewModel as T
    }

    public fun isConnected(): Boolean {
        val activeNetworkInfo = ((context as Context).getSystemService("connectivity") as ConnectivityManager)
            .activeNetworkInfo
        // Only an active network that reports connected counts. No active network gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    @Synchronized
    public fun maybeAddToWaitingRequests(request: Request<*>): Boolean {
        val waiting = context as HashMap<String?, MutableList<Request<*>>?>
        val cacheKey = request.cacheKey
        // A key already in the map means a request for it is in flight. This request is marked and
        // appended to the waiting list, which is created on the first waiter because the in-flight
        // entry holds null, and true tells the caller not to send it. Otherwise the key is
        // recorded with null, this object becomes the request's completion listener, and false
        // sends it on.
        if (waiting.containsKey(cacheKey)) {
            var list = waiting.get(cacheKey)
            if (list == null) {
                list = ArrayList()
            }
            request.addMarker("waiting-for-response")
            list.add(request)
            waiting.put(cacheKey, list)
            if (VolleyLog.DEBUG) {
                VolleyLog.d("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
            }
            return true
        }
        waiting.put(cacheKey, null)
        request.setNetworkRequestCompleteListener(this)
        if (VolleyLog.DEBUG) {
            VolleyLog.d("new request, sending to network %s", cacheKey)
        }
        return false
    }

    @Synchronized
    override fun onNoUsableResponseReceived(request: Request<*>) {
        val waiting = context as HashMap<String?, MutableList<Request<*>>?>
        val cacheKey = request.cacheKey
        // With waiters, the first is promoted: the rest are put back under the key, and the first
        // is made to report here and queued on the queue in lock. It is queued only if
        // defaultExtras holds a dispatcher. For example, waiters [R2, R3] leave [R3] waiting and
        // resend R2.
        val list = waiting.remove(cacheKey)
        if (list != null && !list.isEmpty()) {
            if (VolleyLog.DEBUG) {
                VolleyLog.v("%d waiting requests for cacheKey=%s; resend to network", list.size, cacheKey)
            }
            val next = list.removeAt(0)
            waiting.put(cacheKey, list)
            next.setNetworkRequestCompleteListener(this)
            if (defaultExtras as NetworkDispatcher? != null) {
                val queue = lock as BlockingQueue<Request<*>>?
                if (queue != null) {
                    try {
                        // An interrupted put restores the interrupt flag and stops the dispatcher.
                        queue.put(next)
                    } catch (e: InterruptedException) {
                        VolleyLog.e("Couldn't add request to queue. %s", e.toString())
                        Thread.currentThread().interrupt()
                        val dispatcher = defaultExtras as NetworkDispatcher
                        dispatcher.quit = true
                        dispatcher.interrupt()
                    }
                }
            }
        }
    }

    override fun onResponseReceived(request: Request<*>, response: Response<*>) {
        val cacheEntry = response.cacheEntry
        if (cacheEntry != null) {
            val currentTimeMillis = System.currentTimeMillis()
            // A response is reusable only if it has a cache entry whose ttl has not passed. Then
            // every waiting request for the key gets that same response through the
            // ResponseDelivery in requestId. Any other case is handled as having no usable
            // response.
            if (cacheEntry.ttl >= currentTimeMillis) {
                val cacheKey = request.cacheKey
                val list = synchronized(this) {
                    (context as HashMap<String?, MutableList<Request<*>>?>).remove(cacheKey)
                }
                if (list != null) {
                    if (VolleyLog.DEBUG) {
                        VolleyLog.v("Releasing %d waiting requests for cacheKey=%s.", list.size, cacheKey)
                    }
                    for (waitingRequest in list) {
                        (requestId as ResponseDelivery).postResponse(waitingRequest, response, null)
                    }
                }
                return
            }
        }
        onNoUsableResponseReceived(request)
    }

    public fun notifyListeners(reachable: Boolean) {
        // Under the list's own monitor, each listener in lock gets REACHABLE or UNREACHABLE
        // according to the flag.
        synchronized(lock as ArrayList<*>) {
            for (listener in lock as ArrayList<*>) {
                (listener as NetworkListener).accept(if (reachable) NetworkState.REACHABLE else NetworkState.UNREACHABLE)
            }
        }
    }

    public fun onForeground() {
        Logger.log(1, "AndroidConnectivityMonitor", "App has entered the foreground.")
        // On foreground, listeners hear only the reachable state; while disconnected, no listener
        // is notified.
        if (isConnected()) {
            notifyListeners(true)
        }
    }
}
