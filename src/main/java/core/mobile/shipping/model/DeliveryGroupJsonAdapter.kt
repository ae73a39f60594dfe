/*
 * Converts a DeliveryGroup to and from a JSON object with Moshi, one key per constructor property.
 * The options table fixes the nine recognised key names. Its positions are the indices that
 * fromJson switches on, so the table and the when branches must stay in the same order. Each value
 * type gets one delegate adapter, built once from the Moshi instance when the class is created.
 * Both directions send every field through these delegates: the Boolean one serves three fields
 * and the String one serves two. Reading tolerates unknown and missing keys, and writing emits all
 * nine keys in a fixed order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import helpers.StringBuilderAppender

class DeliveryGroupJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryGroup>() {
    /**
     * Moshi matches each incoming name against this table. Position 0 is deliveryGroupId and
     * position 8 is advancedPostGrouping, in the same order as the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deliveryGroupId", "deliveryGroupNumber", "deliveryOptions", "isBigTicket", "products",
        "availableShippingOptions", "messages", "selectedByCategoryConfig",
        "advancedPostGrouping"
    )

    /**
     * Used for both deliveryGroupId and deliveryGroupNumber, in reading and in writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java, "deliveryGroupId", "adapter(...)")

    private val nullableDeliveryOptionsAdapter: JsonAdapter<DeliveryOptions?> =
        StringBuilderAppender.adapter(moshi, DeliveryOptions::class.java, "deliveryOptions", "adapter(...)")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean type rather than the primitive, which
     * fits the declared nullable Boolean. This adapter serves isBigTicket,
     * selectedByCategoryConfig and advancedPostGrouping.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "isBigTicket", "adapter(...)")

    /**
     * Types.newParameterizedType builds the full List<Product> type at runtime, because
     * List::class.java alone carries no element type for Moshi to pick the Product adapter from.
     */
    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
        StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, Product::class.java), "products", "adapter(...)")

    private val nullableAvailableShippingOptionAdapter: JsonAdapter<AvailableShippingOption?> =
        StringBuilderAppender.adapter(moshi, AvailableShippingOption::class.java, "availableShippingOptions", "adapter(...)")

    private val nullableListOfSodimacProductAdditionalServiceMessageAdapter: JsonAdapter<List<SodimacProductAdditionalServiceMessage>?> =
        StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, SodimacProductAdditionalServiceMessage::class.java), "messages", "adapter(...)")

    override fun toString(): String = StringBuilderAppender.buildString(35, "GeneratedJsonAdapter(DeliveryGroup)")

    override fun fromJson(reader: JsonReader): DeliveryGroup {
        reader.beginObject();
        // Every property starts as null and stays null if its key never appears in the object.
        var deliveryGroupId: String? = null
        var deliveryGroupNumber: String? = null
        var deliveryOptions: DeliveryOptions? = null
        var isBigTicket: Boolean? = null
        var products: List<Product>? = null
        var availableShippingOptions: AvailableShippingOption? = null
        var messages: List<SodimacProductAdditionalServiceMessage>? = null
        var selectedByCategoryConfig: Boolean? = null
        var advancedPostGrouping: Boolean? = null

        while (reader.hasNext()) {
            // selectName returns the table position of the next key, or -1 when the name is not in
            // the table. For example, the key isBigTicket gives 3, so the value that follows is
            // read into isBigTicket. If a key is repeated within one object, it is read each time
            // and the last value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and its whole
                    // value, including any nested object or array, are skipped to keep the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> deliveryGroupId = nullableStringAdapter.fromJson(reader)
                1 -> deliveryGroupNumber = nullableStringAdapter.fromJson(reader)
                2 -> deliveryOptions = nullableDeliveryOptionsAdapter.fromJson(reader)
                3 -> isBigTicket = nullableBooleanAdapter.fromJson(reader)
                4 -> products = nullableListOfProductAdapter.fromJson(reader)
                5 -> availableShippingOptions = nullableAvailableShippingOptionAdapter.fromJson(reader)
                6 -> messages = nullableListOfSodimacProductAdditionalServiceMessageAdapter.fromJson(reader)
                7 -> selectedByCategoryConfig = nullableBooleanAdapter.fromJson(reader)
                8 -> advancedPostGrouping = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return DeliveryGroup(
            deliveryGroupId = deliveryGroupId,
            deliveryGroupNumber = deliveryGroupNumber,
            deliveryOptions = deliveryOptions,
            isBigTicket = isBigTicket,
            products = products,
            availableShippingOptions = availableShippingOptions,
            messages = messages,
            selectedByCategoryConfig = selectedByCategoryConfig,
            advancedPostGrouping = advancedPostGrouping
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryGroup?) {
        // Only non-null values are written here; a null DeliveryGroup has to go through a nullSafe
        // wrapper instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject();
        // Each name is written just before its value, and all nine pairs appear in this order
        // whether or not a property is null. How a null property value comes out is left to the
        // delegate adapter.
        writer.name("deliveryGroupId")
        nullableStringAdapter.toJson(writer, value_.deliveryGroupId)
        writer.name("deliveryGroupNumber")
        nullableStringAdapter.toJson(writer, value_.deliveryGroupNumber)
        writer.name("deliveryOptions")
        nullableDeliveryOptionsAdapter.toJson(writer, value_.deliveryOptions)
        writer.name("isBigTicket")
        nullableBooleanAdapter.toJson(writer, value_.isBigTicket)
        writer.name("products")
        nullableListOfProductAdapter.toJson(writer, value_.products)
        writer.name("availableShippingOptions")
        nullableAvailableShippingOptionAdapter.toJson(writer, value_.availableShippingOptions)
        writer.name("messages")
        nullableListOfSodimacProductAdditionalServiceMessageAdapter.toJson(writer, value_.messages)
        writer.name("selectedByCategoryConfig")
        nullableBooleanAdapter.toJson(writer, value_.selectedByCategoryConfig)
        writer.name("advancedPostGrouping")
        nullableBooleanAdapter.toJson(writer, value_.advancedPostGrouping)
        writer.endObject()
    }
}
