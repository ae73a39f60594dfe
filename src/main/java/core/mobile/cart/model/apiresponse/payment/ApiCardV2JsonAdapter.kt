/*
 * Converts ApiCardV2 to and from JSON using Moshi's streaming reader and writer. At construction
 * it gets one delegate adapter per field type from the Moshi instance, and both fromJson and
 * toJson pass each field through its matching delegate. Reading matches each key against a fixed
 * name table by index, so key order in the input does not matter and unknown keys are dropped.
 * Writing emits all fifteen names in declaration order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiCardV2JsonAdapter(moshi: Moshi) : JsonAdapter<ApiCardV2>() {
    /**
     * A name's position in this table is the index selectName returns, so each entry's place must
     * match its branch in fromJson; inserting or reordering a name without renumbering the when
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "last4Digits",
            "bin",
            "provider",
            "source",
            "paymentOptionIdForPaymentIntentMethodCreation",
            "paymentOptionNameForPaymentIntentMethodCreation",
            "paymentOption",
            "abu",
            "cardNumber",
            "expiry",
            "balance",
            "status",
            "type",
            "disableReasons",
        )

    /**
     * This one string delegate serves all eleven String fields, even though it is requested with
     * the "id" label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableCardPaymentOptionAdapter: JsonAdapter<CardPaymentOption?> =
        moshi.adapter(CardPaymentOption::class.java, emptySet(), "paymentOption")

    private val nullableApiGiftCardExpiryAdapter: JsonAdapter<ApiGiftCardExpiry?> =
        moshi.adapter(ApiGiftCardExpiry::class.java, emptySet(), "expiry")

    private val nullableApiAmountAdapter: JsonAdapter<ApiAmount?> =
        moshi.adapter(ApiAmount::class.java, emptySet(), "balance")

    /**
     * List<String> needs a parameterized type because List::class.java alone loses the element
     * type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "disableReasons",
        )

    /**
     * Every field starts at null, so a key absent from the input stays null in the result; no
     * field is required.
     */
    override fun fromJson(reader: JsonReader): ApiCardV2 {
        var id: String? = null
        var last4Digits: String? = null
        var bin: String? = null
        var provider: String? = null
        var source: String? = null
        var paymentOptionIdForPaymentIntentMethodCreation: String? = null
        var paymentOptionNameForPaymentIntentMethodCreation: String? = null
        var paymentOption: CardPaymentOption? = null
        var abu: String? = null
        var cardNumber: String? = null
        var expiry: ApiGiftCardExpiry? = null
        var balance: ApiAmount? = null
        var status: String? = null
        var type: String? = null
        var disableReasons: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or returns -1
            // without consuming the name when the key is unknown. For example, in
            // {"bin":"x","extra":1}, "bin" gives 2 and sets bin, while "extra" gives -1 and is
            // skipped.
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> last4Digits = nullableStringAdapter.fromJson(reader)
                2 -> bin = nullableStringAdapter.fromJson(reader)
                3 -> provider = nullableStringAdapter.fromJson(reader)
                4 -> source = nullableStringAdapter.fromJson(reader)
                5 -> paymentOptionIdForPaymentIntentMethodCreation = nullableStringAdapter.fromJson(reader)
                6 -> paymentOptionNameForPaymentIntentMethodCreation = nullableStringAdapter.fromJson(reader)
                7 -> paymentOption = nullableCardPaymentOptionAdapter.fromJson(reader)
                8 -> abu = nullableStringAdapter.fromJson(reader)
                9 -> cardNumber = nullableStringAdapter.fromJson(reader)
                10 -> expiry = nullableApiGiftCardExpiryAdapter.fromJson(reader)
                11 -> balance = nullableApiAmountAdapter.fromJson(reader)
                12 -> status = nullableStringAdapter.fromJson(reader)
                13 -> type = nullableStringAdapter.fromJson(reader)
                14 -> disableReasons = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed: the unknown name is still pending, and leaving its
                    // value unread would leave the reader on that value instead of the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which must come after the loop so the reader ends just past
        // this object.
        reader.endObject()

        return ApiCardV2(
            id = id,
            last4Digits = last4Digits,
            bin = bin,
            provider = provider,
            source = source,
            paymentOptionIdForPaymentIntentMethodCreation = paymentOptionIdForPaymentIntentMethodCreation,
            paymentOptionNameForPaymentIntentMethodCreation = paymentOptionNameForPaymentIntentMethodCreation,
            paymentOption = paymentOption,
            abu = abu,
            cardNumber = cardNumber,
            expiry = expiry,
            balance = balance,
            status = status,
            type = type,
            disableReasons = disableReasons,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiCardV2?,
    ) {
        // This adapter rejects a null instance itself; callers with nullable values need a
        // nullSafe() wrapper, which writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written even when its value is null; whether such a pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("last4Digits")
        nullableStringAdapter.toJson(writer, value_.last4Digits)

        writer.name("bin")
        nullableStringAdapter.toJson(writer, value_.bin)

        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)

        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)

        writer.name("paymentOptionIdForPaymentIntentMethodCreation")
        nullableStringAdapter.toJson(writer, value_.paymentOptionIdForPaymentIntentMethodCreation)

        writer.name("paymentOptionNameForPaymentIntentMethodCreation")
        nullableStringAdapter.toJson(writer, value_.paymentOptionNameForPaymentIntentMethodCreation)

        writer.name("paymentOption")
        nullableCardPaymentOptionAdapter.toJson(writer, value_.paymentOption)

        writer.name("abu")
        nullableStringAdapter.toJson(writer, value_.abu)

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

        writer.name("disableReasons")
        nullableListOfStringAdapter.toJson(writer, value_.disableReasons)

        writer.endObject()
    }

    /**
     * Labels the adapter in logs and debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ApiCardV2)"
}
