/*
 * Converts PromotionBadges to and from a JSON object with the string keys text and location. Both
 * keys are read through one nullable String adapter taken from the Moshi instance. fromJson
 * accepts the keys in any order, skips those it does not know, and builds the object after the
 * closing brace. toJson writes text first, then location.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotionBadgesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PromotionBadges>() {

        /**
         * List of the possible elements in this response
         */
        private val options: JsonReader.Options =
                JsonReader.Options.of(
                        "text",
                        "location",
                )

        private val nullableStringAdapter: JsonAdapter<String?> =
                moshi.adapter(String::class.java, emptySet(), "text")

        /**
         * 37 is the exact length: the 21-character prefix, 15 characters for PromotionBadges and
         * the closing parenthesis.
         */
        override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("PromotionBadges").append(')') }

        override fun fromJson(reader: JsonReader): PromotionBadges {
                var text: String? = null
                var location: String? = null

                reader.beginObject()
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                // A repeated text key overwrites the earlier value, so the last
                                // one in the object wins.
                                0 -> text = nullableStringAdapter.fromJson(reader)

                                1 -> location = nullableStringAdapter.fromJson(reader)
                                -1 -> {
                                        // Unknown name, skip it.
                                        reader.skipName()
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()

                // Missing keys are allowed, so {"text": "x"} gives a location of null.
                return PromotionBadges(
                        text = text,
                        location = location,
                )
        }

        override fun toJson(
                writer: JsonWriter,
                value_: PromotionBadges?
        ) {
                // Null input throws here; wrapping the adapter with nullSafe() writes JSON null
                // instead.
                if (value_ == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("text")
                nullableStringAdapter.toJson(writer, value_.text)

                writer.name("location")
                nullableStringAdapter.toJson(writer, value_.location)
                writer.endObject()
        }
}
