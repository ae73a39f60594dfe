/*
 * Writes DiscountItem as a JSON object with the keys price, label and type, and reads it back; the
 * String adapter from Moshi covers both label and type. fromJson reads the keys in any order into
 * local variables, skips unknown ones, and builds the item after endObject. toJson always writes
 * the three keys in declaration order.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import core.mobile.totalprices.Price

class DiscountItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<DiscountItem>() {
    /**
     * Positions 0, 1 and 2 of these names select the matching branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "label", "type")

    private val nullablePriceAdapter: JsonAdapter<Price?> =
            moshi.adapter(Price::class.java, emptySet(), "price")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): DiscountItem {
        var price: Price? = null
        var label: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For the input {"type":"x","extra":1}, the first key hits branch 2, extra returns -1
            // and is skipped, and price and label stay null.
            when (reader.selectName(options)) {
                0 -> price = nullablePriceAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DiscountItem(
                price = price,
                label = label,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscountItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value_.price)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact result length: 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DiscountItem").append(')') }
}
