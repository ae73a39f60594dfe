/*
 * Converts a Statuse to and from a JSON object with the keys date, isActive and message, passing
 * each value to a nullable String or Boolean adapter taken from the given Moshi instance. fromJson
 * matches key names by their index in options, so the order of names in options must match the
 * when branches; toJson writes the three names in that same fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

internal class StatuseJsonAdapter(moshi: Moshi) : JsonAdapter<Statuse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "isActive", "message")

    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(
        moshi,
        String::class.java,
        "date",
        "adapter(...)"
    )

    /**
     * The boxed Boolean class is used so that this adapter can hold null, matching the Boolean?
     * field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = StringBuilderAppender.adapter(
        moshi,
        Boolean::class.javaObjectType,
        "isActive",
        "adapter(...)"
    )

    override fun toString(): String = StringBuilderAppender.buildString(29, "GeneratedJsonAdapter(Statuse)")

    /**
     * A key that is missing or null leaves its field null in the returned Statuse, and a key
     * repeated in the input keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Statuse {
        var date: String? = null
        reader.beginObject()

        var isActive: Boolean? = null
        var message: String? = null

        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the order of the names in options; for example, "isActive"
            // selects 1.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> isActive = nullableBooleanAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return Statuse(
            date,
            isActive,
            message
        )
    }

    override fun toJson(writer: JsonWriter, value_: Statuse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("date")
            nullableStringAdapter.toJson(writer, value_.date)
            writer.name("isActive")
            nullableBooleanAdapter.toJson(writer, value_.isActive)
            writer.name("message")
            nullableStringAdapter.toJson(writer, value_.message)
            writer.endObject()
        }
    }
}
