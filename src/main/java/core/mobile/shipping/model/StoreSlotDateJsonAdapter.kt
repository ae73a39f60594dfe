/*
 * Reads and writes StoreSlotDate as a JSON object with four optional string members, all handled
 * by one nullable String adapter from Moshi. Reading accepts nulls and missing members, leaving
 * the matching field null, and skips unknown members. Writing emits all four names every time, so
 * null fields appear as explicit JSON nulls.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreSlotDateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreSlotDate>() {

    /**
     * Positions here are the indices matched in fromJson: date 0, day 1, month 2, yyyymmdd 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "day",
        "month",
        "yyyymmdd"
    )

    /**
     * One adapter serves all four fields, though it is looked up under the name "date".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "date"
    )

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StoreSlotDate").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreSlotDate {
        var date: String? = null
        var day: String? = null
        var month: String? = null
        var yyyymmdd: String? = null
        reader.beginObject()
        // A member repeated in the input overwrites the earlier value, since each match simply
        // reassigns the local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    date = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    day = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    month = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    yyyymmdd = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognised members are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is checked, so an empty object {} yields a slot with all four fields null.
        return StoreSlotDate(
            date = date,
            day = day,
            month = month,
            yyyymmdd = yyyymmdd
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreSlotDate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same fixed order as the read options.
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("day")
        nullableStringAdapter.toJson(writer, value_.day)
        writer.name("month")
        nullableStringAdapter.toJson(writer, value_.month)
        writer.name("yyyymmdd")
        nullableStringAdapter.toJson(writer, value_.yyyymmdd)
        writer.endObject()
    }
}
