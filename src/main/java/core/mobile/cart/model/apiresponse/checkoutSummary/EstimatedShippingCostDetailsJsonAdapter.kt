/*
 * Converts EstimatedShippingCostDetails to and from a JSON object keyed title,
 * estimatedShippingCost and shippingCostAfterDiscount. fromJson fills one local per key as names
 * arrive and constructs the object once the JSON object closes. toJson writes all three keys in a
 * fixed order through the same adapters.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import core.mobile.totalprices.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EstimatedShippingCostDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EstimatedShippingCostDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "estimatedShippingCost", "shippingCostAfterDiscount")

    /**
     * Shared by both string fields, title and shippingCostAfterDiscount.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(
        Price::class.java,
        emptySet(), "estimatedShippingCost"
    )

    override fun fromJson(reader: JsonReader): EstimatedShippingCostDetails {
        var title_: String? = null
        var estimatedShippingCost_: Price? = null
        var shippingCostAfterDiscount_: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and have their name and value skipped, so parsing continues
            // past fields this model does not hold; absent keys stay null.
            when (reader.selectName(options)) {
                0 -> title_ = this.nullableStringAdapter.fromJson(reader)
                1 -> estimatedShippingCost_ = this.nullablePriceAdapter.fromJson(reader)
                2 -> shippingCostAfterDiscount_ = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EstimatedShippingCostDetails(
            title = title_,
            estimatedShippingCost = estimatedShippingCost_,
            shippingCostAfterDiscount = shippingCostAfterDiscount_
        )
    }

    override  fun toJson(writer: JsonWriter, value_: EstimatedShippingCostDetails?) {
        // A null object is rejected here rather than written as JSON null, and the message points
        // callers to nullSafe() for that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("estimatedShippingCost")
        this.nullablePriceAdapter.toJson(writer,value_.estimatedShippingCost)
        writer.name("shippingCostAfterDiscount")
        this.nullableStringAdapter.toJson(writer, value_.shippingCostAfterDiscount)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 50 matches the label length: 20 for GeneratedJsonAdapter, 28 for the class
        // name, plus two parentheses.
        return buildString(50) { append("GeneratedJsonAdapter(EstimatedShippingCostDetails)") }
    }
}
