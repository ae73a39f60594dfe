/*
 * Converts ApiCatalystRecoverPassword to and from JSON objects with the keys expires, idToken,
 * identityValidator and sessionId. When reading, each key is matched against a prebuilt options
 * table, and its value is passed to a field adapter obtained from Moshi at construction. The data
 * class is built only after the closing brace. Unknown keys are dropped and the three optional
 * fields may be absent or null. sessionId must be present and non-null, or reading fails. Writing
 * emits all four fields in a fixed order through the same field adapters.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCatalystRecoverPasswordJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCatalystRecoverPassword>() {
    /**
     * Each name's position is the index that selectName returns, so the numbered when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expires", "idToken", "identityValidator", "sessionId")

    /**
     * The boxed Long type lets a JSON null be read as a null expires.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "expires")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "idToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    /**
     * The capacity of 48 is exactly the length of
     * "GeneratedJsonAdapter(ApiCatalystRecoverPassword)": 21 plus 26 plus 1.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("ApiCatalystRecoverPassword").append(')') }

    override fun fromJson(reader: JsonReader): ApiCatalystRecoverPassword {
        reader.beginObject()

        var expires: Long? = null
        var idToken: String? = null
        var identityValidator: String? = null
        var sessionId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    expires = nullableLongAdapter.fromJson(reader)
                }

                1 -> {
                    idToken = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    identityValidator = nullableStringAdapter.fromJson(reader)
                }

                // An explicit JSON null for sessionId fails here, whereas an absent key is caught
                // only when the result is constructed.
                3 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sessionId",
                    "sessionId",
                    reader
                )
            }
        }
        reader.endObject()

        // For example, {"expires":5} leaves sessionId null, so missingProperty throws. A repeated
        // key keeps its last value, because each branch overwrites the local variable.
        return ApiCatalystRecoverPassword(expires = expires, idToken = idToken, identityValidator = identityValidator, sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader))
    }

    override fun toJson(writer: JsonWriter, value: ApiCatalystRecoverPassword?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expires")
        nullableLongAdapter.toJson(writer, value.expires)
        writer.name("idToken")
        nullableStringAdapter.toJson(writer, value.idToken)
        writer.name("identityValidator")
        nullableStringAdapter.toJson(writer, value.identityValidator)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.endObject()
    }
}
