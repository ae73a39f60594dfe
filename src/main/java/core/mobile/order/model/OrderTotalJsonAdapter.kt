/*
 * Converts OrderTotal to and from a JSON object whose centAmount, currency and fraction keys are
 * all optional. toJson writes the three keys in that fixed order. fromJson reads them in any
 * order, skips unknown keys and leaves absent ones null before building the total. One nullable
 * Int adapter serves both integer fields, and one nullable String adapter serves currency. Both
 * are fetched once, when the adapter is constructed.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class OrderTotalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderTotal>() {
    /**
     * Positions 0, 1 and 2 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "centAmount",
            "currency",
            "fraction",
        )

    /**
     * The boxed Integer type is requested so that values can be null; this adapter is reused for
     * fraction as well.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        StringBuilderAppender.adapter(
            moshi,
            Int::class.javaObjectType,
            "centAmount",
            "adapter(...)",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(
            moshi,
            String::class.java,
            "currency",
            "adapter(...)",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: OrderTotal?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("centAmount")
        nullableIntAdapter.toJson(
            writer,
            value_.centAmount,
        )

        writer.name("currency")
        nullableStringAdapter.toJson(
            writer,
            value_.currency,
        )

        writer.name("fraction")
        nullableIntAdapter.toJson(
            writer,
            value_.fraction,
        )

        writer.endObject()
    }

    override fun toString(): String = StringBuilderAppender.buildString(32, "GeneratedJsonAdapter(OrderTotal)")

    override fun fromJson(reader: JsonReader): OrderTotal {
        var centAmount: Int? = null
        var currency: String? = null
        var fraction: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // For example, {"currency":"USD","x":1} yields index 1 and then -1 for x, so
            // centAmount and fraction stay null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> centAmount = nullableIntAdapter.fromJson(reader)

                1 -> currency = nullableStringAdapter.fromJson(reader)

                2 -> fraction = nullableIntAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return OrderTotal(
            centAmount = centAmount,
            currency = currency,
            fraction = fraction,
        )
    }
}
