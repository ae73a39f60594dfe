package serialization

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Reads and writes a list of one model class, registered for that list's type token (EncoderHelper).
 * A JSON array gives one model per element; a single object gives a list of that one model; null
 * gives an empty list. Null elements are skipped.
 */
class ModelTypeAdapter<T>(private val modelClass: Class<T>) : JsonDeserializer<List<T>>, JsonSerializer<List<T>> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): List<T> {
        val models = ArrayList<T>()
        if (json == null || json.isJsonNull) {
            return models
        }
        if (json.isJsonArray) {
            for (element in json.asJsonArray) {
                if (element != null && !element.isJsonNull) {
                    val model: T? = context.deserialize(element, modelClass)
                    if (model != null) {
                        models.add(model)
                    }
                }
            }
        } else {
            val model: T? = context.deserialize(json, modelClass)
            if (model != null) {
                models.add(model)
            }
        }
        return models
    }

    override fun serialize(src: List<T>?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }
        val array = JsonArray()
        for (model in src) {
            array.add(context.serialize(model, modelClass))
        }
        return array
    }
}
