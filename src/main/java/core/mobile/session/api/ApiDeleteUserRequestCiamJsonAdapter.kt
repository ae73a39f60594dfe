/*
 * Moshi adapter for ApiDeleteUserRequestCiam that requires a non-null emailAddress string. An
 * explicit null is rejected as soon as it is read, while an absent key is rejected only after the
 * whole object has been consumed; other keys are skipped.
 */
package core.mobile.session.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiDeleteUserRequestCiamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiDeleteUserRequestCiam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emailAddress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "emailAddress")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ApiDeleteUserRequestCiam")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ApiDeleteUserRequestCiam {
        var emailAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws unexpectedNull at once, with the reader's path
                    // pointing at this key.
                    emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress",
                        "emailAddress", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} or any object lacking the key, missingProperty is thrown instead of building an
        // object.
        return ApiDeleteUserRequestCiam(
            emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiDeleteUserRequestCiam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailAddress")
        // Written under the same emailAddress key that fromJson accepts, so output can be read
        // back by this adapter.
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.endObject()
    }
}
