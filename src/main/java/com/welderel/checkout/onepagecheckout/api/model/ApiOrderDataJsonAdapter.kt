/*
 * Converts ApiOrderData to and from a JSON object with eleven keys. Each key's value goes through
 * one of six delegate adapters, which are built once from the supplied Moshi instance. fromJson
 * matches names against a prebuilt options table and holds each result in a local variable. It
 * builds the data class only after the object closes, so absent keys stay null and unknown keys
 * are skipped. toJson writes every key in a fixed order and passes null members to the delegates;
 * whether those appear as JSON nulls depends on the writer's own null setting.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import core.mobile.order.model.ApiOrderConfirmationResponse
import helpers.StringBuilderAppender

/**
 *
 * @see JsonAdapter
 * @see ApiOrderData
 */
public class ApiOrderDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiOrderData>() {

    /**
     * Index order here is the contract for the when branches in fromJson: position 0 is
     * orderNumber and position 10 is deliveryGroupsCount, so inserting or reordering a name
     * without renumbering those branches sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderNumber",
        "paymentOptionNames",
        "orderId",
        "faOrderNumber",
        "shipping",
        "cart",
        "order",
        "fraudValidationGuid",
        "authenticationTransactionId",
        "paReq",
        "deliveryGroupsCount"
    )

    /**
     * One string delegate serves six keys: the label names only orderNumber, but orderId,
     * faOrderNumber, fraudValidationGuid, authenticationTransactionId and paReq read and write
     * through it as well.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi,
        String::class.java, "orderNumber", "adapter(...)")

    /**
     * The list type is built with Types.newParameterizedType so the delegate is requested for a
     * list of String as a whole rather than for the raw list class.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = StringBuilderAppender.adapter(moshi,
        Types.newParameterizedType(MutableList::class.java, String::class.java), "paymentOptionNames",
        "adapter(...)")

    private val nullableApiOrderShippingAdapter: JsonAdapter<ApiOrderShipping?> =
        StringBuilderAppender.adapter<ApiOrderShipping?>(moshi, ApiOrderShipping::class.java, "shipping",
            "adapter(...)")

    private val nullableApiCartAdapter: JsonAdapter<ApiCart?> =
        StringBuilderAppender.adapter<ApiCart?>(moshi, ApiCart::class.java, "cart", "adapter(...)")

    private val nullableApiOrderConfirmationResponseAdapter:
            JsonAdapter<ApiOrderConfirmationResponse?> =
        StringBuilderAppender.adapter<ApiOrderConfirmationResponse?>(moshi,
            ApiOrderConfirmationResponse::class.java, "order", "adapter(...)")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type instead of primitive int, so
     * deliveryGroupsCount can stay null when the key is missing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        StringBuilderAppender.adapter<Int?>(moshi, Int::class.javaObjectType, "deliveryGroupsCount",
            "adapter(...)")

    override fun toString(): String {


        // 34 equals the length of the returned text: 21 characters for the prefix up to its
        // opening parenthesis, 12 for ApiOrderData and 1 for the closing parenthesis.
        return StringBuilderAppender.buildString(34, "GeneratedJsonAdapter(ApiOrderData)")
    }

    /**
     * Any key missing from the input leaves its variable at null, and a key that appears twice
     * keeps its last value because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): ApiOrderData {
        var orderNumber: String? = null
        var paymentOptionNames: List<String>? = null
        var orderId: String? = null
        var faOrderNumber: String? = null
        var shipping: ApiOrderShipping? = null
        var cart: ApiCart? = null
        var order: ApiOrderConfirmationResponse? = null
        var fraudValidationGuid: String? = null
        var authenticationTransactionId: String? = null
        var paReq: String? = null
        var deliveryGroupsCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name that is not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, must be consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> orderNumber = nullableStringAdapter.fromJson(reader)
                1 -> paymentOptionNames =
                    nullableListOfStringAdapter.fromJson(reader)

                2 -> orderId = nullableStringAdapter.fromJson(reader)
                3 -> faOrderNumber = nullableStringAdapter.fromJson(reader)
                4 -> shipping =
                    nullableApiOrderShippingAdapter.fromJson(reader)

                5 -> cart = nullableApiCartAdapter.fromJson(reader)
                6 -> order =
                    nullableApiOrderConfirmationResponseAdapter.fromJson(reader)

                7 -> fraudValidationGuid = nullableStringAdapter.fromJson(reader)
                8 -> authenticationTransactionId = nullableStringAdapter.fromJson(reader)
                9 -> paReq = nullableStringAdapter.fromJson(reader)
                10 -> deliveryGroupsCount = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ApiOrderData(
            orderNumber = orderNumber,
            paymentOptionNames = paymentOptionNames,
            orderId = orderId,
            faOrderNumber = faOrderNumber,
            shipping = shipping,
            cart = cart,
            order = order,
            fraudValidationGuid = fraudValidationGuid,
            authenticationTransactionId = authenticationTransactionId,
            paReq = paReq,
            deliveryGroupsCount = deliveryGroupsCount
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiOrderData?,
    ) {
        // The adapter never writes a bare null for the whole object, so a null value fails here
        // before any output has been started.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are emitted in the same order as the options table, each through the delegate that
        // matches its declared type.
        writer.beginObject()
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)

        writer.name("paymentOptionNames")
        nullableListOfStringAdapter.toJson(writer, value_.paymentOptionNames)

        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)

        writer.name("faOrderNumber")
        nullableStringAdapter.toJson(writer, value_.faOrderNumber)

        writer.name("shipping")
        nullableApiOrderShippingAdapter.toJson(writer, value_.shipping)

        writer.name("cart")
        nullableApiCartAdapter.toJson(writer, value_.cart)

        writer.name("order")
        nullableApiOrderConfirmationResponseAdapter.toJson(writer, value_.order)

        writer.name("fraudValidationGuid")
        nullableStringAdapter.toJson(writer, value_.fraudValidationGuid)

        writer.name("authenticationTransactionId")
        nullableStringAdapter.toJson(writer, value_.authenticationTransactionId)

        writer.name("paReq")
        nullableStringAdapter.toJson(writer, value_.paReq)

        writer.name("deliveryGroupsCount")
        nullableIntAdapter.toJson(writer, value_.deliveryGroupsCount)
        writer.endObject()
    }

}
