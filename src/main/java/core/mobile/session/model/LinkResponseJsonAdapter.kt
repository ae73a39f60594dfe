/*
 * Maps LinkResponse to and from a JSON object with "status" and "url", both handled by one
 * nullable String adapter. Unknown keys are skipped, and absent keys stay null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LinkResponse>() {

    private val options = JsonReader.Options.of("status", "url")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): LinkResponse {
        var status: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"url":"x","extra":1} selects index 1 for url and -1 for extra, whose name
            // and value are skipped. The result is LinkResponse(null, "x").
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkResponse(status, url)
    }

    override fun toJson(writer: JsonWriter, value_: LinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        // Null values are also passed to the writer. Whether the key then appears depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LinkResponse)"
}
