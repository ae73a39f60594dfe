package app.dialpad

import app.json.JsonElement
import app.json.JsonObject

object NonEmptyParamsBuilder {
    // Null values and values that encode to a JSON null are left out of the result.
    fun createNonEmptyParams(vararg fields: Pair<String, Any?>): JsonObject =
        HashMap<String, JsonElement>().apply {
            for ((key: String, value) in fields) {
                val element = JsonElement.encode(value)?.element()
                when {
                    // remove means a later null for a repeated key drops an earlier value; a later
                    // non-null replaces it.
                    element == null || element.isNull() -> remove(key)
                    else -> put(key, element)
                }
            }
        }.let(::JsonObject)
}
