/*
 * Gathers unrelated roles that share one holder, each reading the shared value field cast to its
 * own type, so a member only works on an instance whose value has that type. The roles are:
 * handling a deferred deep-link network response; uniting the synced document keys of a target's
 * query views; an app-id preference store that clears itself after a restore from backup; a
 * depth-sorted node set that rejects unattached nodes; a big-endian ByteBuffer reader; a geofence
 * removal call; asset loader factories; and clean-up after a capture-session failure.
 */
package app.core

import measurement.NetworkResponseCallback
import android.app.BroadcastOptions
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import components.ServiceComponent
import measurement.BroadcastCompat
import measurement.MeasurementLogger
import measurement.MeasurementPreferences
import measurement.MeasurementService
import model.DocKey
import sortedcollections.SortedKeyIterator
import sortedcollections.SortedKeySet
import sync.PendingResolution
import sync.QueryDescriptor
import sync.QueryViewEntry
import sync.SyncCoordinator
import sync.SyncState
import org.json.JSONException
import org.json.JSONObject
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.util.Log
import androidx.core.app.i_2
import camerasession.CaptureSessionEntry
import checks.StateChecks
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.k_2
import common.Checks
import compat.ContextDirs
import headerparsing.EndOfDataException
import layoutnodes.NodeOrdering
import layoutnodes.NodeSortedSet
import layoutnodes.UiNode
import legacy.LegacyHelper
import location.GeofenceRemovalRequest
import location.LocationClient
import modelloading.AssetUriDataLoader
import modelloading.DataLoader
import modelloading.LoaderRegistry
import sessionrepo.SessionRepository
import state.TrackedState
import tasks.TaskResultSource
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Members of VariantHolder moved out of the holder: the measurement deferred-deep-link response
 * (onDeepLinkResponse, with measurement.NetworkResponseCallback, the callback it implemented) and the
 * Firestore sync-state key union (collectPaths) that the shrinker merged into it. The libraries (or
 * their stand-ins) do this work; only their own code reached these members.
 */
internal object VariantHolderLibraryRoles {
    /**
     * Only codes 200, 204 and 304 with a null throwable count as success. Every other case falls
     * through to the warning at the end.
     */
    override fun onDeepLinkResponse(
      code: Int,
      throwable: Throwable?,
      byteArray: ByteArray?
    ) {

        val service: MeasurementService = this.value as MeasurementService
        val logger: MeasurementLogger = service.logger
        if (code == 200 || code == 204 || code == 304) {
          if (throwable == null) {

            val preferences: MeasurementPreferences = service.preferences
            MeasurementService.checkInitialized(preferences)
            // The retrieved flag is set before the body is inspected, so it is true even when the
            // body is empty or fails to parse.
            preferences.deepLinkRetrieved.set(true)
            if (byteArray != null && !byteArray.isEmpty()) {
              // Bytes are decoded with the platform default charset.
              val responseText: String = String(byteArray)
              try {
                val jsonObject: JSONObject = JSONObject(responseText)
                // A missing "deeplink" key yields "", which takes the empty branch and only logs.
                val deepLink: String = jsonObject.optString("deeplink", "")
                if (TextUtils.isEmpty(deepLink)) {
                  MeasurementService.checkActive(logger)
                  logger.debugChannel.log("Deferred Deep Link is empty.")
                } else {
                  val gclid: String = jsonObject.optString("gclid", "")
                  val gbraid: String = jsonObject.optString("gbraid", "")
                  val adSource: String = jsonObject.optString("gad_source", "")
                  // The timestamp defaults to 0.0 and is later stored as raw double bits inside a
                  // long.
                  val timestamp: Double = jsonObject.optDouble("timestamp", 0.0)
                  val bundle: Bundle = Bundle()
                  val component: ServiceComponent = service.deepLinkComponent
                  MeasurementService.checkInitialized(component)
                  val componentService: MeasurementService = component.service as MeasurementService
                  if (!TextUtils.isEmpty(deepLink)) {
                    val context: Context = componentService.context
                    // The link counts as valid only if at least one activity resolves a VIEW
                    // intent for it; otherwise control reaches the validation warning below.
                    val activities: List<ResolveInfo>? = context.getPackageManager()
                        .queryIntentActivities(Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0)
                    if (activities != null && !activities.isEmpty()) {
                      // gbraid and gad_source are added only when non-empty, while gclid is always
                      // put, possibly as "".
                      if (!TextUtils.isEmpty(gbraid)) {
                         bundle.putString("gbraid", gbraid)
                      }
                      if (!TextUtils.isEmpty(adSource)) {
                         bundle.putString("gad_source", adSource)
                      }
                      bundle.putString("gclid", gclid)
                      bundle.putString("_cis", "ddp")
                      // The campaign event is logged before persisting, so it is recorded even if
                      // the commit below fails.
                      service.eventLogger.logEvent("auto", "_cmp", bundle)
                      if (TextUtils.isEmpty(deepLink)) {
                        return
                      }
                      try {
                        // The preferences are private (mode 0). commit writes synchronously, and a
                        // false result returns before any broadcast is sent.
                        val edit: SharedPreferences.Editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit()
                        edit.putString("deeplink", deepLink)
                        // Raw bits keep the double exactly; 0.0 is stored as 0L, and a reader
                        // needs longBitsToDouble to get it back.
                        edit.putLong("timestamp", java.lang.Double.doubleToRawLongBits(timestamp))
                        if (!edit.commit()) {
                          return
                        }
                      } catch (runtimeException: RuntimeException) {
                        val componentLogger: MeasurementLogger = (component.service as MeasurementService).logger
                        MeasurementService.checkActive(componentLogger)
                        componentLogger.errorChannel.logValue(runtimeException, "Failed to persist Deferred Deep Link. exception")
                        return
                      }
                      val intent: Intent = Intent("android.google.analytics.action.DEEPLINK_ACTION")
                      val broadcastContext: Context = componentService.context
                      // Below API 34 a plain broadcast is sent; on 34 and above the broadcast goes
                      // with a BroadcastOptions bundle.
                      if (Build.VERSION.SDK_INT < 34) {
                        broadcastContext.sendBroadcast(intent)
                        return
                      }
                      BroadcastCompat.sendBroadcast(broadcastContext, intent, BroadcastCompat.configure(BroadcastOptions.makeBasic()).toBundle())
                      return
                    }
                  }
                  // Reached when no activity resolves the link.
                  MeasurementService.checkActive(logger)
                  logger.warningChannel.logThreeValues("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink)
                }
              } catch (exception: JSONException) {
                MeasurementService.checkActive(logger)
                logger.errorChannel.logValue(exception, "Failed to parse the Deferred Deep Link response. exception")
              }
            } else {
              MeasurementService.checkActive(logger)
              logger.debugChannel.log("Deferred Deep Link response empty.")
            }
            return
          }
        }
        // Logs the response code and throwable for non-success codes, and for success codes that
        // came with a throwable.
        MeasurementService.checkActive(logger)
        logger.warningChannel.logValues(code, "Network Request for Deferred Deep Link failed. response, exception", throwable)
    }

    // Union of the synced keys of every query view that belongs to the target.
    fun collectPaths(contextId: Int): SortedKeySet? {
        val syncState: SyncState = (this.value as SyncCoordinator).getSyncState()
        val viewsByQuery = syncState.viewsByQuery
        val queriesByTarget = syncState.queriesByTarget
        val resolution: PendingResolution? = syncState.pendingResolutionsByTarget.get(contextId) as PendingResolution?
        var keys: SortedKeySet
        // A pending resolution that has already received its document decides alone: the result is
        // just its key, and the query views are ignored.
        if (resolution != null && resolution.receivedDocument) {
            keys = DocKey.EMPTY_KEY_SET.insert(resolution.key)
        } else {
            keys = DocKey.EMPTY_KEY_SET
            // A target with no queries, or whose queries have no views, yields the empty set.
            if (queriesByTarget.containsKey(contextId)) {
                for (query in queriesByTarget.get(contextId) as List<QueryDescriptor>) {
                    if (viewsByQuery.containsKey(query)) {
                        var other: SortedKeySet = (viewsByQuery.get(query) as QueryViewEntry).view.syncedDocuments as SortedKeySet
                        // Insert the smaller set into the larger one.
                        if (keys.backingMap.size() >= other.backingMap.size()) {
                            // The swap leaves keys as the smaller set. With keys at 10 entries and
                            // other at 3, they swap, so only 3 inserts run into the 10-entry set.
                            val swap: SortedKeySet = other
                            other = keys
                            keys = swap
                        }
                        val iterator: SortedKeyIterator = keys.iterator() as SortedKeyIterator
                        while ((iterator.inner as Iterator<*>).hasNext()) {
                            // insert returns a set that is reassigned each time, so every step
                            // builds on the latest result.
                            other = other.insert(iterator.next())
                        }
                        keys = other
                    }
                }
            }
        }
        return keys
    }


    // Moved at stop 23: Firebase Messaging's app-id preference store (kind 3), Compose's
    // depth-sorted node set (kind 5), androidx.core's default value, Glide's ByteBuffer header reader
    // (kind 6) and asset loader factory, Play services location geofence removal, a tracked-state
    // check and CameraX's capture-session failure (the holder implemented LoaderFactory,
    // AssetFetcherSource, ClientCall, ByteReader and FutureResultCallback for them).
    constructor(context: Context) : this(context.getSharedPreferences("com.google.android.gms.appid", 0), 3) {
        // Files in the no-backup directory are not restored from backup. A missing marker next to
        // non-empty preferences therefore means the preferences came back from a restore, and they
        // are cleared.
        val sharedPreferences = this.value as SharedPreferences
        val file: File = ContextDirs.getNoBackupFilesDir(context)
        val markerFile = File(file, "com.google.android.gms.appid-no-backup")
        if (!markerFile.exists()) {
            try {
                // If createNewFile returns false because the file appeared meanwhile, nothing is
                // cleared.
                if (markerFile.createNewFile()) {
                    // Locks on this, the same monitor the @Synchronized clearPrefs uses.
                    val empty: Boolean = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPrefs()
                    }
                }
            } catch (exception: IOException) {
                // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + exception.message)
                }
            }
        }
    }
            /**
             * Kind 5 keeps nodes ordered by NodeOrdering.comparator.
             */
            5 -> value = NodeSortedSet(NodeOrdering.comparator)
            else -> value = if (Build.VERSION.SDK_INT >= 24) i_2() else LegacyHelper()
    constructor(byteBuffer: ByteBuffer) : this(byteBuffer, 6) {
        // Sets the order on the buffer itself, which also affects any other reader of the same
        // buffer.
        byteBuffer.order(ByteOrder.BIG_ENDIAN)
    }

    // Big-endian: high byte first.
    @Throws(EndOfDataException::class)
    override fun readUnsignedShort(): Int {
        // Bytes 0x01 then 0x02 give 258. If only one byte remains, that byte is consumed before
        // the exception.
        return readUnsignedByte().toInt() shl 8 or readUnsignedByte().toInt()
    }
    override fun accept(firstArgument: Any?, secondArgument: Any?) {
        val taskSource: TaskResultSource = secondArgument as TaskResultSource
        val client: LocationClient = firstArgument as LocationClient
        val ids: List<String> = this.value as List<String>
        // An empty id list is rejected before any removal request is built.
        Checks.checkArgument("Geofences must contains at least one id.", !ids.isEmpty())
        client.removeGeofences(GeofenceRemovalRequest(ids, null, ""), taskSource)
    }

    /**
     * Copies up to count bytes into the start of buffer and returns how many were copied. With 5
     * remaining and count 8, it copies 5 and returns 5; the next call returns -1. A count of 0
     * also returns -1.
     */
    override fun read(
       count: Int,
       buffer: ByteArray
    ): Int {
        val byteBuffer: ByteBuffer = this.value as ByteBuffer
        val min: Int = Math.min(count, byteBuffer.remaining())
        if (min == 0) {
            return -1
        }
        byteBuffer[buffer, 0, min]
        return min
    }

    override fun createFetcher(
        assetManager: AssetManager,
        str: String
    ): e_2? {
        return k_2(assetManager, str, 1)
    }
    @Throws(EndOfDataException::class)
    override fun readUnsignedByte(): Short {
        val byteBuffer: ByteBuffer = this.value as ByteBuffer
        if (byteBuffer.remaining() < 1) {
            throw EndOfDataException()
        }
        // Masking keeps the byte unsigned, so 0xFF reads as 255 rather than -1. An empty buffer
        // throws without moving the position.
        return (byteBuffer.get().toInt() and 255).toShort()
    }
    fun addNode(childNode: UiNode?) {
        // A null node fails at !!, and an unattached node is passed to throwIllegalState before
        // any insert.
        if (!childNode!!.isAttached())
            StateChecks.throwIllegalState("DepthSortedSet.add called on an unattached node")
        (this.value as NodeSortedSet).add(childNode)
    }
    override fun createLoader(registry: LoaderRegistry): DataLoader? {
        // The value must be the AssetManager, and this holder is passed along as the loader's
        // factory.
        return AssetUriDataLoader(0, this.value as AssetManager, this)
    }

    fun verifyNullState() {
        this.value as TrackedState
        (null == null)
    }

    /**
     * Shares its monitor with the restore check in the constructor; commit runs synchronously and
     * its result is ignored.
     */
    @Synchronized
    fun clearPrefs() {
        (this.value as SharedPreferences).edit().clear().commit()
    }
    override fun onFailure(exception: Throwable) {
        val session: CaptureSessionEntry = this.value as CaptureSessionEntry
        // The failed session and every session ordered before it are finished, stopping at this
        // one, so later sessions stay open. If the failed session is not in the list, every listed
        // session is finished.
        session.finishClose()
        val repository: SessionRepository = session.repository
        // Close every session opened before this one.
        for (other in repository.getSessionsInOrder() as ArrayList<CaptureSessionEntry>) {
            if (other === session) {
                break
            }
            other.finishClose()
        }
        // The session leaves creatingSessions under the repository lock only after all the
        // finishing calls.
        synchronized(repository.lock) {
            (repository.creatingSessions as LinkedHashSet<Any?>).remove(session)
        }
    }
    override fun onSuccess(obj: Any?) {
    }
    fun removeNode(childNode: UiNode?): Boolean {
        if (!childNode!!.isAttached())
            StateChecks.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        // Returns the set's result, which is false when the node was not present.
        return (this.value as NodeSortedSet).remove(childNode)
    }

    override fun skip(total: Long): Long {
        val byteBuffer: ByteBuffer = this.value as ByteBuffer
        // Skips at most what remains; with 3 remaining and total 10, it advances 3 and returns 3.
        // The Int cast cannot overflow because the minimum never exceeds remaining.
        val min: Int = Math.min(byteBuffer.remaining().toLong(), total).toInt()
        (byteBuffer as Buffer).position(byteBuffer.position() + min)
        return min.toLong()
    }
            /**
             * Kind 5 describes itself through its node set.
             */
            5-> (this.value as NodeSortedSet).toString()
}
