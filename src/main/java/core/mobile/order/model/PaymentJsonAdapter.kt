/*
 * Converts Payment objects to and from JSON objects with Moshi. fromJson reads the object's keys
 * in any order, matches each one against a fixed key table, and decodes its value with one of four
 * nullable adapters taken from the Moshi instance at construction. Keys that are absent leave
 * their field null, and unknown keys are skipped. toJson writes the same sixteen keys back in a
 * fixed order through the same adapters, so the key names in both methods must stay in step.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PaymentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Payment>() {
    /**
     * Each key's position here is the number matched by a when branch in fromJson, so adding or
     * reordering a key means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "type", "paymentMode", "barCode", "psp", "provider", "maskedCardNumber",
        "cmrPoints", "tokenId", "tokenExpiry", "installments", "cardId", "price", "tokenQRURL",
        "walletMode", "prepaid",
    )

    /**
     * This one String adapter serves every string field, not only name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType selects the boxed Integer so that a JSON null can be held; cmrPoints is the
     * only field that uses this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "cmrPoints")

    private val nullablePriceAdapter: JsonAdapter<Price?> =
        moshi.adapter(Price::class.java, emptySet(), "price")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "prepaid")

    /**
     * The capacity of 29 is the exact output length: 21 characters for the prefix, 7 for Payment
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Payment").append(')')
    }

    override fun fromJson(reader: JsonReader): Payment {
        reader.beginObject()
        // Every field starts as null, so a key missing from the JSON gives a null property rather
        // than an error.
        var name: String? = null
        var type: String? = null
        var paymentMode: String? = null
        var barCode: String? = null
        var psp: String? = null
        var provider: String? = null
        var maskedCardNumber: String? = null
        var cmrPoints: Int? = null
        var tokenId: String? = null
        var tokenExpiry: String? = null
        var installments: String? = null
        var cardId: String? = null
        var price: Price? = null
        var tokenQRUrl: String? = null
        var walletMode: String? = null
        var prepaid: Boolean? = null

        while (reader.hasNext()) {
            // A repeated key reassigns its variable, so the last occurrence wins. An unmatched
            // name returns -1 without being consumed, so both the name and its value are skipped
            // to keep the reader aligned on the next key.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> paymentMode = nullableStringAdapter.fromJson(reader)
                3 -> barCode = nullableStringAdapter.fromJson(reader)
                4 -> psp = nullableStringAdapter.fromJson(reader)
                5 -> provider = nullableStringAdapter.fromJson(reader)
                6 -> maskedCardNumber = nullableStringAdapter.fromJson(reader)
                7 -> cmrPoints = nullableIntAdapter.fromJson(reader)
                8 -> tokenId = nullableStringAdapter.fromJson(reader)
                9 -> tokenExpiry = nullableStringAdapter.fromJson(reader)
                10 -> installments = nullableStringAdapter.fromJson(reader)
                11 -> cardId = nullableStringAdapter.fromJson(reader)
                12 -> price = nullablePriceAdapter.fromJson(reader)
                13 -> tokenQRUrl = nullableStringAdapter.fromJson(reader)
                14 -> walletMode = nullableStringAdapter.fromJson(reader)
                15 -> prepaid = nullableBooleanAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // hasNext turning false only means there are no more keys, so endObject is still needed to
        // consume the closing brace.
        reader.endObject()
        // The local tokenQRUrl fills the tokenQRURL property, which matches the JSON key
        // tokenQRURL.
        return Payment(
            name = name,
            type = type,
            paymentMode = paymentMode,
            barCode = barCode,
            psp = psp,
            provider = provider,
            maskedCardNumber = maskedCardNumber,
            cmrPoints = cmrPoints,
            tokenId = tokenId,
            tokenExpiry = tokenExpiry,
            installments = installments,
            cardId = cardId,
            price = price,
            tokenQRURL = tokenQRUrl,
            walletMode = walletMode,
            prepaid = prepaid,
        )
    }

    /**
     * A null Payment is rejected rather than written, so a caller that may hold null must wrap
     * this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Payment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("paymentMode")
        nullableStringAdapter.toJson(writer, value_.paymentMode)
        writer.name("barCode")
        nullableStringAdapter.toJson(writer, value_.barCode)
        writer.name("psp")
        nullableStringAdapter.toJson(writer, value_.psp)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.name("maskedCardNumber")
        nullableStringAdapter.toJson(writer, value_.maskedCardNumber)
        writer.name("cmrPoints")
        nullableIntAdapter.toJson(writer, value_.cmrPoints)
        writer.name("tokenId")
        nullableStringAdapter.toJson(writer, value_.tokenId)
        writer.name("tokenExpiry")
        nullableStringAdapter.toJson(writer, value_.tokenExpiry)
        writer.name("installments")
        nullableStringAdapter.toJson(writer, value_.installments)
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value_.cardId)
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value_.price)
        writer.name("tokenQRURL")
        nullableStringAdapter.toJson(writer, value_.tokenQRURL)
        writer.name("walletMode")
        nullableStringAdapter.toJson(writer, value_.walletMode)
        writer.name("prepaid")
        nullableBooleanAdapter.toJson(writer, value_.prepaid)
        writer.endObject()
    }
}
