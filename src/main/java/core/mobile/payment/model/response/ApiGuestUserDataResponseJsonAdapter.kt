/*
 * Reads and writes ApiGuestUserDataResponse as a one-key JSON object, handing the nested value to
 * a Moshi-provided GuestUserData adapter.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiGuestUserDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiGuestUserDataResponse>() {
    private val options = JsonReader.Options.of("data")

    /**
     * Resolved once at construction, and "data" names the property in errors this adapter reports
     * for it.
     */
    private val nullableGuestUserDataAdapter: JsonAdapter<GuestUserData?>
            = moshi.adapter(GuestUserData::class.java, emptySet(), "data")

    override fun toString(): String =
        buildString(46) {
            // Capacity 46 matches the 21-character prefix, the 24-character class name and the
            // closing parenthesis.
            append("GeneratedJsonAdapter(").append("ApiGuestUserDataResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiGuestUserDataResponse {
        // Stays null when the object lacks a data key or holds an explicit null.
        var data: GuestUserData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableGuestUserDataAdapter.fromJson(reader)
                -1 -> {
                    // Field not known to this adapter: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiGuestUserDataResponse(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiGuestUserDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null data value appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("data")
        nullableGuestUserDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
