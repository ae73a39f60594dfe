/*
 * Converts between JSON objects and ApiCatalystEmailExistRequest, which holds a single
 * emailAddress string. Reading walks the object's names, stores the one known value in a local,
 * and builds the request only after the object closes, so the field must be both present and
 * non-null. Writing always emits the one name.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCatalystEmailExistRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCatalystEmailExistRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emailAddress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "emailAddress",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiCatalystEmailExistRequest)"

    override fun fromJson(reader: JsonReader): ApiCatalystEmailExistRequest {
        var emailAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, apart from the missing-key case, which
                // is only caught after the loop; if the key repeats, the last value wins.
                0 -> emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "emailAddress",
                    "emailAddress", reader,
                )

                -1 -> {
                    // Names not in the options table are dropped together with their values, so
                    // extra fields never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCatalystEmailExistRequest(
            emailAddress = emailAddress
                ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCatalystEmailExistRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.endObject()
    }
}
