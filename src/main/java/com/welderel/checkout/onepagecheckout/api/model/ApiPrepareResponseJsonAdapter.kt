/*
 * Converts ApiPrepareResponse to and from a JSON object with Moshi, reusing one delegate adapter
 * per property that the constructor resolves from the given Moshi instance. fromJson matches each
 * key against the options table by index, keeps the decoded value in a local, skips unknown keys
 * and builds the data class once the object closes. toJson writes all eleven keys in a fixed
 * order. A null top-level value is refused when writing, so callers that need nulls wrap this
 * adapter with nullSafe().
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import core.mobile.cart.model.apiresponse.ApiLineItem
import core.mobile.cart.model.apiresponse.checkoutSummary.OrderSummaryDetails
import core.mobile.order.model.Order
import core.mobile.session.model.ApiConsentStatusResponse

public class ApiPrepareResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPrepareResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson depend on this order, and any reordering or insertion must be mirrored there; for
     * example, "coupon" is position 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cartId", "totalProductsQuantityCount", "order", "cartLines", "shipping", "payment", "totals",
        "consents", "puntosIncompatibleCartLineIds", "orderSummaryDetails", "coupon"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cartId")

    /**
     * javaObjectType asks for the boxed Integer adapter, so the delegate matches the nullable Int?
     * property rather than a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "totalProductsQuantityCount")

    private val nullableOrderAdapter: JsonAdapter<Order?> = moshi.adapter(Order::class.java,
        emptySet(), "order")

    /**
     * Types.newParameterizedType keeps the element type, so each array entry is decoded as
     * ApiLineItem rather than as a raw map.
     */
    private val nullableListOfApiLineItemAdapter: JsonAdapter<List<ApiLineItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiLineItem::class.java), emptySet(), "cartLines")

    private val nullableShippingAdapter: JsonAdapter<Shipping?> = moshi.adapter(Shipping::class.java,
        emptySet(), "shipping")

    private val nullableApiPaymentAdapter: JsonAdapter<ApiPayment?> = moshi.adapter(ApiPayment::class.java,
        emptySet(), "payment")

    private val nullableApiOrderSummaryTotalAdapter: JsonAdapter<ApiOrderSummaryTotal?> =
        moshi.adapter(ApiOrderSummaryTotal::class.java, emptySet(), "totals")

    private val nullableApiConsentStatusResponseAdapter: JsonAdapter<ApiConsentStatusResponse?> =
        moshi.adapter(ApiConsentStatusResponse::class.java, emptySet(), "consents")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "puntosIncompatibleCartLineIds")

    private val nullableOrderSummaryDetailsAdapter: JsonAdapter<OrderSummaryDetails?> =
        moshi.adapter(OrderSummaryDetails::class.java, emptySet(), "orderSummaryDetails")

    private val nullableCouponAdapter: JsonAdapter<Coupon?> = moshi.adapter(Coupon::class.java,
        emptySet(), "coupon")

    override fun toJson(
        writer: JsonWriter,
        value_: ApiPrepareResponse?
    ) {
        // A null root is refused here rather than written as JSON null; .nullSafe() adds that
        // handling around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven names are written every time, even when the value is null; whether those
        // pairs appear in the output is left to the delegate and the writer.
        writer.beginObject()
        writer.name("cartId")
        nullableStringAdapter.toJson(writer, value_.cartId)

        writer.name("totalProductsQuantityCount")
        nullableIntAdapter.toJson(writer, value_.totalProductsQuantityCount)

        writer.name("order")
        nullableOrderAdapter.toJson(writer, value_.order)

        writer.name("cartLines")
        nullableListOfApiLineItemAdapter.toJson(writer, value_.cartLines)

        writer.name("shipping")
        nullableShippingAdapter.toJson(writer, value_.shipping)

        writer.name("payment")
        nullableApiPaymentAdapter.toJson(writer, value_.payment)

        writer.name("totals")
        nullableApiOrderSummaryTotalAdapter.toJson(writer, value_.totals)

        writer.name("consents")
        nullableApiConsentStatusResponseAdapter.toJson(writer, value_.consents)

        writer.name("puntosIncompatibleCartLineIds")
        nullableListOfStringAdapter.toJson(writer, value_.puntosIncompatibleCartLineIds)

        writer.name("orderSummaryDetails")
        nullableOrderSummaryDetailsAdapter.toJson(writer, value_.orderSummaryDetails)

        writer.name("coupon")
        nullableCouponAdapter.toJson(writer, value_.coupon)

        writer.endObject()
    }

    /**
     * buildString(40) only presizes the buffer; the result is
     * GeneratedJsonAdapter(ApiPrepareResponse).
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiPrepareResponse")
        append(')')
    }

    /**
     * Expects the reader to be positioned at the start of an object; each key may appear once,
     * several times or not at all.
     */
    public override fun fromJson(reader: JsonReader): ApiPrepareResponse {
        reader.beginObject()
        var cartId: String? = null
        var totalProductsQuantityCount: Int? = null
        var order: Order? = null
        var cartLines: List<ApiLineItem>? = null
        var shipping: Shipping? = null
        var payment: ApiPayment? = null
        var totals: ApiOrderSummaryTotal? = null
        var consents: ApiConsentStatusResponse? = null
        var puntosIncompatibleCartLineIds: List<String>? = null
        var orderSummaryDetails: OrderSummaryDetails? = null
        var coupon: Coupon? = null

        // A key absent from the JSON leaves its local at null, and a repeated key overwrites the
        // earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1; branch 3, for
            // example, decodes the cartLines array through the list delegate.
            when (reader.selectName(options)) {
                0 -> cartId = nullableStringAdapter.fromJson(reader)
                1 -> totalProductsQuantityCount = nullableIntAdapter.fromJson(reader)
                2 -> order = nullableOrderAdapter.fromJson(reader)
                3 -> cartLines = nullableListOfApiLineItemAdapter.fromJson(reader)
                4 -> shipping = nullableShippingAdapter.fromJson(reader)
                5 -> payment = nullableApiPaymentAdapter.fromJson(reader)
                6 -> totals = nullableApiOrderSummaryTotalAdapter.fromJson(reader)
                7 -> consents = nullableApiConsentStatusResponseAdapter.fromJson(reader)
                8 -> puntosIncompatibleCartLineIds = nullableListOfStringAdapter.fromJson(reader)
                9 -> orderSummaryDetails = nullableOrderSummaryDetailsAdapter.fromJson(reader)
                10 -> coupon = nullableCouponAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, nested objects included, keeps
                    // the reader aligned for the next key.
                    reader.skipValue()
                }
            }
        }
        // Closes the object opened by beginObject, so construction happens only after the full
        // object has been consumed.
        reader.endObject()
        return ApiPrepareResponse(
            cartId = cartId,
            totalProductsQuantityCount = totalProductsQuantityCount,
            order = order,
            cartLines = cartLines,
            shipping = shipping,
            payment = payment,
            totals = totals,
            consents = consents,
            puntosIncompatibleCartLineIds = puntosIncompatibleCartLineIds,
            orderSummaryDetails = orderSummaryDetails,
            coupon = coupon
        )
    }
}
