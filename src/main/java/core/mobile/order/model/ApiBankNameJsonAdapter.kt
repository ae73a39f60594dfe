/*
 * Moshi adapter for ApiBankName objects with label and value string keys. One nullable String
 * adapter, requested under the name label, serves both fields in reading and writing.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBankNameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiBankName>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")
    /**
     * Both fields share this adapter because they have the same nullable String type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiBankName").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiBankName {
        var label: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is label and 1 is value, per the Options order; other keys are skipped. For
            // {"value":"x","extra":1} the result has label null and value x.
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiBankName(
            label = label,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBankName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always emitted, label before value, even when null.
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }


}
