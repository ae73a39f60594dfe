/*
 * Serializes and parses the points payment-method request with Moshi. One string adapter serves
 * all three string fields, an int adapter handles points and a delegated adapter handles the
 * nested amount object. fromJson matches keys against a five-name options table and skips unknown
 * keys. Each value waits in a nullable local, so an explicit null and an absent key raise
 * different errors. The object is built only after endObject, and toJson emits the five keys in
 * declaration order.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePaymentIntentMethodPointsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatePaymentIntentMethodPointsRequest>() {
    override fun toString(): String = "GeneratedJsonAdapter(CreatePaymentIntentMethodPointsRequest)"
    /**
     * The index order here, paymentOptionId at 0 through pointGroup at 4, must stay aligned with
     * the branch numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("paymentOptionId", "points", "amount", "pointId", "pointGroup")
    /**
     * This single adapter instance is reused for paymentOptionId, pointId and pointGroup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentOptionId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "points")
    private val createPaymentIntentMethodAmountRequestAdapter: JsonAdapter<CreatePaymentIntentMethodAmountRequest> =
        moshi.adapter(
            CreatePaymentIntentMethodAmountRequest::class.java,
            emptySet(),
            "amount",
        )
    override fun fromJson(reader: JsonReader): CreatePaymentIntentMethodPointsRequest {
        reader.beginObject()
        var paymentOptionId: String? = null
        var points: Int? = null
        var amount: CreatePaymentIntentMethodAmountRequest? = null
        var pointId: String? = null
        var pointGroup: String? = null
        // Keys may arrive in any order; a duplicate key overwrites its earlier value, so the last
        // one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> paymentOptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentOptionId", "paymentOptionId", reader)
                1 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                // The amount adapter consumes the whole nested object before the loop reads the
                // next name.
                2 -> amount = createPaymentIntentMethodAmountRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                3 -> pointId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointId", "pointId", reader)
                4 -> pointGroup = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointGroup", "pointGroup", reader)
            }
        }
        reader.endObject()
        // Example: if only "pointGroup" is absent, the first four checks pass and missingProperty
        // names "pointGroup". The checks run in argument order, so when several keys are missing,
        // the first one in this list is reported.
        return CreatePaymentIntentMethodPointsRequest(
            paymentOptionId =
            paymentOptionId ?: throw Util.missingProperty("paymentOptionId", "paymentOptionId", reader),
            points = points ?: throw Util.missingProperty("points", "points", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            pointId = pointId ?: throw Util.missingProperty("pointId", "pointId", reader),
            pointGroup = pointGroup ?: throw Util.missingProperty("pointGroup", "pointGroup", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreatePaymentIntentMethodPointsRequest?,
    ) {
        // A null value is rejected here; callers needing null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentOptionId")
        stringAdapter.toJson(writer, value_.paymentOptionId)
        writer.name("points")
        intAdapter.toJson(writer, value_.points)
        writer.name("amount")
        createPaymentIntentMethodAmountRequestAdapter.toJson(writer, value_.amount)
        writer.name("pointId")
        stringAdapter.toJson(writer, value_.pointId)
        writer.name("pointGroup")
        stringAdapter.toJson(writer, value_.pointGroup)
        writer.endObject()
    }
}
