package configutils

import app.remoteconfig.ConfigKey
import com.google.gson.Gson
import remoteconfig.RemoteConfigManager

/**
 * The remote config readers' helpers: parse one config value's JSON into its model, and read a
 * flag key as a boolean.
 */
object BundleFactory {

    /**
     * Gson's answer as it is: null for an empty or "null" text, the model otherwise. Malformed
     * JSON throws to the caller.
     */
    @JvmStatic
    fun <T> fromJson(gson: Gson, type: Class<T>, json: String): T? = gson.fromJson(json, type)

    /**
     * True only for "true", ignoring case; an empty or any other value gives false.
     */
    @JvmStatic
    fun getBoolean(store: RemoteConfigManager, key: ConfigKey): Boolean = store.getConfigByKey(key).toBoolean()
}
