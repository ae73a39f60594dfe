/*
 * Converts CartAdjustment to and from a JSON object using Moshi streaming calls. fromJson matches
 * each key against the options table and passes its value to one of two delegate adapters, one for
 * strings and one for Price, both created once from the given Moshi. Every property is nullable,
 * so an absent key leaves that property null, and a repeated key keeps its last value.
 */
package core.mobile.cart.model.apiresponse

import helpers.StringBuilderAppender
import core.mobile.totalprices.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
* Adapter for JSONObject to CartAdjustment
* */

public class CartAdjustmentJsonAdapter(moshi: Moshi) : JsonAdapter<CartAdjustment>() {

    /**
     * The key order here fixes the indices 0 to 4 that the when branches in fromJson rely on, so
     * the two must be changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
       "adjustmentType","adjustmentReference","adjustmentDescription","adjustmentAmount","adjustmentCampaignName"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
       StringBuilderAppender.adapter(moshi, String::class.java, "adjustmentType", "adapter(...)")

    private val nullablePriceAdapter: JsonAdapter<Price?> =
        StringBuilderAppender.adapter(moshi, Price::class.java,"adjustmentAmount","adapter(...)")

    /**
     * All five keys are written even when their values are null, and the delegates write the null
     * values; a null CartAdjustment throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value_: CartAdjustment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adjustmentType")
        this.nullableStringAdapter.toJson(writer, value_.adjustmentType)
        writer.name("adjustmentReference")
        this.nullableStringAdapter.toJson(writer, value_.adjustmentReference)
        writer.name("adjustmentDescription")
        this.nullableStringAdapter.toJson(writer, value_.adjustmentDescription)
        writer.name("adjustmentAmount")
        this.nullablePriceAdapter.toJson(writer, value_.adjustmentAmount)
        writer.name("adjustmentCampaignName")
        this.nullableStringAdapter.toJson(writer, value_.adjustmentCampaignName)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CartAdjustment {

        reader.beginObject()
        var adjustmentType: String? = null
        var adjustmentReference: String? = null
        var adjustmentDescription: String? = null
        var adjustmentAmount: Price? = null
        var adjustmentCampaignName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->adjustmentType = this.nullableStringAdapter.fromJson(reader)

                1 -> adjustmentReference = this.nullableStringAdapter.fromJson(reader)

                2 -> adjustmentDescription = this.nullableStringAdapter.fromJson(reader)

                3 -> adjustmentAmount = this.nullablePriceAdapter.fromJson(reader)

                4 -> adjustmentCampaignName = this.nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value are skipped to bring the reader to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartAdjustment(adjustmentType, adjustmentReference, adjustmentDescription,
           adjustmentAmount, adjustmentCampaignName)
    }

    public override fun toString(): String {
        // 36 is the exact length of the appended text: 21 for "GeneratedJsonAdapter(", 14 for the
        // class name and 1 for the closing parenthesis.
        val sb: StringBuilder = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(CartAdjustment)")
        val sb2: String = sb.toString()
        return sb2
    }
}
