/*
 * Converts ApiAlertItem to and from JSON objects with Moshi. The constructor gets one nested
 * adapter per property type from the given Moshi. fromJson matches each incoming key against a
 * fixed name table, hands its value to the matching nested adapter, and builds the item once the
 * object closes. toJson writes all twenty keys in that same fixed order. The fields are all val
 * and set only during construction.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.shipping.model.Item
import core.mobile.shipping.model.ProductPrice
import core.mobile.shipping.model.UnitPrice
import core.mobile.totalprices.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiAlertItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAlertItem>() {
    /**
     * selectName returns a key's position in this table, and the when in fromJson switches on that
     * position. A new property needs an entry here plus a branch with the same index. Reordering
     * keys without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cartLineId", "alertCode", "messageType", "domain", "message", "alertSeverity",
            "previousValue", "currentValue", "item", "unitPrice", "prices", "requestedQuantity",
            "promisedQuantity", "reservedQuantity", "priceGroup", "priceType", "reasonCode",
            "variantId", "productDescription", "context"
    )

    /**
     * One instance serves all eleven String? properties; the last argument names only the first of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cartLineId")

    /**
     * Shared by previousValue and currentValue.
     */
    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java,
            emptySet(), "previousValue")

    private val nullableItemAdapter: JsonAdapter<Item?> = moshi.adapter(Item::class.java,
            emptySet(), "item")

    private val nullableUnitPriceAdapter: JsonAdapter<UnitPrice?> = moshi.adapter(UnitPrice::class.java,
            emptySet(), "unitPrice")

    /**
     * Types.newParameterizedType lets Moshi resolve an adapter for the element type ProductPrice
     * rather than for a raw List.
     */
    private val nullableListOfProductPriceAdapter: JsonAdapter<List<ProductPrice>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductPrice::class.java),
                    emptySet(), "prices")

    /**
     * Shared by requestedQuantity, promisedQuantity and reservedQuantity.
     */
    private val nullableQuantityAdapter: JsonAdapter<Quantity?> = moshi.adapter(Quantity::class.java,
            emptySet(), "requestedQuantity")

    private val nullableListOfContextAdapter: JsonAdapter<List<Context>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Context::class.java),
                    emptySet(), "context")

    /**
     * Reads one JSON object into an ApiAlertItem. No key is required: each local starts null and
     * stays null if its key never appears, so {} gives an item with all twenty fields null. If a
     * key repeats, the later value overwrites the earlier one. Example:
     * {"alertCode":"X","extra":1} sets alertCode to "X" through index 1, skips "extra", and leaves
     * the other nineteen fields null.
     */
    override fun fromJson(reader: JsonReader): ApiAlertItem {
        // Fails with a JsonDataException if the next token is not an object, such as an array or a
        // bare string.
        reader.beginObject()
        var cartLineId: String? = null
        var alertCode: String? = null
        var messageType: String? = null
        var domain: String? = null
        var message: String? = null
        var alertSeverity: String? = null
        var previousValue: Price? = null
        var currentValue: Price? = null
        var item: Item? = null
        var unitPrice: UnitPrice? = null
        var prices: List<ProductPrice>? = null
        var requestedQuantity: Quantity? = null
        var promisedQuantity: Quantity? = null
        var reservedQuantity: Quantity? = null
        var priceGroup: String? = null
        var priceType: String? = null
        var reasonCode: String? = null
        var variantId: String? = null
        var productDescription: String? = null
        var context: List<Context>? = null
        // Runs until the closing brace; each pass consumes exactly one name and its value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skip fields this adapter does not know.
                    reader.skipName()
                    // On -1, selectName leaves the name unread, so skipName must come first.
                    // skipValue then discards the whole value, including nested objects and
                    // arrays.
                    reader.skipValue()
                }
                // Indexes 0 to 19 follow the order of the options table.
                0 -> cartLineId = this.nullableStringAdapter.fromJson(reader)
                1 -> alertCode = this.nullableStringAdapter.fromJson(reader)
                2 -> messageType = this.nullableStringAdapter.fromJson(reader)
                3 -> domain = this.nullableStringAdapter.fromJson(reader)
                4 -> message = this.nullableStringAdapter.fromJson(reader)
                5 -> alertSeverity = this.nullableStringAdapter.fromJson(reader)
                6 -> previousValue = this.nullablePriceAdapter.fromJson(reader)
                7 -> currentValue = this.nullablePriceAdapter.fromJson(reader)
                8 -> item = this.nullableItemAdapter.fromJson(reader)
                9 -> unitPrice = this.nullableUnitPriceAdapter.fromJson(reader)
                10 -> prices = this.nullableListOfProductPriceAdapter.fromJson(reader)
                11 -> requestedQuantity = this.nullableQuantityAdapter.fromJson(reader)
                12 -> promisedQuantity = this.nullableQuantityAdapter.fromJson(reader)
                13 -> reservedQuantity = this.nullableQuantityAdapter.fromJson(reader)
                14 -> priceGroup = this.nullableStringAdapter.fromJson(reader)
                15 -> priceType = this.nullableStringAdapter.fromJson(reader)
                16 -> reasonCode = this.nullableStringAdapter.fromJson(reader)
                17 -> variantId = this.nullableStringAdapter.fromJson(reader)
                18 -> productDescription = this.nullableStringAdapter.fromJson(reader)
                19 -> context = this.nullableListOfContextAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so any enclosing reader continues after this object.
        reader.endObject()
        // Arguments are passed by position, so their order must match the ApiAlertItem
        // constructor.
        return ApiAlertItem(
                cartLineId, alertCode, messageType, domain, message, alertSeverity,
                previousValue, currentValue, item, unitPrice, prices, requestedQuantity,
                promisedQuantity, reservedQuantity, priceGroup, priceType, reasonCode,
                variantId, productDescription, context
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAlertItem?) {
        // A null item is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written in options order and followed by the nested adapter for its type.
        // With JsonWriter's default serializeNulls off, a property written as JSON null is dropped
        // together with its name. Reading that output back still yields null for the property.
        // Keys this adapter skipped on input are not written back.
        writer.beginObject()
        writer.name("cartLineId")
        this.nullableStringAdapter.toJson(writer, value_.cartLineId)
        writer.name("alertCode")
        this.nullableStringAdapter.toJson(writer, value_.alertCode)
        writer.name("messageType")
        this.nullableStringAdapter.toJson(writer, value_.messageType)
        writer.name("domain")
        this.nullableStringAdapter.toJson(writer, value_.domain)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("alertSeverity")
        this.nullableStringAdapter.toJson(writer, value_.alertSeverity)
        writer.name("previousValue")
        this.nullablePriceAdapter.toJson(writer, value_.previousValue)
        writer.name("currentValue")
        this.nullablePriceAdapter.toJson(writer, value_.currentValue)
        writer.name("item")
        this.nullableItemAdapter.toJson(writer, value_.item)
        writer.name("unitPrice")
        this.nullableUnitPriceAdapter.toJson(writer, value_.unitPrice)
        writer.name("prices")
        this.nullableListOfProductPriceAdapter.toJson(writer, value_.prices)
        writer.name("requestedQuantity")
        this.nullableQuantityAdapter.toJson(writer, value_.requestedQuantity)
        writer.name("promisedQuantity")
        this.nullableQuantityAdapter.toJson(writer, value_.promisedQuantity)
        writer.name("reservedQuantity")
        this.nullableQuantityAdapter.toJson(writer, value_.reservedQuantity)
        writer.name("priceGroup")
        this.nullableStringAdapter.toJson(writer, value_.priceGroup)
        writer.name("priceType")
        this.nullableStringAdapter.toJson(writer, value_.priceType)
        writer.name("reasonCode")
        this.nullableStringAdapter.toJson(writer, value_.reasonCode)
        writer.name("variantId")
        this.nullableStringAdapter.toJson(writer, value_.variantId)
        writer.name("productDescription")
        this.nullableStringAdapter.toJson(writer, value_.productDescription)
        writer.name("context")
        this.nullableListOfContextAdapter.toJson(writer, value_.context)
        writer.endObject()
    }

    /**
     * Fixed label naming the handled type, shown when the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiAlertItem)"
    }
}
