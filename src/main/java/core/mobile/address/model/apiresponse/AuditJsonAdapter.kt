/*
 * Converts Audit to and from a JSON object with the keys "createdAt" and "lastModifiedAt". Both
 * values go through one String adapter taken from StringBuilderAppender.adapter, so they are kept
 * as text and not turned into dates here.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender


class AuditJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Audit>() {
    /**
     * Index 0 maps to createdAt and index 1 to lastModifiedAt in fromJson, so this order must stay
     * as it is.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "lastModifiedAt")
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(
        moshi, String::class.java, "createdAt", "adapter(...)"
    )

    /**
     * 27 is the exact length: 21 for "GeneratedJsonAdapter(", 5 for "Audit" and 1 for ")".
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Audit").append(')')
    }

    override fun fromJson(reader: JsonReader): Audit {
        var createdAt: String? = null
        var lastModifiedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values. A missing key leaves its field null, and
            // a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> createdAt = nullableStringAdapter.fromJson(reader)
                1 -> lastModifiedAt = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Audit(createdAt, lastModifiedAt)
    }

    /**
     * Null input throws. Both names are written even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value_: Audit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("lastModifiedAt")
        nullableStringAdapter.toJson(writer, value_.lastModifiedAt)
        writer.endObject()
    }
}
