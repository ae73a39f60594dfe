/*
 * Converts between a JSON object and Attribute using Moshi's streaming reader and writer. fromJson
 * walks the object's names once and matches each against a prebuilt options table by index. It
 * hands each matched value to one shared nullable string adapter. Unmatched names are skipped, and
 * any field never seen stays null. toJson writes all four names in a fixed order.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeJsonAdapter(moshi: Moshi) : JsonAdapter<Attribute>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is color through 3 is
     * colorCode, so reordering one side alone misassigns values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color",
        "size",
        "colorGroup",
        "colorCode",
    )

    /**
     * This one string adapter is shared by all four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "color",
    )

    override fun fromJson(reader: JsonReader): Attribute {
        reader.beginObject()

        var color: String? = null
        var size: String? = null
        var colorGroup: String? = null
        var colorCode: String? = null

        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> size = nullableStringAdapter.fromJson(reader)
                2 -> colorGroup = nullableStringAdapter.fromJson(reader)
                3 -> colorCode = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return Attribute(
            color = color,
            size = size,
            colorGroup = colorGroup,
            colorCode = colorCode,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Attribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Every name is written even when its value is null; whether the name and null then appear
        // in the output depends on the writer's serializeNulls setting.
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)

        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)

        writer.name("colorGroup")
        nullableStringAdapter.toJson(writer, value_.colorGroup)

        writer.name("colorCode")
        nullableStringAdapter.toJson(writer, value_.colorCode)

        writer.endObject()
    }

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(Attribute)") }
}
