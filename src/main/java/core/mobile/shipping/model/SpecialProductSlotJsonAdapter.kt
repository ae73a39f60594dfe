/*
 * Reads and writes SpecialProductSlot as a JSON object whose only known key is "slotId"; other
 * keys are skipped, and a missing key yields a null slotId.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender


class SpecialProductSlotJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialProductSlot>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "slotId",
            )

    private val nullableStringAdapter: JsonAdapter<String?> =
            StringBuilderAppender.adapter(moshi, String::class.java, "slotId", "adapter(...)")

    override fun fromJson(reader: JsonReader) : SpecialProductSlot {
        var slotId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // With a single option, selectName returns 0 for "slotId" and -1 for any other name,
            // the only two cases handled.
            when (reader.selectName(options)) {
                0 -> slotId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return SpecialProductSlot(
                slotId = slotId,
        )
    }

    override fun toJson(writer: JsonWriter, value: SpecialProductSlot?) {
        // Throws rather than writing JSON null; wrap with nullSafe to accept null values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("slotId")
        // The name is written before the value, because JsonWriter needs a name before each value
        // inside an object.
        nullableStringAdapter.toJson(writer, value.slotId)
        writer.endObject()

    }

    override fun toString(): String {
        return StringBuilderAppender.buildString(40, "GeneratedJsonAdapter(SpecialProductSlot)")
    }
}
