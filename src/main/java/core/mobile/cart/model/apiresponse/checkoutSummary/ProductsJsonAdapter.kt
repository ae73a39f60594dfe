/*
 * Reads and writes the Products section of the summary, handing price, the item list and the count
 * to three nested adapters from Moshi. Keys are matched by their position in the options table.
 * Unknown keys are skipped, and absent ones leave the field null. Writing always emits price,
 * items and productsCount in that order.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import core.mobile.totalprices.Price

class ProductsJsonAdapter(moshi: Moshi): JsonAdapter<Products>() {
    private val options: JsonReader.Options = JsonReader.Options.of("price", "items", "productsCount")
    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java, emptySet(), "price")
    /**
     * The parameterized List<Item> type lets Moshi pick an adapter that decodes each element as an
     * Item.
     */
    private val nullableListOfItemAdapter: JsonAdapter<List<Item>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(), "items")
    /**
     * javaObjectType asks for the boxed Integer adapter, so productsCount can hold null, which a
     * primitive int cannot.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "productsCount")

  override fun toString(): String {
    // Capacity 30 matches the built string: 21 for the prefix, 8 for the class name and 1 for the
    // parenthesis.
    return buildString(30) { append("GeneratedJsonAdapter(").append("Products").append(')') }
  }

    override fun fromJson(reader: JsonReader): core.mobile.cart.model.apiresponse.checkoutSummary.Products {
        var price: Price? = null
        var items: List<Item>? = null
        var productsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> price = nullablePriceAdapter.fromJson(reader)
                1 -> items = nullableListOfItemAdapter.fromJson(reader)
                2 -> productsCount = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Products(
            price = price,
            items = items,
            productsCount = productsCount,
        )
    }

    override fun toJson(writer: JsonWriter, value_: core.mobile.cart.model.apiresponse.checkoutSummary.Products?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value_.price)
        writer.name("items")
        nullableListOfItemAdapter.toJson(writer, value_.items)
        writer.name("productsCount")
        nullableIntAdapter.toJson(writer, value_.productsCount)
        writer.endObject()
    }
}
