/*
 * Converts ServicesOrWarranties to and from JSON. fromJson reads one object and maps each of the
 * nine known keys, by its index in options, to one of four nested adapters, which cover strings,
 * Quantity, Price and Boolean. The results are collected in locals and then passed to the
 * constructor. toJson writes all nine keys in declaration order. Three lists must stay aligned by
 * hand when a field is added or renamed: the key order in options, the index numbers in the when
 * branches, and the key names written in toJson.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.totalprices.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServicesOrWarrantiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServicesOrWarranties>() {
    /**
     * The position of each name is its selectName index. For example, "selected" is at index 7, so
     * its value is read by nullableBooleanAdapter in branch 7, and "cartLineId" is at index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "productDescription", "productId", "productType", "variantId", "quantity", "unitPrice", "selected","cartLineId")

    /**
     * This one adapter is shared by all five string fields (name, productDescription, productId,
     * productType, variantId) and by cartLineId; the "name" argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableQuantityAdapter: JsonAdapter<Quantity?> =
        moshi.adapter(Quantity::class.java, emptySet(), "quantity")

    private val nullablePriceAdapter: JsonAdapter<Price?> =
        moshi.adapter(Price::class.java, emptySet(), "unitPrice")

    /**
     * The boxed Boolean type is used so that a JSON null or an absent key can be kept as null
     * rather than false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selected")

    override fun toString(): String = "GeneratedJsonAdapter(ServicesOrWarranties)"

    override fun fromJson(reader: JsonReader): ServicesOrWarranties {
        var name: String? = null
        var productDescription: String? = null
        var productId: String? = null
        var productType: String? = null
        var variantId: String? = null
        var quantity: Quantity? = null
        var unitPrice: Price? = null
        var selected: Boolean? = null
        var cartLineId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values. Duplicate keys
            // keep the last value, and keys that are absent leave their fields null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> productDescription = nullableStringAdapter.fromJson(reader)
                2 -> productId = nullableStringAdapter.fromJson(reader)
                3 -> productType = nullableStringAdapter.fromJson(reader)
                4 -> variantId = nullableStringAdapter.fromJson(reader)
                5 -> quantity = nullableQuantityAdapter.fromJson(reader)
                6 -> unitPrice = nullablePriceAdapter.fromJson(reader)
                7 -> selected = nullableBooleanAdapter.fromJson(reader)
                8 -> cartLineId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match the constructor order of
        // ServicesOrWarranties. Because five of the parameters are Strings, reordering them there
        // would compile but silently swap values such as productId and variantId.
        return ServicesOrWarranties(
            name, productDescription, productId, productType, variantId, quantity,unitPrice, selected, cartLineId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServicesOrWarranties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("productDescription")
        nullableStringAdapter.toJson(writer, value_.productDescription)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("variantId")
        nullableStringAdapter.toJson(writer, value_.variantId)
        writer.name("quantity")
        nullableQuantityAdapter.toJson(writer, value_.quantity)
        writer.name("unitPrice")
        nullablePriceAdapter.toJson(writer, value_.unitPrice)
        writer.name("selected")
        nullableBooleanAdapter.toJson(writer, value_.selected)
        writer.name("cartLineId")
        nullableStringAdapter.toJson(writer, value_.cartLineId)
        writer.endObject()
    }
}
