/*
 * Converts a PaymentOptions object to and from a JSON object with four list-valued keys. Each key
 * goes through one of three list adapters taken from the Moshi instance at construction, and the
 * SimplePaymentOption list adapter serves both otherPaymentOptions and paymentOptionWithCards.
 * Reading accepts the keys in any order and stores them in locals. It builds the object only after
 * the closing brace and fails if any key is missing or null. Writing emits the four keys in a
 * fixed order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentOptionsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaymentOptions>() {
        /**
         * The order of this list matters, because selectName returns the position of the matched
         * name and the indices 0 to 3 in fromJson follow it.
         */
        private  val options: JsonReader.Options =
                JsonReader.Options.of(
                        "paymentOptionWithoutCards",
                        "otherPaymentOptions",
                        "paymentOptionWithCards",
                        "cards",
                )

        private  val listOfPaymentOptionAdapter: JsonAdapter<List<PaymentOption>> =
                moshi.adapter(Types.newParameterizedType(List::class.java, PaymentOption::class.java), emptySet(), "paymentOptionWithoutCards")


        private val listOfSimplePaymentOptionAdapter: JsonAdapter<List<SimplePaymentOption>> =
                moshi.adapter(Types.newParameterizedType(List::class.java, SimplePaymentOption::class.java), emptySet(), "otherPaymentOptions")

        private val listOfApiCardV2Adapter: JsonAdapter<List<ApiCardV2>> =
                moshi.adapter(Types.newParameterizedType(List::class.java, ApiCardV2::class.java), emptySet(), "cards")

        /**
         * The capacity 36 is the exact result length: a 21-character prefix, 14 characters for
         * PaymentOptions and one closing parenthesis.
         */
        override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("PaymentOptions").append(')') }

        override fun fromJson(reader: JsonReader): PaymentOptions {
                var paymentOptionWithoutCards: List<PaymentOption>? = null
                var otherPaymentOptions: List<SimplePaymentOption>? = null
                var paymentOptionWithCards: List<SimplePaymentOption>? = null

                var cards: List<ApiCardV2>? = null

                reader.beginObject()
                while (reader.hasNext()) {
                        // A key that appears twice is read twice, and the later value replaces the
                        // earlier one.
                        when (reader.selectName(options)) {
                                // A JSON null given for a present key is rejected here with a
                                // JsonDataException that names the key, rather than being treated
                                // like an absent key.
                                0 -> paymentOptionWithoutCards = listOfPaymentOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentOptionWithoutCards", "paymentOptionWithoutCards", reader)
                                1 -> otherPaymentOptions = listOfSimplePaymentOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otherPaymentOptions", "otherPaymentOptions", reader)
                                2 -> paymentOptionWithCards = listOfSimplePaymentOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentOptionWithCards", "paymentOptionWithCards", reader)
                                3 -> cards = listOfApiCardV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("cards", "cards", reader)
                                -1 -> {
                                        // Unknown name, skip it.
                                        reader.skipName()
                                        // Both the name and its value must be skipped so that the
                                        // reader lands on the next key. An unknown key holding a
                                        // nested object or array is skipped whole.
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()

                // A key that never appeared leaves its local null, so construction throws a
                // missing-property JsonDataException. Arguments are checked in the order written,
                // so {"cards": []} fails on paymentOptionWithoutCards first.
                return PaymentOptions(paymentOptionWithoutCards = paymentOptionWithoutCards ?: throw Util.missingProperty("paymentOptionWithoutCards", "paymentOptionWithoutCards", reader), otherPaymentOptions = otherPaymentOptions ?: throw Util.missingProperty("otherPaymentOptions", "otherPaymentOptions", reader), paymentOptionWithCards = paymentOptionWithCards ?: throw Util.missingProperty("paymentOptionWithCards", "paymentOptionWithCards", reader), cards = cards ?: throw Util.missingProperty("cards", "cards", reader))
        }

        override fun toJson(writer: JsonWriter, value_: PaymentOptions?) {
                // Passing null throws here. Callers holding a nullable value wrap this adapter
                // with nullSafe(), which writes JSON null instead.
                if (value_ == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("paymentOptionWithoutCards")
                listOfPaymentOptionAdapter.toJson(writer, value_.paymentOptionWithoutCards)

                writer.name("otherPaymentOptions")
                listOfSimplePaymentOptionAdapter.toJson(writer, value_.otherPaymentOptions)

                writer.name("paymentOptionWithCards")
                listOfSimplePaymentOptionAdapter.toJson(writer, value_.paymentOptionWithCards)

                writer.name("cards")
                listOfApiCardV2Adapter.toJson(writer, value_.cards)
                writer.endObject()
        }
}
