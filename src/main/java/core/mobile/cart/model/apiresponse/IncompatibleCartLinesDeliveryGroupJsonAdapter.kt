/*
 * Reads and writes IncompatibleCartLinesDeliveryGroup as a JSON object with one optional field,
 * passing that field's value to a delegate adapter built in the constructor. An object that lacks
 * the key, or has only unknown keys, still parses to an instance whose field is null. Writing
 * always emits the field's key.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender


class IncompatibleCartLinesDeliveryGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IncompatibleCartLinesDeliveryGroup>() {

    /**
     * Single-entry table, so selectName returns 0 for this key and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "incompatibleCartLinesWithDeliveryGroup",
    )

    private val nullableIncompatibleCartLinesWithDeliveryGroupAdapter: JsonAdapter<IncompatibleCartLinesWithDeliveryGroup?> = StringBuilderAppender.adapter(
        moshi, IncompatibleCartLinesWithDeliveryGroup::class.java, "incompatibleCartLinesWithDeliveryGroup", "adapter(...)"
    )

    /**
     * Capacity 56 equals the length of GeneratedJsonAdapter(IncompatibleCartLinesDeliveryGroup):
     * 21 + 34 + 1.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("IncompatibleCartLinesDeliveryGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): IncompatibleCartLinesDeliveryGroup {
        // Starts null and stays null when the key is missing, because no required-field check
        // follows the loop; an empty object {} therefore parses to an instance with a null field.
        var incompatibleCartLinesWithDeliveryGroup: IncompatibleCartLinesWithDeliveryGroup? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value.
                    incompatibleCartLinesWithDeliveryGroup =
                        nullableIncompatibleCartLinesWithDeliveryGroupAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped after the name so the reader is positioned at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IncompatibleCartLinesDeliveryGroup(
            incompatibleCartLinesWithDeliveryGroup = incompatibleCartLinesWithDeliveryGroup,
        )
    }

    /**
     * Rejects a null instance but not a null field: the field's key is always written, and a null
     * value is passed to the delegate.
     */
    override fun toJson(writer: JsonWriter, value_: IncompatibleCartLinesDeliveryGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("incompatibleCartLinesWithDeliveryGroup")
        nullableIncompatibleCartLinesWithDeliveryGroupAdapter.toJson(
            writer,
            value_.incompatibleCartLinesWithDeliveryGroup
        )
        writer.endObject()
    }
}
