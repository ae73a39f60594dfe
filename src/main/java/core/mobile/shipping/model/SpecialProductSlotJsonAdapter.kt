package core.mobile.shipping.model

import util.StringBuilderAppender

import json.JsonAdapter
import json.JsonMoshi
import json.JsonReaderBase
import json.JsonReaderOptions
import json.JsonWriterBase

class SpecialProductSlotJsonAdapter(moshi: JsonMoshi) : JsonAdapter<SpecialProductSlot>() {

    /**
     * Only "slotId" maps to 0; every other name gives -1 and is skipped.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.of(
            "slotId",
            )

    private val nullableStringAdapter: JsonAdapter<String?> =
            StringBuilderAppender.classAdapter(moshi, String::class.java, "slotId", "adapter(...)")

    /**
     * If "slotId" never appears, the result has a null slotId.
     */
    override fun fromJson(reader: JsonReaderBase) : SpecialProductSlot {
        var slotId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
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

    override fun toJson(writer: JsonWriterBase, value: SpecialProductSlot?) {
        // A null value throws; callers needing null output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("slotId")
        nullableStringAdapter.toJson(writer, value.slotId)
        writer.endObject()

    }

    override fun toString(): String {
        // 40 is the length of the label.
        return StringBuilderAppender.buildString(40, "GeneratedJsonAdapter(SpecialProductSlot)")
    }
}
