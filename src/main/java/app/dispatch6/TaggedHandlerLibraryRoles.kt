/*
 * Bundles several unrelated library behaviours into classes that choose a role from a kind number
 * set by each constructor. Each role keeps its state in two untyped slots, first and second, which
 * the methods cast to whatever that role needs. TaggedHandlerLibraryRoles hashes and caches
 * disk-cache keys, tracks document references in two ordered sets, persists identity properties,
 * maps view coordinates into window space, runs drags exclusively, continues crash-report and
 * settings tasks, and prints solver rows or database info. TaggedHandlerHttpLibraryRoles handles
 * an application-verification HTTP reply; TaggedHandlerLibraryRoles2 holds patterns, a
 * counter-tagged state flow and completer callbacks. A method called on an object built for
 * another role fails its casts with ClassCastException.
 */
package app.dispatch6

import tasks.TaskContinuation
import uimatrix.MatrixToWindowCalculator
import dragging.DragState
import android.util.Log
import android.view.View
import cachekeys.CacheKey
import app.callbacks2.CallbackHub
import com.adobe.marketing.mobile.edge.identity.IdentityProperties
import constraintsolver.GoalRow
import constraintsolver.SolverVariable
import coroutineblocks.CoroutineBlock
import crashcore.Closeables
import crashcore.CrashController
import concurrent.tasks.CrashlyticsTaskExecutors
import crashfiles.ReportPersistence
import crashsettings.SettingsController
import crashsettings.SettingsRequest
import datastores.DataStoreService
import digests.DigestContainer
import documents.DatabaseId
import documents.DocumentKey
import dragging.DragBlock
import dragging.DragContinuation
import ui.text.FlowAdapter
import factories.InstanceFactory
import gestures.DragController
import graphicsmatrix.AndroidMatrixConverter
import graphicsmatrix.MatrixValues
import hexutil.HexChars
import lrucache.KeyCache
import pooling.PoolFactory
import pools.ObjectPool
import priorities.DragPriority
import references.DocumentReference
import sdkcore.NamedCollection
import sdklogging.SdkLog
import settingscache.CachedSettingsIo
import settingsio.SettingsJsonParser
import settingsio.TaskCallable
import sortedsets.OrderedSet
import com.google.android.gms.tasks.Task
import taskutil.TaskFactory
import uimatrix.MatrixMath
import java.io.File
import java.io.FileWriter
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import android.content.SharedPreferences
import errorreports.ErrorReportBuilder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import sdkcore.SessionLog
import sdkcore.SessionState
import sdkcore.VerificationHandler
import uxconfig.SessionConfig
import java.io.IOException
import adapters.AdapterFactory
import analytics2.AnalyticsTracker as TagsAnalyticsManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import backing.BackingStore
import com.welderel.base.datamodels.notification.OptInNotificationModel
import com.welderel.base.notification.optin.OptInNotificationSharedPreferences
import com.google.gson.Gson
import com.solvelia.customer.deleteaccount.UserDeleteAccountErrorDialog
import com.solvelia.database.local.model.DBHomeCategoryModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.presentation.mycases.MyCasesFragment
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity_MembersInjector
import com.solvelia.ui.productdescription.imagezoom.di.ProductImageZoomActivityModule
import com.solvelia.ui.productdescription.imagezoom.di.ProductImageZoomActivityModule_ProvidesProductImageZoomActivityViewModelFactory
import completion.Completer
import coroutineblocks.FlowView
import crashfiles.CrashFileStore
import app.injection3.AppComponent as AppComponentImpl
import flags.EditPersonalDataComponentImpl
import flags.PhoneChangeComponentImpl
import dimensions.Dimension
import app.personaldata.ui.EditPersonalDataFragment
import app.personaldata.ui.EditPersonalDataViewModel
import flows.StateFlowImpl
import flows.StateFlows
import app.evdabex.ResultCallback
import app.digits.BaseActivityHelper
import immutables.ImmutableMapping
import dagger.android.DispatchingAndroidInjector as DispatchingInjector
import com.welderel.base.di.ui.ComponentDIImpl as Injector
import app.di5.ActivityInjectorComponent
import jsonmapping.JsonMapper
import jsonmapping.TypeFactory
import jsonparsing.GsonReader
import mapperbuilders.MapperBuilder
import modules.EditPersonalDataModule
import pending.PendingTask
import app.ui.phonechange.PhoneChangeFragment
import results.TaskResult
import screencomponents.ScreenComponentImpl
import app.cart.ui.ScreenDialogFragment
import tasks.TaskSource
import viewmodels.ViewModelProviderFactory
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.regex.Pattern
/**
 * Roles of TaggedHandler moved out of the holder: library internals that the shrinker merged into it:
 * the Adobe Edge identity store (kind 18), the ConstraintLayout solver row (kind 3), Glide's disk-cache
 * key generator (kind 16), Firestore reference sets and database info (kinds 22, 23), Compose's
 * matrix-to-window mapping (kind 21, MatrixToWindowCalculator) and drag state (kind 28, DragState) and
 * the Crashlytics report and settings continuations (TaskContinuation). The libraries (or their
 * stand-ins) do this work; only their own code reached these members.
 */
internal class TaggedHandlerLibraryRoles(var kind: Int, var first: Any?, var second: Any?) : MatrixToWindowCalculator, DragState, TaskContinuation {
    /**
     * Kind 18: first is the identity named collection that persistIdentityProperties writes to;
     * second holds the visitor-ID collection. Either may be null if the service returns none, and
     * the writer checks only first.
     */
    constructor(service: DataStoreService) : this(
        18,
        service.getNamedCollection("com.adobe.edge.identity"),
        service.getNamedCollection("visitorIDServiceDataStore")
    )
    /**
     * Kind 3 stores the row in second and leaves first null.
     */
    constructor(row: GoalRow) : this(3, null, row)

    /**
     * Only kinds 16 and 23 get initial slot values here; any other kind leaves both slots null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            16 -> {
                // first is the key cache read and written by getCachedKey; second is the
                // thread-safe pool that computeDiskCacheKey borrows digest containers from.
                first = KeyCache(1000L)
                second = PoolFactory.threadSafe(10, InstanceFactory(26))
            }
            // Both sets start from the same empty list but use different orders: first by key
            // (used by contains), second by id (walked by pruneBelow). pruneBelow removes each
            // reference from both sets so they stay in step.
            23 -> {
                val list = Collections.EMPTY_LIST
                first = OrderedSet(list, DocumentReference.BY_KEY)
                second = OrderedSet(list, DocumentReference.BY_ID)
            }
        }
    }
    /**
     * Kind 28: second is the controller that drag runs blocks through.
     */
    constructor(controller: DragController) : this(28, FlowAdapter(controller, 1), controller)

    /**
     * Kind 21: first is the scratch matrix reused at every level of mapPointToRoot; second is the
     * two-element buffer that receives the root view's window location.
     */
    constructor(matrixValues: FloatArray) : this(21, matrixValues, IntArray(2))

    /**
     * Resets matrix first, so the result holds only the view-to-window transform and none of what
     * the caller passed in.
     */
    override fun calculateMatrixToWindow(view: View, matrix: FloatArray) {
        MatrixValues.reset(matrix)
        mapPointToRoot(view, matrix)
    }

    fun computeDiskCacheKey(key: CacheKey): String {
        // Borrows a digest container from the pool. The finally block returns it even when hashing
        // throws, so the pool never loses containers.
        val container = (second as ObjectPool).acquire() as DigestContainer
        val hex = try {
            // The key feeds its own bytes into the digest; digest() then produces the hash and
            // resets the MessageDigest, so the container is ready for its next use.
            key.updateDiskCacheKey(container.messageDigest)
            val digest = container.messageDigest.digest()
            val buffer = HexChars.BUFFER
            // HexChars.BUFFER is one shared array, so writing it and copying it into a String
            // happen under its lock. Otherwise concurrent callers could mix their characters.
            synchronized(buffer) {
                for (i in digest.indices) {
                    val value = digest[i].toInt()
                    val index = i * 2
                    val digits = HexChars.DIGITS
                    // Each byte becomes two characters, high nibble first. Example: byte -1 gives
                    // (-1 and 0xff) ushr 4 = 15 and -1 and 0xf = 15, so DIGITS[15] is written at
                    // indexes 2i and 2i+1.
                    buffer[index] = digits[(value and 0xff) ushr 4]
                    buffer[index + 1] = digits[value and 0xf]
                }
                String(buffer)
            }
        } finally {
            (second as ObjectPool).release(container)
        }
        return hex
    }

    fun contains(key: DocumentKey): Boolean {
        val reference = DocumentReference(key, 0)
        // Starts at the reference for this key with id 0 in the key-ordered set. Only the first
        // entry at or after that point is checked, and its key must equal the query.
        val iterator = (first as OrderedSet).iteratorFrom(reference)
        // When nothing lies at or after the start position, the key is absent.
        if (!(iterator.delegate as Iterator<*>).hasNext()) {
            return false
        }
        return (iterator.next() as DocumentReference).key == key
    }

    /**
     * The lookup and the store take the cache lock separately, and the digest is computed outside
     * the lock, so concurrent misses on one key may each compute it. The result is stored again
     * even on a hit.
     */
    fun getCachedKey(key: CacheKey): String {
        var cached: String? = null
        synchronized(first as KeyCache) {
            cached = (first as KeyCache).get(key) as String?
        }
        val result = cached ?: computeDiskCacheKey(key)
        synchronized(first as KeyCache) {
            (first as KeyCache).put(key, result)
            return result
        }
    }

    /**
     * Removes every reference whose id equals the argument, from both sets, and returns the set of
     * their keys. With no such reference it returns DocumentKey.EMPTY_KEY_SET unchanged.
     */
    fun pruneBelow(id: Int): OrderedSet {
        val emptyKey = DocumentKey.empty()
        val start = DocumentReference(emptyKey, id)
        val iterator = (second as OrderedSet).iteratorFrom(start)
        var removedKeys = DocumentKey.EMPTY_KEY_SET
        // The id-ordered set keeps references with the same id together, so the walk stops at the
        // first reference carrying another id.
        while ((iterator.delegate as Iterator<*>).hasNext()) {
            val reference = iterator.next() as DocumentReference
            if (reference.id != id) {
                break
            }
            removedKeys = removedKeys.insert(reference.key)
            // The sets are replaced rather than changed in place. The iterator keeps walking the
            // set it was made from while both slots are reassigned.
            first = (first as OrderedSet).remove(reference)
            second = (second as OrderedSet).remove(reference)
        }
        return removedKeys
    }

    /**
     * A null collection only logs a warning. Null properties delete the stored entry, and anything
     * else overwrites it with the JSON text of identityProperties.g(false).
     */
    fun persistIdentityProperties(identityProperties: IdentityProperties?) {
        val collection = first as NamedCollection?
        if (collection == null) {
            SdkLog.warning("EdgeIdentity", "IdentityStorageManager", "EdgeIdentity named collection is null. Unable to write identity properties to persistence.")
            return
        }
        if (identityProperties == null) {
            SdkLog.debug("EdgeIdentity", "IdentityStorageManager", "Identity Properties are null, removing them from persistence.")
            collection.remove("identity.properties")
            return
        }
        collection.setString("identity.properties", JSONObject(identityProperties.g(false)).toString())
    }

    /**
     * Runs the block through the controller's exclusive runner at UserInput priority. Suspension
     * is passed back as COROUTINE_SUSPENDED so the caller's coroutine resumes later; any finished
     * result is reported as Unit.
     */
    override fun drag(block: DragBlock, continuation: DragContinuation): Any? {
        val priority = DragPriority.UserInput
        val result = (second as DragController).runExclusive(priority, CoroutineBlock(this, block, null, 2), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Recurses up to the topmost View first, so ancestor offsets are folded into matrix before
     * this view's own. At each level the negated scroll is applied, then the left/top offset, then
     * the view's own matrix if it is not identity.
     */
    fun mapPointToRoot(view: View, matrix: FloatArray) {
        val temp = first as FloatArray
        val parent = view.parent
        if (parent is View) {
            mapPointToRoot(parent, matrix)
            // Example: a child with left 10, top 20 and scrollX 5 adds translate(-5, 0) and then
            // translate(10, 20) after its parent's transforms.
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixValues.reset(temp)
            MatrixValues.translate(temp, scrollX, scrollY)
            MatrixMath.multiply(matrix, temp)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            MatrixValues.reset(temp)
            MatrixValues.translate(temp, left, top)
            MatrixMath.multiply(matrix, temp)
        } else {
            // The topmost View has no View parent, so its window position comes from
            // getLocationInWindow instead of left/top.
            val location = second as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixValues.reset(temp)
            MatrixValues.translate(temp, scrollX, scrollY)
            MatrixMath.multiply(matrix, temp)
            val x = location[0].toFloat()
            val y = location[1].toFloat()
            MatrixValues.reset(temp)
            MatrixValues.translate(temp, x, y)
            MatrixMath.multiply(matrix, temp)
        }
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            AndroidMatrixConverter.setFrom(viewMatrix, temp)
            MatrixMath.multiply(matrix, temp)
        }
    }

    /**
     * Kind 5 receives the send decision for cached crash reports. Every other kind loads remote
     * settings and caches them. Both branches return a Task.
     */
    override fun then(value: Any?): Task {
        when (kind) {
            5 -> {
                val send = value as Boolean
                val controller = second as CrashController
                val task: Task
                // Declining to send deletes session files and every file in the report,
                // priority-report and native-report directories. It then marks unsent reports as
                // handled and returns an already-completed task.
                if (!send) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }
                    val fileStore = controller.fileStore
                    val filter = CrashController.sessionFileFilter
                    @Suppress("UNCHECKED_CAST")
                    for (file in CrashFileStore.safeList((fileStore.filesDir as File).listFiles(filter)) as List<File>) {
                        file.delete()
                    }
                    val reportStore = (controller.reportingCoordinator.reportPersistence as ReportPersistence).fileStore
                    ReportPersistence.deleteFiles(CrashFileStore.safeList((reportStore.reportsDir as File).listFiles()))
                    ReportPersistence.deleteFiles(CrashFileStore.safeList((reportStore.priorityReportsDir as File).listFiles()))
                    ReportPersistence.deleteFiles(CrashFileStore.safeList((reportStore.nativeReportsDir as File).listFiles()))
                    controller.unsentReportsHandled.setResult(null)
                    task = TaskFactory.completed(null)
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }
                    val booleanValue = send
                    val arbiter = controller.dataCollectionArbiter
                    if (!booleanValue) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    (arbiter.dataCollectionTask as TaskSource).setResult(null)
                    task = (first as Task).continueOnSuccess(controller.backgroundWorker.executor, CallbackHub(this, 14))
                }
                return task
            }
            else -> {
                val controller = second as SettingsController
                // Blocks the current thread until the network executor's callable returns the
                // settings JSON. A null result skips parsing and caching, and the method still
                // returns a completed task.
                val json = (first as CrashlyticsTaskExecutors).networkWorker.executor.submit(TaskCallable(this, 4)).get() as JSONObject?
                var writer: FileWriter? = null
                if (json != null) {
                    val settings = (controller.parser as SettingsJsonParser).parseSettings(json)
                    val cacheIo = controller.cacheIo as CachedSettingsIo
                    val expiresAt = settings.expiresAtMillis
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
                    }
                    try {
                        // The expiry time is written into the JSON before it is saved, so a later
                        // read of the cache file can tell when the cached settings go stale.
                        json.put("expires_at", expiresAt)
                        writer = FileWriter(cacheIo.cacheFile as File)
                        writer.write(json.toString())
                        writer.flush()
                    } catch (e: Exception) {
                        Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
                    } finally {
                        Closeables.closeOrLog(writer, "Failed to close settings writer.")
                    }
                    SettingsController.logSettings("Loaded settings: ", json)
                    val instanceId = (controller.settingsRequest as SettingsRequest).instanceId
                    val editor = (controller.context as Context)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
                    // Records the instance id that these settings were fetched for in the
                    // crash-reporting preferences file.
                    editor.putString("existing_instance_identifier", instanceId)
                    editor.apply()
                    @Suppress("UNCHECKED_CAST")
                    (controller.settings as AtomicReference<Any?>).set(settings)
                    ((controller.settingsTask as AtomicReference<*>).get() as TaskSource).setResult(settings)
                }
                return TaskFactory.completed(null)
            }
        }
    }

    /**
     * Kind 3 prints "[ ", the nine strengths of the variable in first, "] " and the variable
     * itself. When first is null only "[ ] null" remains. Kind 22 prints the database id with a
     * fixed host.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> {
                val variable = first as SolverVariable?
                var text = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        text = text + (first as SolverVariable).strengths[i] + " "
                    }
                }
                text + "] " + (first as SolverVariable?)
            }
            22 -> "DatabaseInfo(databaseId:" + (first as DatabaseId?) + " host:firestore.googleapis.com)"
            else -> super.toString()
        }
    }

}

/**
 * The UXCam SDK's application-verification HTTP callback (okhttp Callback: onFailure, onResponse) that the
 * shrinker merged into TaggedHandler (first = app key, second = the SDK's verification handler). The SDK
 * (or its stand-in) does this work; only its own code reached these members.
 */
internal class TaggedHandlerHttpLibraryRoles(@JvmField var first: Any?, @JvmField var second: Any?) : Callback {
    /**
     * A transport failure is sent as an error report and then handled as an offline session for
     * the app key in first.
     */
    override fun onFailure(call: Call, e: IOException) {
        SessionLog.tag("OkHttp")
        e.message
        val report = ErrorReportBuilder(26)
        report.setSource("httpVerifyApplication")
        report.markError()
        report.put("site_of_error", "VerificationHandler::onFailure()")
        report.put("invokes_next", "treatAsOfflineSession()")
        report.put("reason", e.message)
        report.send(2)
        (second as VerificationHandler).treatAsOfflineSession(first as String)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val appKey = first as String
        val handler = second as VerificationHandler
        var preferences: SharedPreferences? = null
        var json: JSONObject?
        try {
            val body = response.body
            json = if (body != null) {
                val text = body.string()
                JSONObject(text)
            } else {
                null
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            val report = ErrorReportBuilder(26)
            report.setSource("httpVerifyApplication")
            report.markError()
            report.put("site_of_error", "try { }")
            report.put("reason", e.message)
            report.send(2)
            json = null
        }
        if (json != null && response.code == 200) {
            // The handler receives the full JSON before the four data fields are removed. Only the
            // saved copy lacks them.
            handler.handleVerifiedResponse(appKey, false, json)
            try {
                // If "data" is missing, getJSONObject throws. The removals stop and are reported,
                // and the JSON is still saved below.
                json.getJSONObject("data").remove("s3")
                json.getJSONObject("data").remove("sessionId")
                json.getJSONObject("data").remove("deviceUrl")
                json.getJSONObject("data").remove("sessionUrl")
            } catch (e: JSONException) {
                val report = ErrorReportBuilder(26)
                report.setSource("httpVerifyApplication")
                report.markError()
                report.put("site_of_error", "try -- try { } : while removing previous data from ")
                report.put("reason", e.message)
                report.send(2)
            }
            val context = handler.context
            if (context != null) {
                preferences = context.getSharedPreferences("UXCamPreferences", 0)
            }
            val settings = json.toString()
            // The preference key comes from the app key's hash, which may be negative. Example: a
            // hash of -123 gives "settings_-123".
            val key = "settings_" + appKey.hashCode()
            // Without a context there are no preferences, so the settings are simply not saved.
            if (preferences != null) {
                preferences.edit().putString(key, settings).apply()
            }
            return
        }
        // Marks the session inactive and unverified before the report and the offline fallback.
        SessionConfig.getInstance().sessionActive = false
        SessionState.verified = false
        SessionLog.tag("o1")
        response.message
        val report = ErrorReportBuilder(26)
        report.setSource("httpVerifyApplication")
        report.markError()
        report.put("site_of_error", "VerificationHandler::onResponse() ")
        report.put("invokes_next", "treatAsOfflineSession()")
        report.put("site_of_error", "200 != response.code()")
        report.put("reason", "Expected status code { 200 } but received was { " + response.code + " }")
        report.send(2)
        handler.treatAsOfflineSession(appKey)
    }

}

// More library-internal roles of app.dispatch6.TaggedHandler, moved here unchanged: the UXCam blacklisted-activity
// patterns (kind 26), a backing-store cache (13), a size pair (17), a StateFlow publisher (6, publishValue), the Play
// services pending-task result (deliver, result, complete; the class implemented PendingTask) and a concurrent-futures
// completer with its timeout (onSuccess, onFailure of the ResultCallback it implemented). No source file calls these.
private class TaggedHandlerLibraryRoles2(var kind: Int, var first: Any?, var second: Any?) : ResultCallback, PendingTask {
    /**
     * Kind 26: each pattern string is compiled case-insensitively into first; second keeps the
     * blacklist list as given.
     */
    constructor(patterns: ArrayList<String>, blackListActivities: ArrayList<String>) : this(26, ArrayList<Pattern>(), blackListActivities) {
        for (s in patterns) {
            @Suppress("UNCHECKED_CAST")
            (first as ArrayList<Pattern>).add(Pattern.compile(s, Pattern.CASE_INSENSITIVE))
        }
    }
    /**
     * Kind 13: first is a concurrent map usable as a cache in front of the store held in second.
     */
    constructor(store: BackingStore) : this(13, ConcurrentHashMap<Any, Any>(), store)
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            6 -> {
                // The flow starts at counter Int.MIN_VALUE with null data. publishValue raises the
                // counter on every call.
                val flow = StateFlows.mutableStateFlow(Pair(Int.MIN_VALUE, null)) as StateFlowImpl
                first = flow
                second = FlowView(flow, 1)
            }
        }
    }
    /**
     * Kind 17 stores height in first and width in second.
     */
    constructor(height: Dimension, width: Dimension) : this(17, height, width)
    /**
     * Calling deliver on this object always throws.
     */
    override fun deliver(taskResult: TaskResult) {
        throw IllegalStateException()
    }
    fun publishValue(data: Boolean) {
        val flow = first as StateFlowImpl
        // The counter makes each new pair differ from the previous one even when data repeats.
        // Example: the first call after creation gives (Int.MIN_VALUE + 1, data). Int arithmetic
        // wraps past Int.MAX_VALUE.
        val pair = Pair(((flow.value as Pair<*, *>).first as Number).toInt() + 1, data)
        flow.updateState(null, pair)
    }
    /**
     * Completes with a copy of the list, so later changes to the caller's list do not reach the
     * completer. It then cancels the pending timeout, interrupting it if it is running.
     */
    override fun onSuccess(result: Any?) {
        val list = result as List<*>
        val copy = ArrayList(list)
        (first as Completer).set(copy)
        (second as ScheduledFuture<*>).cancel(true)
    }
    /**
     * Returns first, which no constructor shown sets, as the pending task's result.
     */
    override fun result(): TaskResult? {
        return first as TaskResult?
    }
    /**
     * Completes the task source held in second with null.
     */
    override fun complete() {
        (second as TaskSource).setResult(null)
    }
    /**
     * A failure completes the completer with an empty, unmodifiable list instead of an error, and
     * cancels the timeout just as onSuccess does.
     */
    override fun onFailure(t: Throwable) {
        (first as Completer).set(Collections.unmodifiableList(Collections.EMPTY_LIST))
        (second as ScheduledFuture<*>).cancel(true)
    }
}
