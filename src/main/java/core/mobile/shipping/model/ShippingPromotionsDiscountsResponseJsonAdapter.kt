/*
 * Converts ShippingPromotionsDiscountsResponse to and from a JSON object with six optional keys,
 * using Moshi's streaming reader and writer. Keys are matched by their position in options. The
 * string fields share one String adapter, and the amount goes through the Price adapter from the
 * same Moshi instance. Reading accepts keys in any order and leaves absent ones null, while
 * writing emits all six names in a fixed order.
 */
package core.mobile.shipping.model

import core.mobile.totalprices.Price

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingPromotionsDiscountsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShippingPromotionsDiscountsResponse>() {
    /**
     * The when branches in fromJson rely on this index order, so reordering or inserting a name
     * shifts every later case and both places must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adjustmentReference",
        "adjustmentDescription",
        "adjustmentAmount",
        "displayName",
        "imageUrl",
        "cartLineId"
    )

    /**
     * Looked up once under the first field's name, but reused for all five string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "adjustmentReference"
    )

    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter<Price?>(
        Price::class.java, emptySet(), "adjustmentAmount"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ShippingPromotionsDiscountsResponse)"

    override fun fromJson(reader: JsonReader): ShippingPromotionsDiscountsResponse {
        reader.beginObject()

        var adjustmentReference: String? = null
        var adjustmentDescription: String? = null
        var adjustmentAmount: Price? = null
        var displayName: String? = null
        var imageUrl: String? = null
        var cartLineId: String? = null

        while (reader.hasNext()) {
            // selectName returns the matched option's index, or -1 without consuming the name when
            // the key is unknown. A repeated key runs its branch again, so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    adjustmentReference = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    adjustmentDescription = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    adjustmentAmount = nullablePriceAdapter.fromJson(reader)
                }
                3 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    cartLineId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped as a name and then a value, so extra fields, even
                    // nested objects, do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ShippingPromotionsDiscountsResponse(
            adjustmentReference,
            adjustmentDescription,
            adjustmentAmount,
            displayName,
            imageUrl,
            cartLineId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShippingPromotionsDiscountsResponse?) {
        // A null input fails here; callers that need JSON null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adjustmentReference")
        nullableStringAdapter.toJson(writer, value_.adjustmentReference)
        writer.name("adjustmentDescription")
        nullableStringAdapter.toJson(writer, value_.adjustmentDescription)
        writer.name("adjustmentAmount")
        nullablePriceAdapter.toJson(writer, value_.adjustmentAmount)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("cartLineId")
        nullableStringAdapter.toJson(writer, value_.cartLineId)
        writer.endObject()
    }
}
