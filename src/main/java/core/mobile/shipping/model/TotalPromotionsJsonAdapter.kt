/*
 * Reads and writes TotalPromotions as a two-key JSON object through Moshi, using one nullable
 * String adapter for both keys. Unknown keys are skipped and missing keys stay null. Writing emits
 * both keys in a fixed order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class TotalPromotionsJsonAdapter(moshi: Moshi) : JsonAdapter<TotalPromotions>() {

    /**
     * Index 0 maps to adjustmentReference and index 1 maps to adjustmentType in the branches of
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("adjustmentReference", "adjustmentType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "adjustmentReference", "adapter(...)")

    /**
     * 37 is the character count of the label string.
     */
    override fun toString(): String =
        StringBuilderAppender.buildString(37, "GeneratedJsonAdapter(TotalPromotions)")

    override fun fromJson(reader: JsonReader): TotalPromotions {
        reader.beginObject()
        var adjustmentReference: String? = null
        var adjustmentType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For an unknown key, the name and its value are both skipped so the loop
                    // stays on key boundaries.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> adjustmentReference = nullableStringAdapter.fromJson(reader)
                1 -> adjustmentType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return TotalPromotions(
            adjustmentReference = adjustmentReference,
            adjustmentType = adjustmentType
        )
    }

    override fun toJson(writer: JsonWriter, value: TotalPromotions?) {
        // Null input is refused; wrap this adapter with nullSafe() to allow null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("adjustmentReference")
        this.nullableStringAdapter.toJson(writer, value.adjustmentReference)
        writer.name("adjustmentType")
        this.nullableStringAdapter.toJson(writer, value.adjustmentType)
        writer.endObject()
    }
}
