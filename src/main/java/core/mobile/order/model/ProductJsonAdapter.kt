/*
 * Reads and writes Product as a JSON object whose four keys each have their own adapter, taken
 * from Moshi when the adapter is built. fromJson matches keys through the options table, hands
 * each value to its adapter and skips unknown keys. toJson needs a non-null Product and emits the
 * four keys in a fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Product>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("additionalServices", "item", "quantity", "unitPrice")

    /**
     * Types.newParameterizedType builds List<Object> at runtime because Kotlin's List<Any> is
     * erased. Moshi's Object adapter then yields maps, lists, strings, booleans and Doubles, so
     * [{"n":1}] reads back as a list holding a map with n mapped to 1.0.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Any::class.java,
            ),
            emptySet(),
            "additionalServices",
        )

    private val nullableItemAdapter: JsonAdapter<Item?> =
        moshi.adapter(Item::class.java, emptySet(), "item")

    private val nullableQuantityAdapter: JsonAdapter<Quantity?> =
        moshi.adapter(Quantity::class.java, emptySet(), "quantity")

    private val nullableUnitPriceAdapter: JsonAdapter<UnitPrice?> =
        moshi.adapter(UnitPrice::class.java, emptySet(), "unitPrice")

    override fun fromJson(reader: JsonReader): Product {
        reader.beginObject()

        var additionalServices: List<Any>? = null
        var item: Item? = null
        var quantity: Quantity? = null
        var unitPrice: UnitPrice? = null

        while (reader.hasNext()) {
            // Branch numbers are positions in options: 0 is additionalServices, 1 is item, 2 is
            // quantity and 3 is unitPrice. Reordering either side breaks the mapping.
            when (reader.selectName(options)) {
                0 -> additionalServices = nullableListOfAnyAdapter.fromJson(reader)
                1 -> item = nullableItemAdapter.fromJson(reader)
                2 -> quantity = nullableQuantityAdapter.fromJson(reader)
                3 -> unitPrice = nullableUnitPriceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Any key that never appeared leaves its local at null, so an empty object {} produces a
        // Product with all four fields null.
        return Product(
            additionalServices,
            item,
            quantity,
            unitPrice,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Product?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("additionalServices")
        nullableListOfAnyAdapter.toJson(writer, value_.additionalServices)

        writer.name("item")
        nullableItemAdapter.toJson(writer, value_.item)

        writer.name("quantity")
        nullableQuantityAdapter.toJson(writer, value_.quantity)

        writer.name("unitPrice")
        nullableUnitPriceAdapter.toJson(writer, value_.unitPrice)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Product)"
}
