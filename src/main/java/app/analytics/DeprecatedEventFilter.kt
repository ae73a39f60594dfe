package app.analytics

import app.consent.AppSettingsManager
import app.consent.ParcelMapReader
import app.crash2.CrashTracker
import app.persist.AppEvent
import app.sdk.AppConfig
import org.json.JSONObject

/**
 * Drops deprecated events. [loadConfig] reads the app settings and collects the names of the events
 * flagged with is_deprecated_event into [deprecatedEventNames] and the deprecated params of the other
 * events into [deprecatedEventConfigs]; [dropDeprecatedEvents] removes the flagged events from a list.
 */
object DeprecatedEventFilter {

    /** Feature gate. While false, [dropDeprecatedEvents] leaves the list unchanged. */
    var enabled: Boolean = false

    /**
     * Rebuilt on each loadConfig: one entry per event that is not flagged deprecated, in settings
     * key order.
     */
    val deprecatedEventConfigs: MutableList<ItemHolder> = mutableListOf()
    /**
     * Only added to and never cleared, so names from earlier loads stay after a reload.
     */
    val deprecatedEventNames: MutableSet<String> = HashSet()

    /**
     * Loads the deprecated events and params from the app settings. Does nothing when the settings or
     * their JSON are missing; parse errors are ignored.
     */
    @Synchronized
    fun loadConfig() {
        if (CrashTracker.isTracked(this)) return
        try {
            val config = AppSettingsManager.fetchAppSettings(AppConfig.getAppId(), false)
            if (config == null) return
            val settingsJson = config.settingsJson
            if (settingsJson.isNullOrEmpty()) return
            val jsonObject = JSONObject(settingsJson)
            // Cleared before refilling so a reload replaces the param configs; the names set is
            // not cleared.
            deprecatedEventConfigs.clear()
            for (key in jsonObject.keys()) {
                // org.json throws when the value is not an object; the silent catch below then
                // ends the whole loop, keeping entries already added.
                val curVal = jsonObject.getJSONObject(key)
                if (curVal == null) continue
                // optBoolean is false when the key is missing, so only an explicit true marks an
                // event deprecated; such events get no param entry.
                if (curVal.optBoolean("is_deprecated_event")) {
                    deprecatedEventNames.add(key)
                    continue
                }
                val deprecatedParamArray = curVal.optJSONArray("deprecated_param")
                // An event without a deprecated_param array still gets an entry, with empty items.
                val eventConfig = ItemHolder().apply {
                    label = key
                    items = ArrayList<String>()
                }
                if (deprecatedParamArray != null) eventConfig.items = ParcelMapReader.fromJsonArray(deprecatedParamArray)
                deprecatedEventConfigs.add(eventConfig)
            }
        } catch (ignored: Exception) {
        } catch (throwable: Throwable) {
            // Only non-Exception throwables such as Errors reach this, because Exceptions are
            // swallowed by the first catch.
            CrashTracker.reportCrash(this, throwable)
        }
    }

    /** Removes the events whose name is in [deprecatedEventNames] from [list] in place; no-op unless [enabled]. */
    @JvmStatic
    fun dropDeprecatedEvents(list: MutableList<AppEvent>) {
        if (CrashTracker.isTracked(DeprecatedEventFilter::class.java)) return
        try {
            if (!enabled) return
            // Removing through the iterator avoids a ConcurrentModificationException; the list
            // must support remove.
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                // Exact, case-sensitive match on the event name.
                if (deprecatedEventNames.contains(iterator.next().name)) {
                    iterator.remove()
                }
            }
        } catch (throwable: Throwable) {
            CrashTracker.reportCrash(DeprecatedEventFilter::class.java, throwable)
        }
    }
}
