/*
 * Reads and writes StoreSlot as a JSON object with required "date" and "month" strings. A JSON
 * null and an absent member both fail reading, through Moshi's unexpectedNull and missingProperty
 * errors respectively, while unknown members are skipped. Writing emits both names in that order
 * and rejects a null slot.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreSlot>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "month"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "date"
    )


    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("StoreSlot").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreSlot {
        var date: String? = null
        var month: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Null is rejected per member as it is read, so {"date": null, "date": "5"}
                    // fails on the first entry.
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                }
                1 -> {
                    month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month", reader)
                }
                -1 -> {
                    reader.skipName()
                    // Skipping keeps extra server fields from breaking parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run date first, so when both members are absent the error names date.
        return StoreSlot(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            month = month ?: throw Util.missingProperty("month", "month", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreSlot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always {"date": ..., "month": ...}, for example {"date":"5","month":"May"}.
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("month")
        stringAdapter.toJson(writer, value_.month)
        writer.endObject()
    }
}
