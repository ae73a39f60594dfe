/*
 * Converts PromiseExpiry to and from a JSON object holding a single expiresAt string, passing the
 * string itself to an adapter obtained from the Moshi instance at construction. Writing rejects a
 * null object, while reading ignores unknown keys and leaves expiresAt null when its key is
 * absent.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class PromiseExpiryJsonAdapter(moshi: Moshi) : JsonAdapter<PromiseExpiry>() {

    private val options: JsonReader.Options = JsonReader.Options.of("expiresAt")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "expiresAt", "adapter(...)")

    override fun toJson(writer: JsonWriter, value: PromiseExpiry?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("expiresAt")
        nullableStringAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    override fun toString(): String {
        // The 35 equals the length of the label text.
        return StringBuilderAppender.buildString(35, "GeneratedJsonAdapter(PromiseExpiry)")
    }

    override fun fromJson(reader: JsonReader): PromiseExpiry {
        var expiresAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for expiresAt and -1 for any other key, and a repeated expiresAt
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> expiresAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromiseExpiry(expiresAt)
    }
}
