/*
 * Converts ApiOrderSummaryTotal to and from a JSON object, one field at a time. fromJson matches
 * each incoming key to a position in the options table, decodes its value with one shared Price
 * adapter, and builds the object only once the whole object has been read. toJson writes the same
 * keys in the same order. The options order, the branch numbers in fromJson and the key strings in
 * toJson must always be changed together.
 */
package com.welderel.checkout.onepagecheckout.api.model

import core.mobile.totalprices.Price
import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter

internal class ApiOrderSummaryTotalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiOrderSummaryTotal>() {

    /**
     * The position of each name here is its branch number in fromJson, so TOTAL is 0 and the last
     * entry is 11. Names are compared exactly as written, including any trailing space.
     */
    private val options: Options = Options.of(
        "TOTAL", "SUB_TOTAL", "DISCOUNT_TOTAL", "CMR_DISCOUNT_TOTAL",
        "SHIPPING_DISCOUNT", "CMR_ELITE_SHIPPING_DISCOUNT", "TOTAL_CMR",
        "DELIVERY_SUBTOTAL", "DELIVERY_TOTAL", "COUPON_DISCOUNT",
        "PAYMENT_DISCOUNT", "FIRST_PURCHASE_CART_DISCOUNT "
    )

    /**
     * A single adapter is reused for every field, because all twelve fields share the Price? type.
     */
    private val nullablePriceAdapter: JsonAdapter<Price?> = StringBuilderAppender.adapter(
        moshi,
        Price::class.java,
        "total", "adapter(...)"
    )

    override fun toString(): String {
        return StringBuilderAppender.buildString(
            42,
            "GeneratedJsonAdapter(ApiOrderSummaryTotal)"
        )
    }

    /**
     * Keys may come in any order. If a key repeats, its later value overwrites the earlier one,
     * and a key that never appears leaves its local null.
     */
    override fun fromJson(reader: JsonReader): ApiOrderSummaryTotal {
        reader.beginObject()
        var total: Price? = null
        var subTotal: Price? = null
        var discountTotal: Price? = null
        var cmrDiscountTotal: Price? = null
        var shippingDiscount: Price? = null
        var cmrEliteShippingDiscount: Price? = null
        var totalCMR: Price? = null
        var deliverySubTotal: Price? = null
        var deliveryTotal: Price? = null
        var couponDiscount: Price? = null
        var paymentDiscount: Price? = null
        var firstPurchaseCartDiscount: Price? = null

        // Each pass consumes exactly one name and its value, which keeps the reader aligned on the
        // next member.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = nullablePriceAdapter.fromJson(reader)
                1 -> subTotal = nullablePriceAdapter.fromJson(reader)
                2 -> discountTotal = nullablePriceAdapter.fromJson(reader)
                3 -> cmrDiscountTotal = nullablePriceAdapter.fromJson(reader)
                4 -> shippingDiscount = nullablePriceAdapter.fromJson(reader)
                5 -> cmrEliteShippingDiscount = nullablePriceAdapter.fromJson(reader)
                6 -> totalCMR = nullablePriceAdapter.fromJson(reader)
                7 -> deliverySubTotal = nullablePriceAdapter.fromJson(reader)
                8 -> deliveryTotal = nullablePriceAdapter.fromJson(reader)
                9 -> couponDiscount = nullablePriceAdapter.fromJson(reader)
                10 -> paymentDiscount = nullablePriceAdapter.fromJson(reader)
                // Index 11 is the last options entry, so a new key needs a new index here, a new
                // entry in options and a matching write in toJson.
                11 -> firstPurchaseCartDiscount = nullablePriceAdapter.fromJson(reader)

                // Unknown key: skip both the name and its value
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name must be
                    // skipped before the value; otherwise the value would be read as the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // This consumes the closing brace and must follow the loop before the result is built.
        reader.endObject()

        // The arguments are positional and follow the constructor order, so reordering the data
        // class fields means updating this call.
        return ApiOrderSummaryTotal(
            total,
            subTotal,
            discountTotal,
            cmrDiscountTotal,
            shippingDiscount,
            cmrEliteShippingDiscount,
            totalCMR,
            deliverySubTotal,
            deliveryTotal,
            couponDiscount,
            paymentDiscount,
            firstPurchaseCartDiscount
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiOrderSummaryTotal?) {
        // A null object is rejected rather than written as JSON null; callers that need nulls must
        // use the nullSafe() wrapper.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        // Each name is handed to the writer even when its field is null; whether a null value is
        // actually emitted depends on the writer's null settings.
        writer.name("TOTAL")
        nullablePriceAdapter.toJson(writer, value_.total)

        writer.name("SUB_TOTAL")
        nullablePriceAdapter.toJson(writer, value_.subTotal)

        writer.name("DISCOUNT_TOTAL")
        nullablePriceAdapter.toJson(writer, value_.discountTotal)

        writer.name("CMR_DISCOUNT_TOTAL")
        nullablePriceAdapter.toJson(writer, value_.cmrDiscountTotal)

        writer.name("SHIPPING_DISCOUNT")
        nullablePriceAdapter.toJson(writer, value_.shippingDiscount)

        writer.name("CMR_ELITE_SHIPPING_DISCOUNT")
        nullablePriceAdapter.toJson(writer, value_.cmrEliteShippingDiscount)

        writer.name("TOTAL_CMR")
        nullablePriceAdapter.toJson(writer, value_.totalCMR)

        writer.name("DELIVERY_SUBTOTAL")
        nullablePriceAdapter.toJson(writer, value_.deliverySubTotal)

        writer.name("DELIVERY_TOTAL")
        nullablePriceAdapter.toJson(writer, value_.deliveryTotal)

        writer.name("COUPON_DISCOUNT")
        nullablePriceAdapter.toJson(writer, value_.couponDiscount)

        writer.name("PAYMENT_DISCOUNT")
        nullablePriceAdapter.toJson(writer, value_.paymentDiscount)

        // This string must match the options entry exactly, trailing space included, so that
        // written output reads back into the same field.
        writer.name("FIRST_PURCHASE_CART_DISCOUNT ")
        nullablePriceAdapter.toJson(writer, value_.firstPurchaseCartDiscount)

        // This closes the object opened by beginObject above. The keys were written in the same
        // order as in options.
        writer.endObject()
    }
}
