/*
 * Reads and writes ProductPrice as a two-key JSON object through Moshi. fromJson matches "type"
 * and "price" by their index in options, sends each value to its delegate and skips any other key.
 * toJson writes both keys in that order and refuses a null ProductPrice.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductPrice>() {
    /**
     * Index 0 is type and index 1 is price, which matches the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "price")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableUnitPriceAdapter: JsonAdapter<UnitPrice?> = moshi.adapter(UnitPrice::class.java, emptySet(), "price")

    override fun toString(): String = "GeneratedJsonAdapter(ProductPrice)"

    override fun fromJson(reader: JsonReader): ProductPrice {
        reader.beginObject()
        var type: String? = null
        var price: UnitPrice? = null
        // A repeated key overwrites the earlier value, and a missing key leaves null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableUnitPriceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductPrice(
            type = type,
            price = price,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductPrice?) {
        // A null ProductPrice throws here; callers that need JSON null should wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("price")
        nullableUnitPriceAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
