/*
 * Converts ApiGiftCard to and from a JSON object with ten keys. The string properties go through
 * one shared nullable String adapter. expiry is handed to the adapter Moshi supplies for
 * ApiGiftCardExpiry, and balance to its adapter for ApiAmount, so nested objects are read and
 * written in the same pass. fromJson fills locals in whatever order the keys arrive and builds the
 * data class once the object ends. toJson always writes the keys in declaration order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiGiftCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiGiftCard>() {
    /**
     * selectName returns the index into this list, and the when branches in fromJson depend on
     * this order; for example, "balance" is 3 and "provider" is 9.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "cardNumber", "expiry", "balance", "status", "type", "last4Digits", "source", "bin", "provider")
    /**
     * This one adapter serves all eight string properties, even though the lookup is labelled
     * "id".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Moshi resolves this from its registered adapters, so the nested expiry object is handled by
     * whatever adapter it holds for ApiGiftCardExpiry.
     */
    private val nullableApiGiftCardExpiryAdapter: JsonAdapter<ApiGiftCardExpiry?> =
        moshi.adapter(ApiGiftCardExpiry::class.java, emptySet(), "expiry")
    private val nullableApiAmountAdapter: JsonAdapter<ApiAmount?> =
        moshi.adapter(ApiAmount::class.java, emptySet(), "balance")

    override fun toJson(
        writer: JsonWriter,
        value_: ApiGiftCard?
    ) {
        // A null card is rejected instead of being written as JSON null; wrapping the adapter with
        // nullSafe allows nulls.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every key is named before its value. Whether a null property appears as JSON null or is
        // left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("expiry")
        nullableApiGiftCardExpiryAdapter.toJson(writer, value_.expiry)
        writer.name("balance")
        nullableApiAmountAdapter.toJson(writer, value_.balance)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("last4Digits")
        nullableStringAdapter.toJson(writer, value_.last4Digits)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("bin")
        nullableStringAdapter.toJson(writer, value_.bin)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.endObject()
    }

    /**
     * The capacity 33 matches the text length: 21 for "GeneratedJsonAdapter(", 11 for
     * "ApiGiftCard" and 1 for ")".
     */
    override fun toString(): String =
        buildString(33) { append("GeneratedJsonAdapter(ApiGiftCard)") }

    override fun fromJson(reader: JsonReader): ApiGiftCard {
        var id: String? = null
        var cardNumber: String? = null
        var expiry: ApiGiftCardExpiry? = null
        var balance: ApiAmount? = null
        var status: String? = null
        var type: String? = null
        var last4Digits: String? = null
        var source: String? = null
        var bin: String? = null
        var provider: String? = null

        // beginObject throws if the next token is not an object, and that includes a JSON null, so
        // a nullable top-level card needs nullSafe.
        reader.beginObject()
        while (reader.hasNext()) {
            // For -1 (an unknown key) the name is still pending, so it is skipped along with its
            // value, however deeply nested that value is.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> cardNumber = nullableStringAdapter.fromJson(reader)
                // The nested adapter consumes the whole expiry object, which leaves the reader
                // positioned at the next key of the card.
                2 -> expiry = nullableApiGiftCardExpiryAdapter.fromJson(reader)
                3 -> balance = nullableApiAmountAdapter.fromJson(reader)
                4 -> status = nullableStringAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> last4Digits = nullableStringAdapter.fromJson(reader)
                7 -> source = nullableStringAdapter.fromJson(reader)
                8 -> bin = nullableStringAdapter.fromJson(reader)
                9 -> provider = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Keys that never appeared stay null, and when a key repeats, the last occurrence wins.
        return ApiGiftCard(
            id = id,
            cardNumber = cardNumber,
            expiry = expiry,
            balance = balance,
            status = status,
            type = type,
            last4Digits = last4Digits,
            source = source,
            bin = bin,
            provider = provider
        )
    }
}
