/*
 * Maps Item to and from a JSON object with eight keys, using only three delegate adapters built
 * from the given Moshi: one for strings, one for Price and one for List<Price>. fromJson walks the
 * object once, routes each recognised key to its adapter, keeps the result in a local, and builds
 * the Item after endObject. toJson emits every key in the declared order. The options list and the
 * when branches must keep the same ordering.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import core.mobile.totalprices.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item>() {
    /**
     * Index 0 is name and index 7 is servicePrices; reordering this list without also reordering
     * the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "quantity", "imageSrc", "price", "discountedPrice",
        "discountedOUPrice", "warrantyPrices", "servicePrices")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * Reused for price, discountedPrice and discountedOUPrice.
     */
    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(
        Price::class.java,
        emptySet(), "price"
    )

    /**
     * Types.newParameterizedType builds the List<Price> type so Moshi can resolve an element
     * adapter; this one adapter serves both warrantyPrices and servicePrices.
     */
    private val nullableListOfPriceAdapter: JsonAdapter<List<Price>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Price::class.java
        ), emptySet(), "warrantyPrices"
    )

    override fun fromJson(reader: JsonReader): Item {
        var name_: String? = null
        var quantity_: String? = null
        var imageSrc_: String? = null
        var price_: Price? = null
        var discountedPrice_: Price? = null
        var discountedOUPrice_: Price? = null
        var warrantyPrices_: List<Price>? = null
        var servicePrices_: List<Price>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. For {"quantity":"2","price":null}, branch 1 sets
            // quantity_ to "2", branch 3 leaves price_ null, and the other six fields stay null
            // because they were never seen.
            when (reader.selectName(options)) {
                0 -> name_ = this.nullableStringAdapter.fromJson(reader)
                1 -> quantity_ = this.nullableStringAdapter.fromJson(reader)
                2 -> imageSrc_ = this.nullableStringAdapter.fromJson(reader)
                3 -> price_ = this.nullablePriceAdapter.fromJson(reader)
                4 -> discountedPrice_ = this.nullablePriceAdapter.fromJson(reader)
                5 -> discountedOUPrice_ = this.nullablePriceAdapter.fromJson(reader)
                6 -> warrantyPrices_ = this.nullableListOfPriceAdapter.fromJson(reader)
                7 -> servicePrices_ = this.nullableListOfPriceAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Item(
            name = name_,
            quantity = quantity_,
            imageSrc = imageSrc_,
            price = price_,
            discountedPrice = discountedPrice_,
            discountedOUPrice = discountedOUPrice_,
            warrantyPrices = warrantyPrices_,
            servicePrices = servicePrices_
        )
    }

    override  fun toJson(writer: JsonWriter, value_: Item?) {
        // Only the object itself must be non-null; its fields may be null and are handed to their
        // delegate adapters unchanged.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        this.nullableStringAdapter.toJson(writer, value_.quantity)
        writer.name("imageSrc")
        this.nullableStringAdapter.toJson(writer, value_.imageSrc)
        writer.name("price")
        this.nullablePriceAdapter.toJson(writer,value_.price)
        writer.name("discountedPrice")
        this.nullablePriceAdapter.toJson(writer,value_.discountedPrice)
        writer.name("discountedOUPrice")
        this.nullablePriceAdapter.toJson(writer,value_.discountedOUPrice)
        writer.name("warrantyPrices")
        this.nullableListOfPriceAdapter.toJson(writer, value_.warrantyPrices)
        writer.name("servicePrices")
        this.nullableListOfPriceAdapter.toJson(writer,value_.servicePrices)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 26 is the exact length of the label: 20 + 1 + 4 + 1.
        return buildString(26) { append("GeneratedJsonAdapter(Item)") }
    }
}
