/*
 * Moshi adapter for ApiUserAccountData that requires its single id field to be present and
 * non-null. Either failure becomes an exception from Moshi's Util helpers.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiUserAccountDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiUserAccountData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiUserAccountData").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiUserAccountData {
        // The local is nullable so that a missing key can be detected after the loop, since the
        // constructor needs a non-null String.
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit null, as in {"id":null}, fails at once, before any later keys
                    // are read.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When no id key was seen, as in {} or {"other":1}, missingProperty is thrown instead.
        return ApiUserAccountData(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiUserAccountData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }


}
