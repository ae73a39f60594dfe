/*
 * Converts PaymentIntentMethodRequest to and from JSON through Moshi. One String adapter is shared
 * by the two required ids, and nullable adapters handle the three optional fields. fromJson
 * gathers values in any order and skips unknown keys. After the object ends, it requires only
 * paymentOptionId and cardId. installments, complementCardId and point stay null when they are
 * absent or explicitly null. toJson names all five keys in a fixed order and hands null optional
 * values to their adapters.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PaymentIntentMethodRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentIntentMethodRequest>() {

    /**
     * The indices 0 to 4 used by the when in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "paymentOptionId",
        "cardId",
        "installments",
        "complementCardId",
        "point"
    )

    /**
     * This adapter is looked up under the paymentOptionId name but also decodes and encodes
     * cardId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "paymentOptionId")

    private val nullableCreatePaymentIntentMethodInstallmentsRequestAdapter:
        JsonAdapter<CreatePaymentIntentMethodInstallmentsRequest?> =
        moshi.adapter(
            CreatePaymentIntentMethodInstallmentsRequest::class.java,
            emptySet(),
            "installments"
        )

    /**
     * complementCardId uses its own nullable String adapter, so a JSON null is kept as null and
     * not rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "complementCardId")

    private val nullableCreatePaymentIntentMethodPointsRequestAdapter:
        JsonAdapter<CreatePaymentIntentMethodPointsRequest?> =
        moshi.adapter(
            CreatePaymentIntentMethodPointsRequest::class.java,
            emptySet(),
            "point"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentIntentMethodRequest)"
    }

    override fun fromJson(reader: JsonReader): PaymentIntentMethodRequest {
        var paymentOptionId: String? = null
        var cardId: String? = null
        var installments: CreatePaymentIntentMethodInstallmentsRequest? = null
        var complementCardId: String? = null
        var point: CreatePaymentIntentMethodPointsRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis throw rejects an explicit null at once; a later duplicate key
                // overwrites the value.
                0 -> paymentOptionId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("paymentOptionId", "paymentOptionId", reader)

                1 -> cardId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("cardId", "cardId", reader)

                // Null is accepted for installments, and it also stays null when the key is
                // missing.
                2 -> installments = nullableCreatePaymentIntentMethodInstallmentsRequestAdapter.fromJson(reader)

                3 -> complementCardId = nullableStringAdapter.fromJson(reader)

                4 -> point = nullableCreatePaymentIntentMethodPointsRequestAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the two string ids are checked. For example, {"paymentOptionId": "x"} fails on
        // cardId, while the optional fields may be absent.
        if (paymentOptionId == null) throw missingProperty("paymentOptionId", "paymentOptionId", reader)
        if (cardId == null) throw missingProperty("cardId", "cardId", reader)

        return PaymentIntentMethodRequest(paymentOptionId, cardId, installments, complementCardId, point)
    }

    override fun toJson(writer: JsonWriter, value_: PaymentIntentMethodRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("paymentOptionId")
        stringAdapter.toJson(writer, value_.paymentOptionId)

        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)

        // The key is written even when installments is null; the nullable adapter decides what is
        // emitted for the value.
        writer.name("installments")
        nullableCreatePaymentIntentMethodInstallmentsRequestAdapter.toJson(
            writer, value_.installments
        )

        writer.name("complementCardId")
        nullableStringAdapter.toJson(writer, value_.complementCardId)

        writer.name("point")
        nullableCreatePaymentIntentMethodPointsRequestAdapter.toJson(writer, value_.point)

        writer.endObject()
    }
}
