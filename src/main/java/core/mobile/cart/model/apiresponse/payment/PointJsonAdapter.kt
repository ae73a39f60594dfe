/*
 * Reads and writes a Point as a JSON object with the keys enabled, loginUrl and enoughPoints.
 * fromJson fills one local per key while walking the object, then builds the Point after
 * endObject. Because all three properties are nullable, missing or null keys simply stay null.
 * toJson writes the same three keys in the same order. Two child adapters from the Moshi instance
 * parse the values, and the Boolean one serves both flags.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PointJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Point>() {

        /**
         * List of the possible elements in this response
         */
        private val options: JsonReader.Options =
                JsonReader.Options.of(
                        "enabled",
                        "loginUrl",
                        "enoughPoints",
                )

        /**
         * javaObjectType asks for the boxed Boolean type, whose Moshi adapter accepts JSON null;
         * the adapter for the primitive boolean would reject it.
         */
        private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
                moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

        private val nullableStringAdapter: JsonAdapter<String?> =
                moshi.adapter(String::class.java, emptySet(), "loginUrl")


        /**
         * The capacity 27 is the exact result length: the 21-character prefix, five characters for
         * Point and one parenthesis.
         */
        override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Point").append(')') }

        override fun fromJson(reader: JsonReader): Point {
                var enabled: Boolean? = null
                var loginUrl: String? = null
                var enoughPoints: Boolean? = null

                reader.beginObject()
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                // There is no null check here, so {"enabled": null} and a missing
                                // enabled key both give null.
                                0 -> enabled = nullableBooleanAdapter.fromJson(reader)
                                1 -> loginUrl = nullableStringAdapter.fromJson(reader)
                                2 -> enoughPoints = nullableBooleanAdapter.fromJson(reader)
                                -1 -> {
                                        // Unknown name, skip it.
                                        reader.skipName()
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()

                // An empty JSON object therefore yields Point(null, null, null) rather than an
                // error.
                return Point(
                        enabled = enabled,
                        loginUrl = loginUrl,
                        enoughPoints = enoughPoints
                )
        }

        override fun toJson(
                writer: JsonWriter,
                value_: Point?
        ) {
                if (value_ == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("enabled")
                // The writer's serializeNulls setting decides whether a null member is written as
                // JSON null or dropped together with its key.
                nullableBooleanAdapter.toJson(writer, value_.enabled)
                writer.name("loginUrl")
                nullableStringAdapter.toJson(writer, value_.loginUrl)
                writer.name("enoughPoints")
                nullableBooleanAdapter.toJson(writer, value_.enoughPoints)
                writer.endObject()
        }
}
