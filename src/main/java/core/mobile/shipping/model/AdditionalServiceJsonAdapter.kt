/*
 * Converts AdditionalService objects to and from six-key JSON objects, giving each property to a
 * per-type adapter built once from moshi through StringBuilderAppender.adapter. toJson writes
 * every key in a fixed order. fromJson accepts keys in any order, skips unknown ones and passes
 * any absent key to the constructor as null.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AdditionalServiceJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalService>() {
    /**
     * selectName returns a key's position in this list, and fromJson branches on that number, so
     * reordering or inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartLineId", "item", "parentLineId", "quantity", "unitPrice", "prices")

    /**
     * Serves both string properties, cartLineId and parentLineId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java, "cartLineId", "adapter(...)")
    private val nullableItemAdapter: JsonAdapter<Item?> = StringBuilderAppender.adapter(moshi, Item::class.java, "item", "adapter(...)")
    private val nullableQuantityAdapter: JsonAdapter<Quantity?> = StringBuilderAppender.adapter(moshi, Quantity::class.java, "quantity", "adapter(...)")
    private val nullableUnitPriceAdapter: JsonAdapter<UnitPrice?> = StringBuilderAppender.adapter(moshi, UnitPrice::class.java, "unitPrice", "adapter(...)")
    private val nullableListOfProductPriceAdapter: JsonAdapter<List<ProductPrice>?> = StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, ProductPrice::class.java), "prices", "adapter(...)")

    override fun toJson(writer: JsonWriter, value: AdditionalService?) {
        // A null top-level value is rejected instead of being written as JSON null; callers who
        // need null output must wrap the adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cartLineId")
        nullableStringAdapter.toJson(writer, value.cartLineId)

        writer.name("item")
        nullableItemAdapter.toJson(writer, value.item)

        writer.name("parentLineId")
        nullableStringAdapter.toJson(writer, value.parentLineId)

        writer.name("quantity")
        nullableQuantityAdapter.toJson(writer, value.quantity)

        writer.name("unitPrice")
        nullableUnitPriceAdapter.toJson(writer, value.unitPrice)

        writer.name("prices")
        nullableListOfProductPriceAdapter.toJson(writer, value.prices)

        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilderAppender.buildString(39, "GeneratedJsonAdapter(AdditionalService)")
    }

    override fun fromJson(reader: JsonReader): AdditionalService {
        reader.beginObject()
        var cartLineId: String? = null
        var item: Item? = null
        var parentLineId: String? = null
        var quantity: Quantity? = null
        var unitPrice: UnitPrice? = null
        var prices: List<ProductPrice>? = null

        while (reader.hasNext()) {
            // A key not in options gives -1, and a repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> cartLineId = nullableStringAdapter.fromJson(reader)
                1 -> item = nullableItemAdapter.fromJson(reader)
                2 -> parentLineId = nullableStringAdapter.fromJson(reader)
                3 -> quantity = nullableQuantityAdapter.fromJson(reader)
                4 -> unitPrice = nullableUnitPriceAdapter.fromJson(reader)
                5 -> prices = nullableListOfProductPriceAdapter.fromJson(reader)
                -1 -> {
                    // Both the unmatched name and its value must be consumed, or the next
                    // selectName would read the leftover value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Every property is passed by position to the constructor, so a missing key becomes null
        // rather than any constructor default.
        return AdditionalService(cartLineId, item, parentLineId, quantity, unitPrice, prices)
    }
}
