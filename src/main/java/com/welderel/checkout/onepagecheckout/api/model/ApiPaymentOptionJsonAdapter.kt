/*
 * Converts ApiPaymentOption to and from a JSON object with Moshi, using six field names. The
 * options table lets the reader pick known keys by position, and that position matches the
 * branches in fromJson. String fields share one adapter, while prices and paymentMethods each get
 * their own, all looked up from the Moshi instance once at construction. fromJson fills local
 * variables as keys arrive in any order and then builds the object. toJson writes the six fields
 * in a fixed order.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import core.mobile.cart.model.apiresponse.payment.ApiPaymentMethods
import core.mobile.cart.model.apiresponse.payment.Price

class ApiPaymentOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPaymentOption>() {
    /**
     * The index of each name here must match its branch in fromJson: inserting or reordering a
     * name without updating those branches sends values into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "status",
        "prices",
        "paymentMethods",
        "threeDsFlow"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableListOfPriceAdapter: JsonAdapter<List<Price>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Price::class.java), emptySet(),
        "prices"
    )
    private val nullableApiPaymentMethodsAdapter: JsonAdapter<ApiPaymentMethods?> =
        moshi.adapter(ApiPaymentMethods::class.java, emptySet(), "paymentMethods")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiPaymentOption").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPaymentOption {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var status: String? = null
        var prices: List<Price>? = null
        var paymentMethods: ApiPaymentMethods? = null
        var threeDsFlow: String? = null
        while (reader.hasNext()) {
            // selectName returns the matched name's index in options, or -1 when the key is not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys have both name and value skipped, so extra fields in the
                    // response are ignored rather than causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                3 -> prices = nullableListOfPriceAdapter.fromJson(reader)
                4 -> paymentMethods = nullableApiPaymentMethodsAdapter.fromJson(reader)
                5 -> threeDsFlow = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key missing from the input leaves its field null, and a key repeated in the input
        // keeps its last value because each match simply reassigns the local.
        return ApiPaymentOption(id, name, status, prices, paymentMethods, threeDsFlow)
    }

    override fun toJson(writer: JsonWriter, value: ApiPaymentOption?) {
        // A null object is rejected outright; a caller that may hold null must wrap this adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("prices")
        nullableListOfPriceAdapter.toJson(writer, value.prices)
        writer.name("paymentMethods")
        nullableApiPaymentMethodsAdapter.toJson(writer, value.paymentMethods)
        writer.name("threeDsFlow")
        nullableStringAdapter.toJson(writer, value.threeDsFlow)
        writer.endObject()
    }
}
