/*
 * Converts ApiCatalystUserStatusResponse to and from a JSON object that holds two required
 * booleans. fromJson walks the object's members and matches each name against a fixed options
 * table. Both values are decoded through one shared Boolean adapter. toJson writes the two fields
 * back in the same order. A missing key or a JSON null makes reading throw instead of falling back
 * to a default.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCatalystUserStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCatalystUserStatusResponse>() {

    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * when branches 0 and 1 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passwordRequired", "consentRequired")
    /**
     * This one adapter decodes both fields, even though only "passwordRequired" is passed to the
     * lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "passwordRequired")

    override fun toString(): String = "GeneratedJsonAdapter(ApiCatalystUserStatusResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApiCatalystUserStatusResponse {
        reader.beginObject()
        // The locals start as null so that, after the loop, null means the key never appeared.
        var passwordRequired: Boolean? = null
        var consentRequired: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, because the model field is a non-null
                // Boolean.
                0 -> passwordRequired = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("passwordRequired", "passwordRequired", reader)
                1 -> consentRequired = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("consentRequired", "consentRequired", reader)
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // are skipped to reach the next member.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here; for example, {"passwordRequired":true} throws for
        // consentRequired.
        return ApiCatalystUserStatusResponse(
            passwordRequired = passwordRequired ?: throw Util.missingProperty("passwordRequired", "passwordRequired",
                reader),
            consentRequired = consentRequired ?: throw Util.missingProperty("consentRequired", "consentRequired", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCatalystUserStatusResponse?) {
        // Null values are refused; a caller must wrap the adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passwordRequired"); booleanAdapter.toJson(writer, value_.passwordRequired)
        writer.name("consentRequired"); booleanAdapter.toJson(writer, value_.consentRequired)
        writer.endObject()
    }
}
