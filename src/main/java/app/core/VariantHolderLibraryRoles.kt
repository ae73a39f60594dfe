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

/**
 * Members of VariantHolder moved out of the holder: the measurement deferred-deep-link response
 * (onDeepLinkResponse, with measurement.NetworkResponseCallback, the callback it implemented) and the
 * Firestore sync-state key union (collectPaths) that the shrinker merged into it. The libraries (or
 * their stand-ins) do this work; only their own code reached these members.
 */
internal object VariantHolderLibraryRoles {
    override fun onDeepLinkResponse(
      code: Int,
      throwable: Throwable?,
      byteArray: ByteArray?
    ) {

        val service: MeasurementService = this.value as MeasurementService
        val logger: MeasurementLogger = service.logger
        // Only 200, 204 and 304 with no throwable count as a response. Anything else falls through
        // to the warning at the end.
        if (code == 200 || code == 204 || code == 304) {
          if (throwable == null) {

            val preferences: MeasurementPreferences = service.preferences
            MeasurementService.checkInitialized(preferences)
            // This is set before the body is examined, so an empty, unparsable or unresolvable
            // response still counts as retrieved.
            preferences.deepLinkRetrieved.set(true)
            if (byteArray != null && !byteArray.isEmpty()) {
              // Decoded with the platform default charset.
              val responseText: String = String(byteArray)
              try {
                val jsonObject: JSONObject = JSONObject(responseText)
                // A missing key reads as an empty string and takes the empty-link branch.
                val deepLink: String = jsonObject.optString("deeplink", "")
                if (TextUtils.isEmpty(deepLink)) {
                  MeasurementService.checkActive(logger)
                  logger.debugChannel.log("Deferred Deep Link is empty.")
                } else {
                  val gclid: String = jsonObject.optString("gclid", "")
                  val gbraid: String = jsonObject.optString("gbraid", "")
                  val adSource: String = jsonObject.optString("gad_source", "")
                  val timestamp: Double = jsonObject.optDouble("timestamp", 0.0)
                  val bundle: Bundle = Bundle()
                  val component: ServiceComponent = service.deepLinkComponent
                  MeasurementService.checkInitialized(component)
                  val componentService: MeasurementService = component.service as MeasurementService
                  if (!TextUtils.isEmpty(deepLink)) {
                    val context: Context = componentService.context
                    val activities: List<ResolveInfo>? = context.getPackageManager()
                        .queryIntentActivities(Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0)
                    // The link must resolve to at least one activity. Otherwise it falls to the
                    // validation-failed warning below.
                    if (activities != null && !activities.isEmpty()) {
                      if (!TextUtils.isEmpty(gbraid)) {
                         bundle.putString("gbraid", gbraid)
                      }
                      if (!TextUtils.isEmpty(adSource)) {
                         bundle.putString("gad_source", adSource)
                      }
                      // gclid is always put, even when empty. gbraid and gad_source are put only
                      // when present.
                      bundle.putString("gclid", gclid)
                      bundle.putString("_cis", "ddp")
                      // The campaign event is logged before persisting, so it stays logged even if
                      // saving the link fails.
                      service.eventLogger.logEvent("auto", "_cmp", bundle)
                      if (TextUtils.isEmpty(deepLink)) {
                        return
                      }
                      try {
                        val edit: SharedPreferences.Editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit()
                        edit.putString("deeplink", deepLink)
                        // SharedPreferences has no double type, so the raw bits are stored and
                        // readers must use Double.longBitsToDouble. A missing timestamp of 0.0
                        // stores 0L.
                        edit.putLong("timestamp", java.lang.Double.doubleToRawLongBits(timestamp))
                        // No broadcast is sent unless the link was written.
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
                      // Below API 34 a plain broadcast is sent. From 34 on, it goes out with
                      // BroadcastOptions.
                      if (Build.VERSION.SDK_INT < 34) {
                        broadcastContext.sendBroadcast(intent)
                        return
                      }
                      BroadcastCompat.sendBroadcast(broadcastContext, intent, BroadcastCompat.configure(BroadcastOptions.makeBasic()).toBundle())
                      return
                    }
                  }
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
        // A received pending resolution wins. The result is that single document key, and query
        // views are ignored.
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
                            val swap: SortedKeySet = other
                            other = keys
                            keys = swap
                        }
                        // Cost follows the smaller set, so sizes 3 and 100 take 3 inserts.
                        // insert's result is reassigned each time, and keys ends holding the
                        // union.
                        val iterator: SortedKeyIterator = keys.iterator() as SortedKeyIterator
                        while ((iterator.inner as Iterator<*>).hasNext()) {
                            other = other.insert(iterator.next())
                        }
                        keys = other
                    }
                }
            }
        }
        return keys
    }

}
