/*
 * Converts SpecialProduct to and from a JSON object with "type", "displayOrder" and
 * "deliverySlots" keys, skipping any others. Each field is read and written by its own nullable
 * delegate adapter. The slot list goes through a delegate requested for the parameterized type
 * List<SpecialProductSlot>, so each element is handled as a SpecialProductSlot.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import helpers.StringBuilderAppender


class SpecialProductJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialProduct>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
            "displayOrder",
            "deliverySlots",
            )
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "type", "adapter(...)")

    /**
     * Declared with the Java Integer type to match the displayOrder property; a JSON null or a
     * missing key leaves it null.
     */
    private val nullableIntAdapter: JsonAdapter<Integer?> =
            StringBuilderAppender.adapter(moshi, Integer::class.java, "displayOrder", "adapter(...)")

    private val nullableListOfSpecialProductSlotAdapter: JsonAdapter<List<SpecialProductSlot>?> =
        StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, SpecialProductSlot::class.java), "deliverySlots", "adapter(...)")

    override fun fromJson(reader: JsonReader): SpecialProduct {
        var type: String? = null
        var displayOrder: Integer? = null
        var deliverySlots: List<SpecialProductSlot>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Missing keys leave the local at null, and all three properties are nullable, so the
            // constructor is called directly without a defaults mask.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> displayOrder = nullableIntAdapter.fromJson(reader)
                2 -> deliverySlots = nullableListOfSpecialProductSlotAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs once hasNext is false, closing the object opened by beginObject.
        reader.endObject()
        return SpecialProduct(
            type = type,
            displayOrder = displayOrder,
            deliverySlots = deliverySlots,
        )
    }

    override fun toJson(writer: JsonWriter, value: SpecialProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("displayOrder")
        nullableIntAdapter.toJson(writer, value.displayOrder)
            // Every key is written even when its value is null; whether nulls reach the output
            // depends on the writer's serializeNulls setting.
            writer.name("deliverySlots")
            nullableListOfSpecialProductSlotAdapter.toJson(writer, value.deliverySlots)
            writer.endObject()
        }

    override fun toString(): String {
        return StringBuilderAppender.buildString(36, "GeneratedJsonAdapter(SpecialProduct)")
    }
}
