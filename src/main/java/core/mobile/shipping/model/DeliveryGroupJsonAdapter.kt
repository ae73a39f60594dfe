package core.mobile.shipping.model

import support.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.P_2
import uc.p_2
import uc.u_2
import uc.w_2

/**
 * Reads and writes DeliveryGroup as a JSON object. Every field is nullable, so a missing key
 * leaves the field null, and toJson always emits all nine keys.
 */
class DeliveryGroupJsonAdapter(moshi: K_2) : p_2<DeliveryGroup>() {
    /**
     * Each name's position here is the index that the branches in fromJson match on. Reordering
     * this list without renumbering those branches would assign values to the wrong fields.
     */
    private val options: u_2 = u_2.a(
        "deliveryGroupId", "deliveryGroupNumber", "deliveryOptions", "isBigTicket", "products",
        "availableShippingOptions", "messages", "selectedByCategoryConfig",
        "advancedPostGrouping"
    )

    /**
     * The same instance serves both deliveryGroupId and deliveryGroupNumber. Likewise, the Boolean
     * adapter serves three fields.
     */
    private val nullableStringAdapter: p_2<String?> = StringBuilderAppender.classAdapter(moshi, String::class.java, "deliveryGroupId", "adapter(...)")

    private val nullableDeliveryOptionsAdapter: p_2<DeliveryOptions?> =
        StringBuilderAppender.classAdapter(moshi, DeliveryOptions::class.java, "deliveryOptions", "adapter(...)")

    private val nullableBooleanAdapter: p_2<Boolean?> =
        StringBuilderAppender.classAdapter(moshi, Boolean::class.javaObjectType, "isBigTicket", "adapter(...)")

    private val nullableListOfProductAdapter: p_2<List<Product>?> =
        StringBuilderAppender.typeAdapter(moshi, P_2.f(List::class.java, Product::class.java), "products", "adapter(...)")

    private val nullableAvailableShippingOptionAdapter: p_2<AvailableShippingOption?> =
        StringBuilderAppender.classAdapter(moshi, AvailableShippingOption::class.java, "availableShippingOptions", "adapter(...)")

    private val nullableListOfSodimacProductAdditionalServiceMessageAdapter: p_2<List<SodimacProductAdditionalServiceMessage>?> =
        StringBuilderAppender.typeAdapter(moshi, P_2.f(List::class.java, SodimacProductAdditionalServiceMessage::class.java), "messages", "adapter(...)")

    /**
     * The capacity of 35 is the exact length of the text: 20 characters for GeneratedJsonAdapter
     * plus 15 for (DeliveryGroup).
     */
    override fun toString(): String = StringBuilderAppender.stringWithCapacity(35, "GeneratedJsonAdapter(DeliveryGroup)")

    override fun fromJson(reader: w_2): DeliveryGroup {
        reader.c();
        var deliveryGroupId: String? = null
        var deliveryGroupNumber: String? = null
        var deliveryOptions: DeliveryOptions? = null
        var isBigTicket: Boolean? = null
        var products: List<Product>? = null
        var availableShippingOptions: AvailableShippingOption? = null
        var messages: List<SodimacProductAdditionalServiceMessage>? = null
        var selectedByCategoryConfig: Boolean? = null
        var advancedPostGrouping: Boolean? = null

        while (reader.h()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.o0(this.options)) {
                -1 -> {
                    // A result of -1 matches none of the listed names. These two calls consume
                    // that entry and leave every field unchanged.
                    reader.q0()
                    reader.r0()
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
        reader.e()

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

    override fun toJson(writer: D_2, value_: DeliveryGroup?) {
        // Null is rejected here rather than written as JSON null. Callers that need to write null
        // must wrap the adapter, as the message says.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c();
        // Keys are written in the same order as options. Null field values are still passed to
        // their adapters rather than skipped.
        writer.k("deliveryGroupId")
        nullableStringAdapter.toJson(writer, value_.deliveryGroupId)
        writer.k("deliveryGroupNumber")
        nullableStringAdapter.toJson(writer, value_.deliveryGroupNumber)
        writer.k("deliveryOptions")
        nullableDeliveryOptionsAdapter.toJson(writer, value_.deliveryOptions)
        writer.k("isBigTicket")
        nullableBooleanAdapter.toJson(writer, value_.isBigTicket)
        writer.k("products")
        nullableListOfProductAdapter.toJson(writer, value_.products)
        writer.k("availableShippingOptions")
        nullableAvailableShippingOptionAdapter.toJson(writer, value_.availableShippingOptions)
        writer.k("messages")
        nullableListOfSodimacProductAdditionalServiceMessageAdapter.toJson(writer, value_.messages)
        writer.k("selectedByCategoryConfig")
        nullableBooleanAdapter.toJson(writer, value_.selectedByCategoryConfig)
        writer.k("advancedPostGrouping")
        nullableBooleanAdapter.toJson(writer, value_.advancedPostGrouping)
        writer.f()
    }
}
