/*
 * Converts ApiOnePageUpdateShipping to and from a JSON object with the keys type and
 * shippingDiscounts. The string goes through a nullable string adapter, and the list goes through
 * a list adapter that Moshi builds for APIShippingDiscount elements.
 */
package com.welderel.checkout.onepagecheckout.api.model

import core.mobile.shipping.model.APIShippingDiscount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiOnePageUpdateShippingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiOnePageUpdateShipping>() {
    /**
     * The position of each name maps to the fromJson branches: 0 is type and 1 is
     * shippingDiscounts.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "shippingDiscounts")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The parameterized List type lets Moshi look up the element adapter once, when this adapter
     * is created.
     */
    private val nullableListOfAPIShippingDiscountAdapter: JsonAdapter<List<APIShippingDiscount>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, APIShippingDiscount::class.java), emptySet(), "shippingDiscounts"
        )

    override fun toJson(
        writer: JsonWriter,
        value_: ApiOnePageUpdateShipping?
    ) {
        // Writing a null object throws, so wrap this adapter with nullSafe to allow null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("shippingDiscounts")
        nullableListOfAPIShippingDiscountAdapter.toJson(writer, value_.shippingDiscounts)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiOnePageUpdateShipping {
        // Absent keys stay null, so an empty object yields both fields null.
        var type: String? = null
        var shippingDiscounts: List<APIShippingDiscount>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> shippingDiscounts = nullableListOfAPIShippingDiscountAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed with their whole value, nested objects or arrays
                    // included, so parsing goes on at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiOnePageUpdateShipping(
            type = type,
            shippingDiscounts = shippingDiscounts
        )
    }

    override fun toString() = "GeneratedJsonAdapter(ApiOnePageUpdateShipping)"
}
