/*
 * Maps DeliveryItem to and from a JSON object with the keys label, price and initialPrice, using
 * String and Price adapters taken from Moshi when this adapter is built. fromJson scans the object
 * once, keeping the last value seen for each known key, and builds the item after the object ends;
 * toJson writes all three keys in that order.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import core.mobile.totalprices.Price

public class DeliveryItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<DeliveryItem>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("label", "price", "initialPrice")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * This one Price adapter decodes and encodes both price and initialPrice.
     */
    private val nullablePriceAdapter: JsonAdapter<Price?> =
            moshi.adapter(Price::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): DeliveryItem {
        var label: String? = null
        var price: Price? = null
        var initialPrice: Price? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> price = nullablePriceAdapter.fromJson(reader)
                2 -> initialPrice = nullablePriceAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryItem(
                label = label,
                price = price,
                initialPrice = initialPrice
        )
    }

    /**
     * A null item throws instead of being written as JSON null, and null fields are passed on to
     * their adapters rather than having their keys left out.
     */
    override fun toJson(writer: JsonWriter, value_: DeliveryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value_.price)
        writer.name("initialPrice")
        nullablePriceAdapter.toJson(writer, value_.initialPrice)
        writer.endObject()
    }

    /**
     * The capacity of 34 matches the output length: 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DeliveryItem").append(')') }
}
