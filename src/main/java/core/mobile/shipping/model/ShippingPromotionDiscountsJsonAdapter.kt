/*
 * Converts ShippingPromotionDiscounts to and from JSON objects with Moshi. Each of the six fields
 * goes through one shared nullable String adapter. When reading, keys are matched by index against
 * a precomputed options table, so the option order must stay aligned with the when branches in
 * fromJson. When writing, all six keys are emitted in declaration order, and null values are
 * passed to the string adapter unchanged.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingPromotionDiscountsJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingPromotionDiscounts>() {
    /**
     * Each position here maps to a when branch in fromJson, from 0 for adjustmentReference to 5
     * for cartLineId. Reordering the names without updating the branches would assign values to
     * the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("adjustmentReference", "adjustmentDescription", "adjustmentAmount", "displayName", "imageUrl", "cartLineId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adjustmentReference")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ShippingPromotionDiscounts")
        append(')')
    }

    /**
     * A missing key leaves its field null. A repeated key keeps its last value, because each match
     * simply overwrites the local variable.
     */
    override fun fromJson(reader: JsonReader): ShippingPromotionDiscounts {
        reader.beginObject()
        var adjustmentReference: String? = null
        var adjustmentDescription: String? = null
        var adjustmentAmount: String? = null
        var displayName: String? = null
        var imageUrl: String? = null
        var cartLineId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> adjustmentReference = nullableStringAdapter.fromJson(reader)
                1 -> adjustmentDescription = nullableStringAdapter.fromJson(reader)
                2 -> adjustmentAmount = nullableStringAdapter.fromJson(reader)
                3 -> displayName = nullableStringAdapter.fromJson(reader)
                4 -> imageUrl = nullableStringAdapter.fromJson(reader)
                5 -> cartLineId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields sent by
                    // the server don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShippingPromotionDiscounts(
            adjustmentReference = adjustmentReference,
            adjustmentDescription = adjustmentDescription,
            adjustmentAmount = adjustmentAmount,
            displayName = displayName,
            imageUrl = imageUrl,
            cartLineId = cartLineId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShippingPromotionDiscounts?) {
        // A null root object is rejected here, so callers that need null support must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adjustmentReference")
        nullableStringAdapter.toJson(writer, value_.adjustmentReference)
        writer.name("adjustmentDescription")
        nullableStringAdapter.toJson(writer, value_.adjustmentDescription)
        writer.name("adjustmentAmount")
        nullableStringAdapter.toJson(writer, value_.adjustmentAmount)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("cartLineId")
        nullableStringAdapter.toJson(writer, value_.cartLineId)
        writer.endObject()
    }
}
