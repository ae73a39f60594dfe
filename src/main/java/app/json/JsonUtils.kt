package app.json

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Parses the JSON text of remote config entries into their models.
 */
object JsonUtils {

    /**
     * The model that [json] describes, or null when the text is not valid JSON for [type] (or is a
     * JSON null), so callers can fall back to a default model.
     */
    @JvmStatic
    fun <T> fromJson(gson: Gson, type: Class<T>, json: String): T? =
        try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
}
