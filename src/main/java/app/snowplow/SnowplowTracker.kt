/*
 * Turns event parameter maps into Snowplow self-describing events and posts each one to the
 * collector without waiting for it. Building the tracker fills SnowplowGlobals with the app id,
 * version name and preference helper, which buildParams and the event envelope then read. So a
 * tracker must exist before events carry those values. sendEvent adds the page's A/B variant and
 * the country, wraps the data in an unstruct_event envelope inside a payload_data body, and only
 * logs failures.
 */
package app.snowplow

import android.app.Application
import android.content.pm.PackageManager
import app.address.util.PageCategoryResolver
import com.solvelia.database.prefrences.IPrefrenceHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import remoteconfig.RemoteConfigManager
import timber.log.Timber
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Sends the app's Snowplow events to the collector named by the string resource
 * snowplow_collector_endpoint, as self-describing events in one payload_data request each.
 * Nothing is sent while the remote config flag for the user's country is off.
 */
class SnowplowTracker(
    val application: Application,
    val preferenceHelper: IPrefrenceHelper,
    val remoteConfig: RemoteConfigManager,
    val pageCategoryResolver: PageCategoryResolver
) {
    /**
     * One client serves every request, with 15-second connect and read timeouts.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(15L, TimeUnit.SECONDS)
        .build()

    init {
        SnowplowGlobals.appId = application.packageName
        // A missing package or a null versionName leaves appVersion empty instead of failing
        // construction.
        SnowplowGlobals.appVersion = try {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        SnowplowGlobals.preferenceHelper = preferenceHelper
    }

    /**
     * Looked up by name on every read. A missing resource (id 0) or a blank value gives null, and
     * sendEvent then drops the event.
     */
    private val endpoint: String?
        get() {
            val id = application.resources.getIdentifier(
                "snowplow_collector_endpoint", "string", application.packageName
            )
            if (id == 0) return null
            return application.getString(id).takeIf { it.isNotBlank() }
        }

    fun isEnabled(): Boolean = remoteConfig.snowplowConfig.toBoolean()

    /** Sends an event built by SnowplowGlobals.buildEvent. */
    fun track(event: Map<String, Any>) {
        sendEvent(event)
    }

    /**
     * Sends one event. The event name comes from the "event" entry; click events of a product
     * list also carry the A/B test variant that the list page runs, when there is one.
     */
    fun sendEvent(params: Map<String, Any>) {
        if (!isEnabled()) return
        val collector = endpoint ?: return
        // An event with no "event" entry is dropped without a log line.
        val eventName = params["event"]?.toString() ?: return
        // The copy keeps ab_test and country out of the caller's map.
        val data = params.toMutableMap()
        // For example, "categoryclicked" resolves the PLP variant, and an empty variant adds no
        // ab_test entry.
        val pageType = when (eventName) {
            "categoryclicked" -> "PLP"
            "searchclicked" -> "SLP"
            else -> null
        }
        if (pageType != null) {
            val variant = pageCategoryResolver.resolveCategory(pageType)
            if (variant.isNotEmpty()) data["ab_test"] = variant
        }
        // This overwrites any country entry the caller passed.
        data["country"] = preferenceHelper.getCountryName()
        val now = System.currentTimeMillis().toString()
        // Event "cartviewed" with appId "com.x" gets the inner schema
        // "iglu:com.x/cartviewed/jsonschema/1-0-0".
        val unstructured = mapOf(
            "schema" to UNSTRUCT_EVENT_SCHEMA,
            "data" to mapOf(
                "schema" to "iglu:${SnowplowGlobals.appId}/$eventName/jsonschema/1-0-0",
                "data" to data
            )
        )
        // ue_pr holds the envelope as a JSON string rather than a nested object. dtm and stm share
        // one timestamp, and eid is new on each send.
        val event = mapOf(
            "e" to "ue",
            "eid" to UUID.randomUUID().toString(),
            "aid" to SnowplowGlobals.appId,
            "p" to SnowplowGlobals.platform,
            "tv" to TRACKER_VERSION,
            "dtm" to now,
            "stm" to now,
            "ue_pr" to SnowplowGlobals.gson.toJson(unstructured)
        )
        val body = SnowplowGlobals.gson.toJson(
            mapOf("schema" to PAYLOAD_DATA_SCHEMA, "data" to listOf(event))
        )
        val request = Request.Builder()
            .url(collector.trimEnd('/') + "/com.snowplowanalytics.snowplow/tp2")
            .post(body.toRequestBody(JSON))
            .build()
        // The call is queued, so track returns at once and the callbacks run later on OkHttp's
        // threads.
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.w(e, "Snowplow event %s not sent", eventName)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response even when only the status is read.
                response.use {
                    if (!it.isSuccessful) Timber.w("Snowplow event %s refused: %d", eventName, it.code)
                }
            }
        })
    }

    companion object {
        private const val TRACKER_VERSION = "andr-3.1.2"
        private const val PAYLOAD_DATA_SCHEMA =
            "iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4"
        private const val UNSTRUCT_EVENT_SCHEMA =
            "iglu:com.snowplowanalytics.snowplow/unstruct_event/jsonschema/1-0-0"
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
