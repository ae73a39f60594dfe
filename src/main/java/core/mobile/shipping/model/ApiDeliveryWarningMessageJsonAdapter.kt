/*
 * Converts ApiDeliveryWarningMessage to and from a JSON object through Moshi. All four fields are
 * nullable strings, so one shared string adapter reads and writes every value. fromJson never
 * fails for a missing or null field, because absent fields simply stay null. Names outside the
 * options table are skipped along with their values.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDeliveryWarningMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDeliveryWarningMessage>() {
    /**
     * Positions 0 to 3 map to the when branches in fromJson, so reordering one without the other
     * puts values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("iconName", "iconColor", "backgroundColor", "description")

    /**
     * One adapter serves all four fields, since each of them is a String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "iconName", "adapter(...)")

    override fun toString(): String =
        StringBuilderAppender.buildString(47, "GeneratedJsonAdapter(ApiDeliveryWarningMessage)")

    override fun fromJson(reader: JsonReader): ApiDeliveryWarningMessage {
        var iconName: String? = null
        var iconColor: String? = null
        var backgroundColor: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> iconName = nullableStringAdapter.fromJson(reader)
                1 -> iconColor = nullableStringAdapter.fromJson(reader)
                2 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Constructor arguments are passed by position, so their order must follow the data class:
        // iconName, iconColor, backgroundColor, description.
        return ApiDeliveryWarningMessage(iconName, iconColor, backgroundColor, description)
    }

    override fun toJson(writer: JsonWriter, value_: ApiDeliveryWarningMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconName")
        nullableStringAdapter.toJson(writer, value_.iconName)
        writer.name("iconColor")
        nullableStringAdapter.toJson(writer, value_.iconColor)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
