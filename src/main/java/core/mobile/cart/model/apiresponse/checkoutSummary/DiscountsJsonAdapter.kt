/*
 * Reads and writes Discounts as a JSON object with the keys price, items and discountsCount,
 * handing each value to an adapter taken from the given Moshi at construction. fromJson gathers
 * the three values into locals in whatever order they arrive and builds one Discounts at the end.
 * toJson writes them back in a fixed order.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import core.mobile.totalprices.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DiscountsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Discounts>() {
    /**
     * The positions here are the indices selectName returns, so they must stay in step with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "price", "items", "discountsCount")

    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(
        Price::class.java,
        emptySet(), "price"
    )

    private val nullableListOfDiscountItemAdapter: JsonAdapter<List<DiscountItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DiscountItem::class.java
            ), emptySet(), "items"
        )

    /**
     * javaObjectType gives the boxed Integer type, so a JSON null can map to a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "discountsCount"
    )

    override fun fromJson(reader: JsonReader): Discounts {
        var price_: Price? = null
        var items_: List<DiscountItem>? = null
        var discountsCount_: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, and a key never seen leaves its field
            // null; for {"discountsCount":2,"x":1}, discountsCount takes branch 2 while x returns
            // -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> price_ = this.nullablePriceAdapter.fromJson(reader)
                1 -> items_ = this.nullableListOfDiscountItemAdapter.fromJson(reader)
                2 -> discountsCount_ = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Discounts(
            price = price_,
            items = items_,
            discountsCount = discountsCount_
        )
    }

    override  fun toJson(writer: JsonWriter, value_: Discounts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        this.nullablePriceAdapter.toJson(writer, value_.price)
        writer.name("items")
        this.nullableListOfDiscountItemAdapter.toJson(writer,value_.items)
        writer.name("discountsCount")
        this.nullableIntAdapter.toJson(writer, value_.discountsCount)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(Discounts)") }
    }
}
