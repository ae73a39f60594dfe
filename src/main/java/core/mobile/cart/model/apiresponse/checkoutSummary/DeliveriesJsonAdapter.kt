/*
 * Reads and writes Deliveries as a JSON object with the keys price, items, deliveriesCount and
 * initialPrice. It fetches three adapters from Moshi once, when it is built, and reuses them on
 * every call; the Price adapter serves both price fields. fromJson collects each field in a local
 * variable and constructs Deliveries after endObject, while toJson emits the four keys in that
 * same order.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import core.mobile.totalprices.Price

class DeliveriesJsonAdapter(moshi: Moshi) :
        JsonAdapter<Deliveries>() {
    /**
     * The index of each name is what selectName returns, matching branches 0 to 3 below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("price", "items", "deliveriesCount", "initialPrice")
    private val nullablePriceAdapter: JsonAdapter<Price?> =
            moshi.adapter(Price::class.java, emptySet(), "price")
    private val nullableListOfDeliveryItemAdapter: JsonAdapter<List<DeliveryItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryItem::class.java),
                    emptySet(), "items")
    /**
     * javaObjectType asks for the boxed Integer adapter so that the count can be null; the
     * primitive int type would not allow that.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "deliveriesCount")

    override fun fromJson(reader: JsonReader): Deliveries {
        var price: Price? = null
        var items: List<DeliveryItem>? = null
        var deliveriesCount: Int? = null
        var initialPrice: Price? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> price = nullablePriceAdapter.fromJson(reader)
                1 -> items = nullableListOfDeliveryItemAdapter.fromJson(reader)
                2 -> deliveriesCount = nullableIntAdapter.fromJson(reader)
                3 -> initialPrice = nullablePriceAdapter.fromJson(reader)
                -1 -> {
                    // selectName consumes nothing on a miss, so the unknown name and then its
                    // value must both be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input stay null, so parsing {} gives all-null fields rather than
        // Deliveries.EMPTY.
        return Deliveries(
                price = price,
                items = items,
                deliveriesCount = deliveriesCount,
                initialPrice = initialPrice
        )
    }

    override fun toJson(writer: JsonWriter, value_: Deliveries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value_.price)
        writer.name("items")
        nullableListOfDeliveryItemAdapter.toJson(writer, value_.items)
        writer.name("deliveriesCount")
        nullableIntAdapter.toJson(writer, value_.deliveriesCount)
        writer.name("initialPrice")
        nullablePriceAdapter.toJson(writer, value_.initialPrice)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Deliveries").append(')') }
}
