/*
 * Converts SpecialProductInfo to and from a JSON object keyed "name", "group" and "values".
 * fromJson matches each key by its index in options, keeps null for any key that is missing and
 * skips unknown keys. toJson always writes all three keys in that fixed order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import helpers.StringBuilderAppender


class SpecialProductInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialProductInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "name",
            "group",
            "values",
            )

    /**
     * Shared by name and group, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "name", "adapter(...)")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "values", "adapter(...)")


    override fun fromJson(reader: JsonReader) : SpecialProductInfo {
        var name: String? = null
        var group: String? = null
        var values: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The index matches the key's position in options; if a key repeats, the later value
            // overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> group = this.nullableStringAdapter.fromJson(reader)
                2 -> values = this.nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped here along
                    // with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

         reader.endObject()
         return SpecialProductInfo(
             name = name,
             group = group,
             values = values,
         )
    }

    override fun toJson(writer: JsonWriter, value: SpecialProductInfo?) {
        // Only non-null values are written; callers that may pass null need the nullSafe wrapper
        // the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("group")
        this.nullableStringAdapter.toJson(writer, value.group)
        writer.name("values")
        this.nullableListOfStringAdapter.toJson(writer, value.values)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilderAppender.buildString(40, "GeneratedJsonAdapter(SpecialProductInfo)")
    }
}
