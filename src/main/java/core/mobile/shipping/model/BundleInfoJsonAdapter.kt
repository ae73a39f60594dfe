/*
 * Converts BundleInfo to and from JSON by handing each of the three fields to its own nested
 * adapter, resolved once from the supplied Moshi. fromJson matches keys by index against a fixed
 * option table and builds the object when it closes. toJson always writes all three keys in a
 * fixed order, nulls included.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BundleInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BundleInfo>() {
    /**
     * The key order here fixes the indices 0, 1 and 2 that fromJson switches on, so reordering
     * these names breaks the mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("item", "quantity", "unitPrice")

    private val nullableItemAdapter: JsonAdapter<Item?> =
        moshi.adapter(
            Item::class.java,
            emptySet(),
            "item"
        )

    private val nullableQuantityAdapter: JsonAdapter<Quantity?> =
        moshi.adapter(
            Quantity::class.java,
            emptySet(),
            "quantity"
        )

    private val nullableUnitPriceAdapter: JsonAdapter<UnitPrice?> =
        moshi.adapter(
            UnitPrice::class.java,
            emptySet(),
            "unitPrice"
        )

    override fun fromJson(reader: JsonReader): BundleInfo {
        var item: Item? = null
        var quantity: Quantity? = null
        var unitPrice: UnitPrice? = null

        reader.beginObject()
        // A key absent from the object leaves its field null, and a repeated key is read again so
        // the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> item = nullableItemAdapter.fromJson(reader)
                1 -> quantity = nullableQuantityAdapter.fromJson(reader)
                2 -> unitPrice = nullableUnitPriceAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BundleInfo(
            item,
            quantity,
            unitPrice
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BundleInfo?,
    ) {
        // Null input is rejected here instead of being written as a JSON null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("item")
        nullableItemAdapter.toJson(writer, value.item)
        writer.name("quantity")
        nullableQuantityAdapter.toJson(writer, value.quantity)
        writer.name("unitPrice")
        nullableUnitPriceAdapter.toJson(writer, value.unitPrice)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(")
            append("BundleInfo")
            append(')')
        }
}
