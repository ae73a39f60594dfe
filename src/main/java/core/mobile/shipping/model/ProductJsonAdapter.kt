/*
 * Converts Product to and from a JSON object with Moshi. The constructor fetches one delegate
 * adapter per value type from the given Moshi instance, and both directions share them, so the
 * adapter keeps no per-call state. fromJson looks up each key's index in the options table, passes
 * the value to the matching delegate, and builds the Product once the object closes. toJson writes
 * all thirteen keys in a fixed order and hands each value, null or not, to its delegate.
 */
package core.mobile.shipping.model

import core.mobile.cart.model.apiresponse.CustomInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {
    /**
     * selectName returns a key's position in this list, so the branches in fromJson must use the
     * same numbering; for example "quantity" is index 7 and lands in the quantity branch. Adding
     * or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additionalServices", "cartLineId", "bundleInfo", "isBundled", "isPartOfBundle", "item", "unitPrice", "quantity", "prices", "customInfo", "isCcOnly", "parentLineId", "bundleLine")

    /**
     * Types.newParameterizedType builds the full List<AdditionalService> type, so Moshi knows the
     * element type; the last argument only names the field in error messages.
     */
    private val nullableListOfAdditionalServiceAdapter: JsonAdapter<List<AdditionalService>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalService::class.java), emptySet(), "additionalServices")

    /**
     * This one String adapter serves both cartLineId and parentLineId; the field name given here
     * is just the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cartLineId")

    private val nullableBundleInfoAdapter: JsonAdapter<BundleInfo?> = moshi.adapter(BundleInfo::class.java, emptySet(), "bundleInfo")

    /**
     * javaObjectType asks for the boxed Boolean so that a JSON null can be read; isBundled,
     * isPartOfBundle, isCcOnly and bundleLine all share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBundled")

    private val nullableItemAdapter: JsonAdapter<Item?> = moshi.adapter(Item::class.java, emptySet(), "item")

    private val nullableUnitPriceAdapter: JsonAdapter<UnitPrice?> = moshi.adapter(UnitPrice::class.java, emptySet(), "unitPrice")

    private val nullableQuantityAdapter: JsonAdapter<Quantity?> = moshi.adapter(Quantity::class.java, emptySet(), "quantity")

    private val nullableListOfProductPriceAdapter: JsonAdapter<List<ProductPrice>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductPrice::class.java), emptySet(), "prices")

    private val nullableListOfCustomInfoAdapter: JsonAdapter<List<CustomInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CustomInfo::class.java), emptySet(), "customInfo")

    override fun toString(): String = "GeneratedJsonAdapter(Product)"

    /**
     * Each local starts as null, so a missing key leaves its property null. A key that appears
     * twice keeps its later value, because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): Product {
        reader.beginObject()
        var additionalServices: List<AdditionalService>? = null
        var cartLineId: String? = null
        var bundleInfo: BundleInfo? = null
        var isBundled: Boolean? = null
        var isPartOfBundle: Boolean? = null
        var item: Item? = null
        var unitPrice: UnitPrice? = null
        var quantity: Quantity? = null
        var prices: List<ProductPrice>? = null
        var customInfo: List<CustomInfo>? = null
        var isCcOnly: Boolean? = null
        var parentLineId: String? = null
        var bundleLine: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> additionalServices = nullableListOfAdditionalServiceAdapter.fromJson(reader)
                1 -> cartLineId = nullableStringAdapter.fromJson(reader)
                2 -> bundleInfo = nullableBundleInfoAdapter.fromJson(reader)
                3 -> isBundled = nullableBooleanAdapter.fromJson(reader)
                4 -> isPartOfBundle = nullableBooleanAdapter.fromJson(reader)
                5 -> item = nullableItemAdapter.fromJson(reader)
                6 -> unitPrice = nullableUnitPriceAdapter.fromJson(reader)
                7 -> quantity = nullableQuantityAdapter.fromJson(reader)
                8 -> prices = nullableListOfProductPriceAdapter.fromJson(reader)
                9 -> customInfo = nullableListOfCustomInfoAdapter.fromJson(reader)
                10 -> isCcOnly = nullableBooleanAdapter.fromJson(reader)
                11 -> parentLineId = nullableStringAdapter.fromJson(reader)
                12 -> bundleLine = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext or
                    // selectName call would start on the leftover value.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // after this one.
        reader.endObject()
        // Named arguments tie each local to its property, whatever the constructor's parameter
        // order.
        return Product(
            additionalServices = additionalServices,
            cartLineId = cartLineId,
            bundleInfo = bundleInfo,
            isBundled = isBundled,
            isPartOfBundle = isPartOfBundle,
            item = item,
            unitPrice = unitPrice,
            quantity = quantity,
            prices = prices,
            customInfo = customInfo,
            isCcOnly = isCcOnly,
            parentLineId = parentLineId,
            bundleLine = bundleLine,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Product?) {
        // Only non-null values are accepted. Wrapping the adapter with nullSafe() makes it write
        // JSON null instead of throwing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options table; whether a null value appears in the
        // output is up to the delegate and writer settings.
        writer.beginObject()
        writer.name("additionalServices")
        nullableListOfAdditionalServiceAdapter.toJson(writer, value_.additionalServices)
        writer.name("cartLineId")
        nullableStringAdapter.toJson(writer, value_.cartLineId)
        writer.name("bundleInfo")
        nullableBundleInfoAdapter.toJson(writer, value_.bundleInfo)
        writer.name("isBundled")
        nullableBooleanAdapter.toJson(writer, value_.isBundled)
        writer.name("isPartOfBundle")
        nullableBooleanAdapter.toJson(writer, value_.isPartOfBundle)
        writer.name("item")
        nullableItemAdapter.toJson(writer, value_.item)
        writer.name("unitPrice")
        nullableUnitPriceAdapter.toJson(writer, value_.unitPrice)
        writer.name("quantity")
        nullableQuantityAdapter.toJson(writer, value_.quantity)
        writer.name("prices")
        nullableListOfProductPriceAdapter.toJson(writer, value_.prices)
        writer.name("customInfo")
        nullableListOfCustomInfoAdapter.toJson(writer, value_.customInfo)
        writer.name("isCcOnly")
        nullableBooleanAdapter.toJson(writer, value_.isCcOnly)
        writer.name("parentLineId")
        nullableStringAdapter.toJson(writer, value_.parentLineId)
        writer.name("bundleLine")
        nullableBooleanAdapter.toJson(writer, value_.bundleLine)
        writer.endObject()
    }
}
