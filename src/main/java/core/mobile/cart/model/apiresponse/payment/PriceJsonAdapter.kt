/*
 * Maps a Price to and from a JSON object holding amount and isOpportunity. The amount value goes
 * to the ApiAmount adapter looked up from the Moshi instance, which handles its inner shape.
 * isOpportunity uses the boxed Boolean adapter. Reading keeps the last value given for each key
 * and skips unrecognized keys. It returns a Price even when keys are absent.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PriceJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Price>() {

        /**
         * List of the possible elements in this response
         */
        private val options: JsonReader.Options =
                JsonReader.Options.of(
                 "amount",
                 "isOpportunity",
                )

        private val nullableApiAmountAdapter: JsonAdapter<ApiAmount?> =
                moshi.adapter(ApiAmount::class.java, emptySet(), "amount")

        private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
                moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOpportunity")

        /**
         * 27 is again the exact length: 21 characters for the prefix, five for Price and one for
         * the parenthesis.
         */
        override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Price").append(')') }

        override fun fromJson(reader: JsonReader): Price {
                var amount: ApiAmount? = null
                var isOpportunity: Boolean? = null

                reader.beginObject()
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                // The ApiAmount adapter consumes the entire value for this key,
                                // including any nested object, before the loop moves on.
                                0 -> amount = nullableApiAmountAdapter.fromJson(reader)
                                1 -> isOpportunity =  nullableBooleanAdapter.fromJson(reader)
                                -1 -> {
                                        // Unknown name, skip it.
                                        reader.skipName()
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()

                // Neither field is checked, so {} gives Price(null, null) instead of an error.
                return Price(
                        amount = amount,
                        isOpportunity = isOpportunity,
                )
        }

        override fun toJson(
                writer: JsonWriter,
                value_: Price?
        ) {
                // Null input throws here; wrapping the adapter with nullSafe() writes JSON null
                // instead.
                if (value_ == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("amount")
                nullableApiAmountAdapter.toJson(writer, value_.amount)

                writer.name("isOpportunity")
                nullableBooleanAdapter.toJson(writer, value_.isOpportunity)
                writer.endObject()
        }
}
