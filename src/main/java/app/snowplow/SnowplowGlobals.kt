package app.snowplow

import com.google.gson.Gson
import com.solvelia.cart.core.CartHelper
import com.solvelia.database.prefrences.IPrefrenceHelper

/**
 * Values that every Snowplow event carries. SnowplowTracker fills in the app fields when it is
 * built; the login screens set customerId or deviceId, one of them at a time.
 */
object SnowplowGlobals {

    @JvmField
    val gson: Gson = Gson()

    /** Set after a login; null for a guest. */
    @JvmField
    var customerId: String? = null

    /** The device's Android id, set while nobody is logged in. */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var appId: String = ""

    /** Snowplow's platform code for a mobile app. */
    @JvmField
    var platform: String = "mob"

    @JvmField
    var appVersion: String = ""

    @JvmField
    var preferenceHelper: IPrefrenceHelper? = null

    /** The sales channel stored for the current session, null until a tracker is built. */
    val channel: String?
        get() = preferenceHelper?.getChannelId()

    /** The serializer the tracker writes event metadata with. */
    fun getTracker(): Gson = gson

    /**
     * The fields that go with every event: its name, the metadata JSON, who sent it and from
     * which app. A query id is only taken from the cart when the event needs one and one is set;
     * otherwise the default query id is sent.
     */
    fun buildParams(eventName: String, meta: String, queryIdRequired: Boolean): Map<String, Any> {
        val queryId = CartHelper.queryId
        val params = mutableMapOf<String, Any>(
            "event" to eventName,
            "meta" to meta,
            "app_id" to appId,
            "platform" to platform,
            "app_version" to appVersion,
            "query_id" to if (queryIdRequired && queryId.isNotBlank()) queryId else CartHelper.DEFAULT_QUERY_ID,
            "timestamp" to System.currentTimeMillis()
        )
        customerId?.let { params["user_token"] = it }
        deviceId?.let { params["device_id"] = it }
        return params
    }

    /** An event for SnowplowTracker.track, built from the same fields as buildParams. */
    fun buildEvent(eventName: String, meta: String, queryIdRequired: Boolean): Map<String, Any> =
        buildParams(eventName, meta, queryIdRequired)
}
